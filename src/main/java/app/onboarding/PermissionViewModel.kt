package app.onboarding

import app.ads.network.ContextHolder
import app.ads.scheduler.SchedulerProvider
import app.base.BaseViewModel
import app.repository.AppRepository
import app.repository.VeveAppsRepository
import io.reactivex.disposables.CompositeDisposable

/**
 * View model of the onboarding screen, which loads nothing itself.
 */
class PermissionViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: ContextHolder,
    val appRepository: AppRepository,
    val veveAppsRepository: VeveAppsRepository
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper)
