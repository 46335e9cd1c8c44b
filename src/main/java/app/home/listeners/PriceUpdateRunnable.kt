/*
 * Passes the remove-ads price text, the stored PercentageOff value (default 0) and the currency
 * symbol to the home fragment's applyDiscountPrice.
 */
package app.home.listeners

import com.anjlab.android.iab.v3.SkuDetails
import com.calvetec.messengerpro.ui.home.MainActivity

class PriceUpdateRunnable(
    private val activity: MainActivity, private val skuDetails: SkuDetails,
    private val currencySymbol: String
) : Runnable {
    override fun run() {
        try {
            val fragment = activity.homePagerAdapter?.createFragment(0)
            (fragment as HomeFragment).applyDiscountPrice(
                skuDetails.priceText,
                activity.prefsManager?.getStringOrDefault("PercentageOff", "0").toString(), currencySymbol
            )
        } catch (e: Exception) {
            // Any exception, including a failed cast to HomeFragment, is printed and the update
            // skipped.
            e.printStackTrace()
        }
    }
}
