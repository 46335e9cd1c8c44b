/*
 * Copies ad settings from an observed AdConfig into the splash activity's shared preferences, one
 * string entry per non-null config item. The value is cast to AdConfig, and its config list is
 * walked index by index. Each entry is written with its own editor and apply() call. Any exception
 * raised inside the try, including a null AdConfig, is logged under the activity's tag and not
 * rethrown.
 */
package app.onboarding

import androidx.lifecycle.Observer
import com.calvetec.messengerpro.data.model.AdConfig
import com.calvetec.messengerpro.ui.onboarding.SplashActivity
import tools.logging.analytics.AnalyticsLogger

class AdConfigObserver(val activity: SplashActivity) : Observer<Any?> {
    override fun onChanged(data: Any?) {

        val adConfig = data as AdConfig?

        try {
            // A null AdConfig fails the !! here; the NullPointerException is caught below and only
            // logged.
            if (adConfig!!.config != null) {
                val configs = adConfig.config
                if (configs != null) {
                    val size = configs.size
                    if (size > 0) {
                        // The do/while runs the body for indices 0 through size - 1 and returns
                        // after the last one, so a list of 3 items is visited at 0, 1 and 2.
                        var i = 0
                        do {
                            val config = configs[i]
                            if (config != null) {
                                // each entry is stored as a plain key/value preference
                                val prefsManager = activity.prefs
                                if (prefsManager != null) {
                                    // A missing key or value is stored as an empty string rather
                                    // than skipped.
                                    val key = config.keyName ?: ""
                                    val value = config.keyValue ?: ""
                                    prefsManager.prefs?.edit()?.let { editor ->
                                        editor.putString(key, value)
                                        // apply() saves in the background, so the method returns
                                        // without waiting for the write.
                                        editor.apply()
                                    }
                                }
                            }
                            if (i == size - 1) {
                                return
                            }
                            ++i
                        } while (true)
                    }
                }
            }

        } catch (e: Exception) {
            AnalyticsLogger.log(activity.logTag, "Ad config exception ${e.message}")
        }

    }
}
