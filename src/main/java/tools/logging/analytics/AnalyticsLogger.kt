package tools.logging.analytics

import android.os.Bundle
import android.util.Log
import app.analytics.AnalyticsHolder

/**
 * The app's logger: messages go to the Android log, events to analytics.
 */
object AnalyticsLogger {
    fun log(tag: String, message: String?) {
        Log.d(tag, message ?: "null")
    }

    fun log(message: String?) = log("AnalyticsLogger", message)

    fun log(tag: String, e: Exception) {
        Log.e(tag, e.message, e)
    }

    fun logEvent(name: String, value: String) {
        AnalyticsHolder.logEvent(name, Bundle().apply { putString("value", value) })
    }
}
