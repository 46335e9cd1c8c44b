/*
 * Handles a tap on a SocialApp icon: it may close a WebViewActivity screen, logs a prinoTixClick
 * event whose bundle carries the app title, then passes the app to the adapter's callback.
 */
package app.prinotix.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.db.entity.SocialApp
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import app.analytics.AnalyticsHolder.logEvent as logFaEvent

class SingleAppClickListener(private val adapter: PrinoTixAdapter, private val holder: RecyclerView.ViewHolder, private val singleApp : SocialApp) : View.OnClickListener{
    override fun onClick(v: View?) {
        try{
            // holder.adapterPosition is read at tap time, so the type reflects the item's current
            // position.
            if(adapter.getItemViewType(holder.adapterPosition) == adapter.veveAppType){
                (adapter.context as WebViewActivity).finish()
                (adapter.context as WebViewActivity).closeAd()
            }
            val bundle = Bundle()
            // Event key depends on the build flavor
            if ("messengerpro" == "mpro") {
                bundle.putString("clickedOn_messengerGo", singleApp.title)
            } else if ("messengerpro" == "messengertalk") {
                bundle.putString("clickedOn_messengerTalk", singleApp.title)
            } else if ("messengerpro" == "messengerpro") {
                bundle.putString("clickedOn_messengerPro", singleApp.title)
            } else {
                bundle.putString("clickedOn_smartSocial", singleApp.title)
            }
            logFaEvent("prinoTixClick", bundle)
        }
        catch (ex: Exception){
            ex.printStackTrace()
        }

        // This call sits outside the try, so the selection is reported even when closing or
        // logging throws.
        adapter.clickListener.onItemSelected(singleApp)
    }

}
