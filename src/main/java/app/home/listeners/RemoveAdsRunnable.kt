/*
 * Runs billing checks for the remove_ads product and posts the outcomes to the UI thread: the
 * ads-removed state and, when listing details exist, the price with its currency symbol.
 */
package app.home.listeners

import java.util.Currency
import com.calvetec.messengerpro.ui.home.MainActivity

class RemoveAdsRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        try {
            if (activity.billingHelper != null) {
                // Refreshes owned purchases from Google Play first so the purchase lookup below
                // reads current data.
                activity.billingHelper!!.loadOwnedPurchasesFromGoogle()
            }
            // A verified remove_ads purchase posts AdsRemovedRunnable to the UI thread.
            if (activity.billingHelper != null && (activity.billingHelper!!.getPurchaseTransactionDetails(
                    "remove_ads"
                ) != null)
            ) {
                activity.runOnUiThread(AdsRemovedRunnable(activity))
            }
            if (activity.billingHelper != null) {
                val skuDetails = activity.billingHelper!!.getPurchaseListingDetails("remove_ads")
                if (skuDetails != null) {
                    // Currency.getInstance throws for an unknown currency code; the catch below
                    // absorbs it and skips the price update.
                    activity.runOnUiThread(PriceUpdateRunnable(activity, skuDetails, Currency.getInstance(skuDetails.currency).symbol))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
