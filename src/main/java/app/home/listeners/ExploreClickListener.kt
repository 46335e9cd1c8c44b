/*
 * Logs a "Chat Mask" tap as an exploreClick event, then dispatches a RefreshContentCallback for
 * the fragment through ClickDispatcher. Any exception from building the bundle, logging or
 * dispatching is caught and printed, so the click handler itself never throws.
 */
package app.home.listeners

import android.os.Bundle
import android.view.View
import app.ads.config.ClickDispatcher
import app.analytics.AnalyticsHolder

class ExploreClickListener(private val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        try{
            val bundle = Bundle()
            when {
                "messengerpro" == "mpro" -> {
                    bundle.putString("clickedOn_messengerGo", "Chat Mask")
                }
                "messengerpro" == "messengertalk" -> {
                    bundle.putString("clickedOn_messengerTalk", "Chat Mask")
                }
                "messengerpro" == "messengerpro" -> {
                    bundle.putString("clickedOn_messengerPro", "Chat Mask")
                }
                else -> {
                    bundle.putString("clickedOn_smartSocial", "Chat Mask")
                }
            }
            if (AnalyticsHolder.context != null && AnalyticsHolder.firebaseAnalytics != null) {
                AnalyticsHolder.firebaseAnalytics?.logEvent("exploreClick", bundle)
            }

            val callback = RefreshContentCallback(fragment)
            // requireActivity() throws if the fragment is detached; the catch below absorbs that,
            // and nothing is dispatched.
            ClickDispatcher.dispatch(callback, fragment.requireActivity(), fragment.lifecycle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
