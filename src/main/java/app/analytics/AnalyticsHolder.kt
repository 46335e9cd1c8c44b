package app.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Process-wide analytics: the application context and the FirebaseAnalytics instance that
 * listeners log their events to.
 */
object AnalyticsHolder {
    var context: Context? = null
    var firebaseAnalytics: FirebaseAnalytics? = null

    fun init(context: Context) {
        this.context = context.applicationContext
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    fun logEvent(name: String, bundle: Bundle) {
        firebaseAnalytics?.logEvent(name, bundle)
    }
}
