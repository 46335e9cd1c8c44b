package app.di.providers

import app.ads.network.ContextHolder
import app.ads.scheduler.SchedulerProvider
import app.onboarding.PermissionViewModel
import app.repository.AppRepository
import app.repository.VeveAppsRepository

/**
 * Each call returns a new PermissionViewModel. appRepository comes before veveAppsRepository here,
 * the reverse of AppsViewModel, because arguments are passed by position.
 */
class ProfileRepositoryFactory(
    private val apiSource: SchedulerProvider,
    private val apiClient: io.reactivex.disposables.CompositeDisposable,
    private val dataStore: ContextHolder,
    private val appRepository: AppRepository,
    private val veveAppsRepository: VeveAppsRepository
) : () -> PermissionViewModel {

    override fun invoke(): PermissionViewModel {
        return PermissionViewModel(
            apiSource,
            apiClient,
            dataStore,
            appRepository,
            veveAppsRepository

        )
    }
}
