package app.startup

import android.app.Application

/**
 * First step of the process start: keeps the application so that code running before any
 * component exists can reach it. A second call keeps the first application.
 */
object AppStartup {
    var application: Application? = null
        private set

    fun init(application: Application) {
        if (this.application == null) this.application = application
    }
}
