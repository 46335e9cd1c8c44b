/*
 * Returns FirebaseAnalytics for the held application; getInstance gives the same process-wide
 * instance on each call.
 */
package app.di.providers

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsProvider(
    private val holder: ApplicationHolder
) : javax.inject.Provider<FirebaseAnalytics> {

    override fun get(): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(holder.application)
    }
}
