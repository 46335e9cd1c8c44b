/*
 * Logs an "InstaGames" tap on the home screen as an exploreClick analytics event. It then passes
 * an InstaGamesCallback for the fragment to ClickDispatcher, together with the host activity and
 * the fragment's lifecycle.
 */
package app.home.listeners

import android.os.Bundle
import android.view.View
import app.ads.config.ClickDispatcher
import app.analytics.AnalyticsHolder

class InstaGamesClickListener(private val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // With the fragment as receiver, requireActivity() and lifecycle below are the fragment's;
        // requireActivity() throws if the fragment is detached.
        fragment.run {
            val bundle = Bundle()
            when {
                "messengerpro" == "mpro" -> {
                    bundle.putString("clickedOn_messengerGo", "InstaGames")
                }
                "messengerpro" == "messengertalk" -> {
                    bundle.putString("clickedOn_messengerTalk", "InstaGames")
                }
                "messengerpro" == "messengerpro" -> {
                    // This is the branch the literal comparisons select, so the bundle holds
                    // clickedOn_messengerPro = "InstaGames".
                    bundle.putString("clickedOn_messengerPro", "InstaGames")
                }
                else -> {
                    bundle.putString("clickedOn_smartSocial", "InstaGames")
                }
            }
            // Logging is skipped unless both holder fields are set; the callback is dispatched
            // regardless.
            if (AnalyticsHolder.context != null && AnalyticsHolder.firebaseAnalytics != null) {
                AnalyticsHolder.firebaseAnalytics?.logEvent("exploreClick", bundle)
            }
            val callback = InstaGamesCallback(this)
            ClickDispatcher.dispatch(callback, requireActivity(), lifecycle)
        }
    }
}
