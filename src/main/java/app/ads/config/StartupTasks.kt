package app.ads.config

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tools.logging.analytics.AnalyticsLogger

/**
 * Ad start-up work of the splash screen: reads the Google advertising id off the main thread and
 * hands it to GoogleAdIdCallback, which stores it for the ad content URLs.
 */
object StartupTasks {
    fun execute(activity: Activity, scope: LifecycleCoroutineScope) {
        val context = activity.applicationContext
        scope.launch {
            val id = withContext(Dispatchers.IO) {
                try {
                    AdvertisingIdClient.getAdvertisingIdInfo(context).id
                } catch (e: Exception) {
                    AnalyticsLogger.log("StartupTasks", "No advertising id: $e")
                    null
                }
            }
            GoogleAdIdCallback(id ?: "")
        }
    }
}
