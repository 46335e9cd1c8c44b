/*
 * On a HashTag Maker tap, logs a newToolsClicked analytics event, then passes a HashTagMakerAction
 * to ClickDispatcher with the host activity and fragment lifecycle.
 */
package app.home.listeners

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsHolder
import app.ads.config.ClickDispatcher

class HashTagMakerClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val bundle = Bundle()
        // Only the third condition compares equal literals, so the bundle gets
        // clickedOn_messengerPro with the value HashTag Maker.
        if ("messengerpro" == "mpro") {
            bundle.putString("clickedOn_messengerGo", "HashTag Maker")
        } else if ("messengerpro" == "messengertalk") {
            bundle.putString("clickedOn_messengerTalk", "HashTag Maker")
        } else if ("messengerpro" == "messengerpro") {
            bundle.putString("clickedOn_messengerPro", "HashTag Maker")
        } else {
            bundle.putString("clickedOn_smartSocial", "HashTag Maker")
        }
        // A null context or analytics instance skips logging only; the dispatch still happens.
        if (AnalyticsHolder.context != null && AnalyticsHolder.firebaseAnalytics != null) {
            val analytics = AnalyticsHolder.firebaseAnalytics
            analytics?.logEvent("newToolsClicked", bundle)
        }
        val action = HashTagMakerAction(fragment)
        ClickDispatcher.dispatch(action, fragment.requireActivity(), fragment.lifecycle)
    }
}
