/*
 * Logs a prinoTixClick analytics event and then opens PrinoTixActivity.
 */
package app.home.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsHolder
import com.calvetec.messengerpro.ui.prinotix.PrinoTixActivity

class PrinoTixClickListener(val fragment: HomeFragment) : View.OnClickListener {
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
        AnalyticsHolder.logEvent("prinoTixClick",bundle)
        // Nothing starts when mContext is null, while the intent itself is built from
        // fragment.context.
        fragment.mContext?.startActivity(Intent(fragment.context, PrinoTixActivity::class.java))
    }
}
