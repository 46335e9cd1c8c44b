/*
 * Builds a new PermissionViewModel on each call from the dependencies it was constructed with.
 */
package app.di.providers

import app.ads.network.ContextHolder
import app.ads.scheduler.SchedulerProvider
import app.onboarding.PermissionViewModel
import app.repository.AppRepository
import app.repository.VeveAppsRepository

class PermissionViewModelFactory(
    private val schedulerProvider: SchedulerProvider,
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    private val networkHelper: ContextHolder,
    private val appRepository: AppRepository,
    private val veveAppsRepository: VeveAppsRepository
) : () -> PermissionViewModel {

    override fun invoke(): PermissionViewModel {
        // Here appRepository precedes veveAppsRepository, the reverse of the HomeViewModel
        // factories, so keep each call matched to its own constructor's order.
        return PermissionViewModel(
            schedulerProvider,
            compositeDisposable,
            networkHelper,
            appRepository,
            veveAppsRepository

        )
    }
}
