/*
 * Logs a fastBrowsing analytics event and then opens ShoppingAppsActivity from the home fragment.
 */
package app.home.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsHolder
import com.calvetec.messengerpro.ui.shopping.ShoppingAppsActivity

class ShoppingClickListener(val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val bundle : Bundle = Bundle().apply {
            // Each condition compares two literals and only the third holds, so the bundle always
            // gets clickedOn_messengerPro set to "see All".
            if ("messengerpro" == "mpro") {
                putString("clickedOn_messengerGo", "see All")
            } else if ("messengerpro" == "messengertalk") {
                putString("clickedOn_messengerTalk", "see All")
            } else if ("messengerpro" == "messengerpro") {
                putString("clickedOn_messengerPro", "see All")
            } else {
                putString("clickedOn_smartSocial", "see All")
            }
        }
        AnalyticsHolder.logEvent("fastBrowsing",bundle)
        // mContext both builds and starts the intent, so nothing opens when it is null.
        fragment.mContext?.startActivity(Intent(fragment.mContext, ShoppingAppsActivity::class.java))
    }
}
