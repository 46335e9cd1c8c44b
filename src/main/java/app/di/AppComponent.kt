/*
 * Declares the getters that the fragment and activity injectors use to fetch Firebase services,
 * repositories, preferences, RxJava helpers and a scheduler provider. DaggerAppComponent
 * implements it, and FragmentComponentImpl and ViewModelComponentImpl call it while wiring view
 * models.
 */
package app.di

import app.ads.network.ContextHolder
import app.ads.scheduler.SchedulerProvider
import app.prefs.PrefsManager
import app.repository.AppRepository
import app.repository.NetworkRepository
import app.repository.VeveAppsRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.disposables.CompositeDisposable

interface AppComponent {
    fun getFirebaseAnalytics(): FirebaseAnalytics
    fun getFirebaseAuth(): FirebaseAuth
    fun getNetworkRepository(): NetworkRepository
    fun getAppRepository(): AppRepository
    fun getVeveAppsRepository(): VeveAppsRepository
    fun getNetworkHelper(): ContextHolder
    fun getPrefsManager(): PrefsManager
    /**
     * Callers pass the result straight into view-model factories, so each view model gets its own
     * container.
     */
    fun getCompositeDisposable(): CompositeDisposable
    fun getRemoteConfig(): FirebaseRemoteConfig
    fun getSchedulerProvider(): SchedulerProvider
}
