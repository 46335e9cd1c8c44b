package app.di.providers

import app.ads.network.ContextHolder
import app.ads.scheduler.SchedulerProvider
import app.home.listeners.HomeViewModel
import app.repository.AppRepository
import app.repository.VeveAppsRepository

/**
 * Same construction as ShopRepositoryFactory: a new HomeViewModel per call, with
 * veveAppsRepository passed before appRepository to match the constructor.
 */
class ShopRepositoryFactoryAlt(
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
