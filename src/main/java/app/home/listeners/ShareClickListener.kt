/*
 * Logs a shareButton analytics event, then offers a plain-text message linking to the app's store
 * listing through the share chooser.
 */
package app.home.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsHolder
import com.calvetec.messengerpro.ui.home.MainActivity

class ShareClickListener(val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = this.activity
        val bundle : Bundle = Bundle().apply {
            // Each condition compares two literals and only the third holds, so the bundle always
            // gets status_messengerPro set to "true".
            if ("messengerpro" == "mpro") {
                putString("status_messengerGo", "true")
            } else if ("messengerpro" == "messengertalk") {
                putString("status_messengerTalk", "true")
            } else if ("messengerpro" == "messengerpro") {
                putString("status_messengerPro", "true")
            } else {
                putString("status_smartSocial", "true")
            }
        }
        AnalyticsHolder.logEvent("shareButton",bundle)
        // The link ends with the running app's packageName, so each build shares its own listing.
        val base = "Access all your messenger apps at one place. Get the app : https://play.google.com/store/apps/details?id=${context.packageName}"
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, base)
        // createChooser shows the chooser titled "Share App Link" even when a default handler for
        // ACTION_SEND exists.
        context.startActivity(Intent.createChooser(intent, "Share App Link"))
    }
}
