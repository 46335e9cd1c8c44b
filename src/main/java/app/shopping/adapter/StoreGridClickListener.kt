/*
 * Handles a tap on a grid cell, in the same way as the list listener. It stores the store name in
 * a Bundle under a variant key. It logs fastBrowsing when AnalyticsHolder has both its context and
 * its Firebase instance. Then it forwards the store to the grid adapter's onClick.
 */
package app.shopping.adapter

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsHolder
import com.calvetec.messengerpro.data.model.shoppingapps.Store

class StoreGridClickListener(
    val store: Store,
    val gridAdapter: ShoppingGridAdapter
) : View.OnClickListener {

    override fun onClick(view: View) {
        val itemsClicked = Bundle()
        store.let {
            // The event key depends on the app variant
            when ("messengerpro") {
                "mpro" -> {
                    itemsClicked.putString("clickedOn_messengerGo", it.name)
                }
                "messengertalk" -> {
                    itemsClicked.putString("clickedOn_messengerTalk", it.name)
                }
                "messengerpro" -> {
                    // Because the when subject is the literal messengerpro, only this branch runs,
                    // giving the key clickedOn_messengerPro.
                    itemsClicked.putString("clickedOn_messengerPro", it.name)
                }
                else -> {
                    itemsClicked.putString("clickedOn_smartSocial", it.name)
                }
            }
            // If either field is null, logging is skipped quietly.
            if (AnalyticsHolder.context != null && AnalyticsHolder.firebaseAnalytics != null) {
                AnalyticsHolder.firebaseAnalytics?.run {
                    logEvent(
                        "fastBrowsing",
                        itemsClicked
                    )
                }
            }
            // This is reached whether or not logging happened, so a tap is never blocked by
            // analytics.
            gridAdapter.onClick(it)

        }
    }
}
