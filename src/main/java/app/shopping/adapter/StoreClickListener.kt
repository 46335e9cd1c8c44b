/*
 * Handles a tap on a list row. It puts the store name into a Bundle under a variant-specific key.
 * It logs a fastBrowsing event when both the analytics context and the Firebase instance are set.
 * Finally it hands the store to the adapter's onClick.
 */
package app.shopping.adapter

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsHolder
import com.calvetec.messengerpro.data.model.shoppingapps.Store

class StoreClickListener(
    val store: Store,
    val adapter: ShoppingAdapter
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
                    // The when subject is the constant string messengerpro, so this branch is the
                    // one that runs and the key is clickedOn_messengerPro.
                    itemsClicked.putString("clickedOn_messengerPro", it.name)
                }
                else -> {
                    itemsClicked.putString("clickedOn_smartSocial", it.name)
                }
            }
            // When either holder field is null, the event is skipped without any error.
            if (AnalyticsHolder.context != null && AnalyticsHolder.firebaseAnalytics != null) {
                AnalyticsHolder.firebaseAnalytics?.run {
                    logEvent(
                        "fastBrowsing",
                        itemsClicked
                    )
                }
            }
            // The callback runs whether or not the event was logged, so row taps still act when
            // analytics is absent.
            adapter.onClick(it)
        }
    }
}
