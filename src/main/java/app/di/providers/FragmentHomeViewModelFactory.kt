package app.di.providers

import app.ads.network.ContextHolder
import app.ads.scheduler.SchedulerProvider
import app.home.listeners.HomeViewModel
import app.repository.AppRepository
import app.repository.VeveAppsRepository

/**
 * Same construction as ActivityHomeViewModelFactory: a new HomeViewModel per call, with
 * veveAppsRepository passed before appRepository to match the constructor.
 */
class FragmentHomeViewModelFactory(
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
