package app.di

import androidx.lifecycle.ViewModelProvider
import app.ads.ViewModelFactory
import app.di.providers.FragmentHolder
import app.di.providers.StoreClickHandler
import app.di.providers.FragmentHomeViewModelFactory
import app.home.listeners.HomeFragment
import app.di.providers.GameClickHandler
import app.di.providers.GamesViewModelFactory
import app.games.grid.FreeAppsAdapter
import app.games.grid.GamesFragment
import app.games.grid.GamesViewModel
import app.home.listeners.HomeViewModel
import app.shopping.adapter.ShoppingAdapter

class FragmentComponentImpl(
    private val fragmentHolder: FragmentHolder,
    val appComponent: AppComponent
) : FragmentComponent {

    /**
     * Scoped to the fragment, so this gives a different HomeViewModel from the activity-scoped
     * one. The factory only runs on first creation for that fragment.
     */
    fun provideViewModel(): HomeViewModel {
        val schedulerProvider = appComponent.getSchedulerProvider()
        val compositeDisposable = appComponent.getCompositeDisposable()
        val networkHelper = appComponent.getNetworkHelper()
        val veveAppsRepository = appComponent.getVeveAppsRepository()
        val appRepository = appComponent.getAppRepository()
        return ViewModelProvider(
            this.fragmentHolder.fragment,
            ViewModelFactory(
                HomeViewModel::class,
                FragmentHomeViewModelFactory(schedulerProvider, compositeDisposable, networkHelper, veveAppsRepository, appRepository)
            )
        )[HomeViewModel::class.java]
    }

    /**
     * Gives the home page its preferences, shopping adapter and view model.
     */
    override fun inject(fragment: HomeFragment) {
        fragment.appConfig = appComponent.getPrefsManager()
        fragment.shoppingAdapter = ShoppingAdapter(StoreClickHandler(this.fragmentHolder))
        fragment.viewModel = provideViewModel()
    }

    /**
     * Gives the games page its GamesViewModel, scoped to the fragment, and its grid adapter, whose
     * clicks go through GameClickHandler.
     */
    override fun inject(fragment: GamesFragment) {
        fragment.viewModel = ViewModelProvider(
            fragment,
            ViewModelFactory(
                GamesViewModel::class,
                GamesViewModelFactory(
                    appComponent.getSchedulerProvider(),
                    appComponent.getCompositeDisposable(),
                    appComponent.getNetworkHelper(),
                    appComponent.getNetworkRepository()
                )
            )
        )[GamesViewModel::class.java]
        fragment.mGamesGridAdapter = FreeAppsAdapter(GameClickHandler(this.fragmentHolder))
    }

}
