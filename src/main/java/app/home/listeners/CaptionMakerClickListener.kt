/*
 * On a Caption Maker tap, logs a newToolsClicked analytics event, then hands a CaptionMakerAction
 * to ClickDispatcher with the host activity and the fragment lifecycle.
 */
package app.home.listeners

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsHolder
import app.ads.config.ClickDispatcher

class CaptionMakerClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val bundle = Bundle()
        // Each condition compares two fixed literals, so only the third holds and the bundle
        // carries clickedOn_messengerPro set to Caption Maker.
        if ("messengerpro" == "mpro") {
            bundle.putString("clickedOn_messengerGo", "Caption Maker")
        } else if ("messengerpro" == "messengertalk") {
            bundle.putString("clickedOn_messengerTalk", "Caption Maker")
        } else if ("messengerpro" == "messengerpro") {
            bundle.putString("clickedOn_messengerPro", "Caption Maker")
        } else {
            bundle.putString("clickedOn_smartSocial", "Caption Maker")
        }
        // Logging is skipped when either holder field is null, but the dispatch below still runs.
        if (AnalyticsHolder.context != null && AnalyticsHolder.firebaseAnalytics != null) {
            val analytics = AnalyticsHolder.firebaseAnalytics
            if (analytics != null) {
                analytics.logEvent("newToolsClicked", bundle)
            }
        }
        val action = CaptionMakerAction(fragment)
        ClickDispatcher.dispatch(action, fragment.requireActivity(), fragment.lifecycle)
    }
}
