/*
 * Logs an "All Social" tap on the home screen as an exploreClick analytics event. It then hands an
 * AllSocialCallback for the fragment to ClickDispatcher, together with the host activity and the
 * fragment's lifecycle.
 */
package app.home.listeners

import android.os.Bundle
import android.view.View
import app.ads.config.ClickDispatcher
import app.analytics.AnalyticsHolder

class AllSocialClickListener(private val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // The block runs with the fragment as receiver, so requireActivity() and lifecycle below
        // are the fragment's; requireActivity() throws if the fragment is not attached.
        fragment.run {
            val bundle = Bundle()
            when {
                "messengerpro" == "mpro" -> {
                    bundle.putString("clickedOn_messengerGo", "All Social")
                }
                "messengerpro" == "messengertalk" -> {
                    bundle.putString("clickedOn_messengerTalk", "All Social")
                }
                "messengerpro" == "messengerpro" -> {
                    bundle.putString("clickedOn_messengerPro", "All Social")
                }
                else -> {
                    bundle.putString("clickedOn_smartSocial", "All Social")
                }
            }

            // The event is sent only when both the holder's context and its analytics instance are
            // set; the dispatch below runs either way.
            if (AnalyticsHolder.context != null && AnalyticsHolder.firebaseAnalytics != null) {
                AnalyticsHolder.firebaseAnalytics?.logEvent("exploreClick", bundle)
            }
            val callback = AllSocialCallback(this)
            ClickDispatcher.dispatch(callback, requireActivity(), lifecycle)
        }
    }
}
