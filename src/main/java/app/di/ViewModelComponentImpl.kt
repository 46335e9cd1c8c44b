package app.di

import androidx.lifecycle.ViewModelProviders
import app.ads.ViewModelFactory
import app.di.providers.ActivityHolder
import app.di.providers.ShopRepositoryFactory
import app.home.listeners.AppsViewModel

class ViewModelComponentImpl(
    activityModule: ActivityHolder,
    appComponent: AppComponent
) : ViewModelComponent {
    private val owner: ActivityHolder = activityModule
    private val appComponent: AppComponent = appComponent

    /**
     * Scoped to the activity. The factory runs only if no AppsViewModel exists yet for that
     * activity, so later calls return the stored model and the dependencies fetched here go
     * unused.
     */
    fun provideViewModel(): AppsViewModel {
        val schedulerProvider = appComponent.getSchedulerProvider()
        val compositeDisposable = appComponent.getCompositeDisposable()
        val networkHelper = appComponent.getNetworkHelper()
        val veveAppsRepository = appComponent.getVeveAppsRepository()
        val appRepository = appComponent.getAppRepository()
        return ViewModelProviders.of(
            this.owner.activity,
            ViewModelFactory(
                AppsViewModel::class,
                ShopRepositoryFactory(schedulerProvider, compositeDisposable, networkHelper, veveAppsRepository, appRepository)
            )
        )[AppsViewModel::class.java]
    }

}
