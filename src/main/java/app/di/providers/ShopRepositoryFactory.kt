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
class ShopRepositoryFactory(
    private val apiSource: SchedulerProvider,
    private val apiClient: io.reactivex.disposables.CompositeDisposable,
    private val dataStore: ContextHolder,
    private val veveAppsRepository: VeveAppsRepository,
    private val appRepository: AppRepository,
) : () -> HomeViewModel {

    override fun invoke(): HomeViewModel {
        return HomeViewModel(
            apiSource,
            apiClient,
            dataStore,
            veveAppsRepository,
            appRepository,
        )
    }
}
