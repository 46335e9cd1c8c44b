package app.di.providers

import app.ads.network.ContextHolder
import app.ads.scheduler.SchedulerProvider
import app.home.listeners.HomeViewModel
import app.repository.AppRepository
import app.repository.VeveAppsRepository

/**
 * Each call returns a new HomeViewModel. Arguments are positional: veveAppsRepository goes before
 * appRepository here, unlike PermissionViewModel, so don't reorder them.
 */
class ActivityHomeViewModelFactory(
    private val schedulerProvider: SchedulerProvider,
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    private val networkHelper: ContextHolder,
    private val veveAppsRepository: VeveAppsRepository,
    private val appRepository: AppRepository,
) : () -> HomeViewModel {

    override fun invoke(): HomeViewModel {
        return HomeViewModel(
            schedulerProvider,
            compositeDisposable,
            networkHelper,
            veveAppsRepository,
            appRepository,
        )
    }
}
