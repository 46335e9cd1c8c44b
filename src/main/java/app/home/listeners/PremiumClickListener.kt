/*
 * Handles a tap on the premium button. It logs an analytics event, then starts the remove_ads
 * in-app purchase through the activity's billingHelper.
 */
package app.home.listeners

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsHolder
import com.calvetec.messengerpro.ui.home.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics

class PremiumClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val bundle = Bundle()
        // The subject is the constant "messengerpro", so the bundle carries clickedOn_messengerPro
        // = "true".
        when ("messengerpro") {
            "mpro" -> bundle.putString("clickedOn_messengerGo", "true")
            "messengertalk" -> bundle.putString("clickedOn_messengerTalk", "true")
            "messengerpro" -> bundle.putString("clickedOn_messengerPro", "true")
            else -> bundle.putString("clickedOn_smartSocial", "true")
        }
        // premiumClick is logged only when AnalyticsHolder has both a context and an analytics
        // instance; otherwise the event is not sent.
        if (AnalyticsHolder.context != null && AnalyticsHolder.firebaseAnalytics != null) {
            AnalyticsHolder.firebaseAnalytics?.logEvent("premiumClick", bundle)
        }
        val activity = this.fragment.requireContext() as MainActivity
        try {
            // The activity's analytics instance is created on first use, so iap_purchase_started
            // can be logged.
            if (activity.firebaseAnalytics == null) {
                activity.firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            }
            activity.firebaseAnalytics
                ?.logEvent("iap_purchase_started", null)
            // No purchase starts when billingHelper is null. Any exception in this block is
            // printed and swallowed.
            activity.billingHelper?.purchase(
                activity,
                "remove_ads"
            )
        }
        catch (e:java.lang.Exception){
            e.printStackTrace()
        }
    }
}
