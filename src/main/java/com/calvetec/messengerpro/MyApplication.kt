/*
 * Application subclass that prepares app-wide services when the process starts. attachBaseContext
 * installs MultiDex first, then onCreate runs a SafeDK hook and hands off to onCreateInternal,
 * which calls super.onCreate and sets up startup work, crash handling, the Dagger component,
 * preferences, analytics and Pluto in order. The class registers itself for activity lifecycle
 * callbacks, but every callback body is empty.
 */
package com.calvetec.messengerpro

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.support.multidex.MultiDex
import androidx.appcompat.app.AppCompatDelegate
import app.analytics.AnalyticsHolder
import messenger.allinonemessenger.messengerprolite.BuildConfig
import app.crash.CrashReporter
import app.crash.DefaultExceptionHandler
import app.di.AppComponent
import app.di.DaggerAppComponent
import app.di.providers.ApplicationHolder
import app.prefs.PrefsManager
import app.startup.AppStartup
import com.google.firebase.analytics.FirebaseAnalytics
import com.mocklets.pluto.Pluto
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger

class MyApplication : Application(), Application.ActivityLifecycleCallbacks {
    
    /**
     * Assigned only inside the try block of onCreateInternal. If an earlier step throws, it stays
     * unset, and any read then throws UninitializedPropertyAccessException.
     */
    lateinit var component: AppComponent

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs before onCreate so that classes in secondary dex files can be loaded during
        // startup.
        MultiDex.install(this)
    }

    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/calvetec/messengerpro/MyApplication;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)
        // super.onCreate is called from onCreateInternal rather than here, so that call must stay
        // in onCreateInternal.
        onCreateInternal()
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    //region SafeDK OnCreate Main Application
    fun onCreateInternal() {
        super.onCreate()
        // An Exception from any step is printed and swallowed, and the remaining steps in the
        // block are skipped.
        try {
            AppStartup.init(this)

            // Debug builds install their own crash handler
            if (BuildConfig.BUILD_TYPE == "debug") {
                Thread.setDefaultUncaughtExceptionHandler(DefaultExceptionHandler(CrashReporter(this)))
            }

            component = DaggerAppComponent.builder().applicationHolder(ApplicationHolder(this))
                .build()

            //Init Prefs Manager
            PrefsManager.getInstance()!!.init(this)

            //Initialise Firebase Analytics
            AnalyticsHolder.init(this)
            FirebaseAnalytics.getInstance(this)

            //Setup Activity LifeCycle Callback
            registerActivityLifecycleCallbacks(this)

            Pluto.initialize(this)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Placed outside the try, so the light theme is forced even when initialisation fails.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

    }
    //endregion
}
