/*
 * Implements AppComponent in Dagger's style. Construction runs initialize, which wraps each
 * provider built from the ApplicationHolder in DoubleCheck, so its object is built on the first
 * get() and reused afterwards. The getters for the network services, preferences and ContextHolder
 * draw from those cached providers, while repositories, disposables and scheduler providers are
 * created anew on every call. Instances come from Builder, which refuses to build without an
 * ApplicationHolder.
 */
package app.di

import app.ads.network.ContextHolder
import app.ads.scheduler.IoSchedulerProvider
import app.ads.scheduler.SchedulerProvider
import app.di.providers.PrefsManagerProvider
import app.di.providers.ApplicationHolder
import app.di.providers.ContextHolderProvider
import app.di.providers.DatabaseProvider
import app.di.providers.FirebaseAnalyticsProvider
import app.di.providers.FirebaseAuthProvider
import app.di.providers.GamezopServiceProvider
import app.di.providers.SharedPreferencesProvider
import app.di.providers.StshrServiceProvider
import app.di.providers.VeveServiceProvider
import app.network.NetworkService
import app.prefs.PrefsManager
import app.repository.AppRepository
import app.repository.NetworkRepository
import app.repository.VeveAppsRepository
import com.calvetec.messengerpro.data.db.DatabaseService
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import dagger.internal.DoubleCheck
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider

class DaggerAppComponent(
    applicationModule: ApplicationHolder
) : AppComponent {
    private val module: ApplicationHolder = applicationModule
    /**
     * These are nullable only because initialize assigns them after construction begins; the
     * getters unwrap them with !!, which holds because init runs before any outside call.
     */
    private var stshrServiceProvider: Provider<NetworkService>? = null
    private var gamezopServiceProvider: Provider<NetworkService>? = null
    private var veveServiceProvider: Provider<NetworkService>? = null
    private var databaseServiceProvider: Provider<DatabaseService>? = null
    private var prefsManagerProvider: Provider<PrefsManager>? = null
    private var networkHelperProvider: Provider<ContextHolder>? = null

    init {
        initialize()
    }

    private fun initialize() {
        DoubleCheck.provider(FirebaseAnalyticsProvider(module))
        DoubleCheck.provider(FirebaseAuthProvider(module))
        // DoubleCheck memoizes in a thread-safe way: the first get() invokes StshrServiceProvider,
        // and later calls return that same NetworkService.
        this.stshrServiceProvider = DoubleCheck.provider(
            StshrServiceProvider(module)
        )
        this.gamezopServiceProvider =
            DoubleCheck.provider(GamezopServiceProvider(module))
        this.veveServiceProvider =
            DoubleCheck.provider(VeveServiceProvider(module))
        this.databaseServiceProvider =
            DoubleCheck.provider(DatabaseProvider(module))
        DoubleCheck.provider(SharedPreferencesProvider(module))
        this.prefsManagerProvider =
            DoubleCheck.provider(PrefsManagerProvider(module))
        this.networkHelperProvider =
            DoubleCheck.provider(ContextHolderProvider(module))
    }

    /**
     * Reads module.application on each call; Firebase hands back its shared analytics instance.
     */
    override fun getFirebaseAnalytics(): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(module.application)
    }

    override fun getFirebaseAuth(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }

    /**
     * Returns a new NetworkRepository per call, but all of them share the one cached service from
     * GamezopServiceProvider.
     */
    override fun getNetworkRepository(): NetworkRepository {
        return NetworkRepository(gamezopServiceProvider!!.get())
    }

    /**
     * Two cached objects go in, so separate AppRepository instances still use the same service and
     * database objects.
     */
    override fun getAppRepository(): AppRepository {
        return AppRepository(
            stshrServiceProvider!!.get(),
            databaseServiceProvider!!.get()
        )
    }

    override fun getVeveAppsRepository(): VeveAppsRepository {
        return VeveAppsRepository(veveServiceProvider!!.get())
    }

    override fun getNetworkHelper(): ContextHolder {
        return networkHelperProvider!!.get()
    }

    override fun getPrefsManager(): PrefsManager {
        return prefsManagerProvider!!.get()
    }

    /**
     * A fresh container on each call, so disposing one caller's subscriptions never clears
     * another's.
     */
    override fun getCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    override fun getRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }

    /**
     * A new IoSchedulerProvider is built per call, not cached.
     */
    override fun getSchedulerProvider(): SchedulerProvider {
        return IoSchedulerProvider()
    }

    class Builder {
        private var applicationHolder: ApplicationHolder? = null

        fun applicationHolder(holder: ApplicationHolder): Builder {
            applicationHolder = holder
            return this
        }

        /**
         * checkNotNull throws IllegalStateException with this message when applicationHolder() was
         * never called.
         */
        fun build(): AppComponent = DaggerAppComponent(checkNotNull(applicationHolder) { "applicationHolder must be set" })
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
