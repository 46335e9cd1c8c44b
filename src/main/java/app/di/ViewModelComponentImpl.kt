package app.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.ads.ViewModelFactory
import app.di.providers.ActivityHolder
import app.di.providers.AdConfigViewModelFactory
import app.di.providers.ActivityHomeViewModelFactory
import app.onboarding.AdConfigViewModel
import com.calvetec.messengerpro.ui.individualnews.IndividualNewsViewModel
import com.calvetec.messengerpro.ui.onboarding.SplashActivity
import app.home.listeners.HomeViewModel

class ViewModelComponentImpl(
    val activityHolder: ActivityHolder,
    val appComponent: AppComponent
) : ViewModelComponent {

    /**
     * Scoped to the activity. The factory runs only if no HomeViewModel exists yet for that
     * activity, so later calls return the stored model and the dependencies fetched here go
     * unused.
     */
    fun provideViewModel(): HomeViewModel {
        val schedulerProvider = appComponent.getSchedulerProvider()
        val compositeDisposable = appComponent.getCompositeDisposable()
        val networkHelper = appComponent.getNetworkHelper()
        val veveAppsRepository = appComponent.getVeveAppsRepository()
        val appRepository = appComponent.getAppRepository()
        return ViewModelProviders.of(
            this.activityHolder.activity,
            ViewModelFactory(
                HomeViewModel::class,
                ActivityHomeViewModelFactory(schedulerProvider, compositeDisposable, networkHelper, veveAppsRepository, appRepository)
            )
        )[HomeViewModel::class.java]
    }

    /**
     * The story pager's view model, scoped to the activity.
     */
    fun individualNewsViewModel(): IndividualNewsViewModel {
        return ViewModelProvider(this.activityHolder.activity)[IndividualNewsViewModel::class.java]
    }

    /**
     * Gives the splash screen its services and its AdConfigViewModel, scoped to the activity.
     */
    override fun inject(activity: SplashActivity) {
        activity.firebaseAuth = appComponent.getFirebaseAuth()
        activity.prefs = appComponent.getPrefsManager()
        activity.remoteConfig = appComponent.getRemoteConfig()
        activity.viewModel = ViewModelProvider(
            activity,
            ViewModelFactory(
                AdConfigViewModel::class,
                AdConfigViewModelFactory(
                    appComponent.getSchedulerProvider(),
                    appComponent.getCompositeDisposable(),
                    appComponent.getNetworkHelper(),
                    appComponent.getAppRepository()
                )
            )
        )[AdConfigViewModel::class.java]
    }
}
