/*
 * Logs ad revenue for a native ad. On each paid event it bundles the value in micros, the currency
 * code, the precision type, an ad unit id from resources and the mediation adapter class name. It
 * logs the bundle as "paid_ad_impression" when the analytics holder is ready.
 */
package app.games.grid

import android.os.Bundle
import app.analytics.AnalyticsHolder
import com.calvetec.messengerpro.ui.games.GamesActivity
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import messenger.allinonemessenger.messengerprolite.R

class GamesPaidEventLogger constructor(
    private val nativeAd: NativeAd,
    private val activity: GamesActivity
) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        val responseInfo = nativeAd.getResponseInfo()
        val adUnitId = activity.getString(R.string.admob_native_inner)

        val params = Bundle()
        // valueMicros is a Long counted in millionths of the currency unit and sent as text. For
        // example, 0.0025 units is sent as "2500".
        params.putString("valuemicros", adValue.valueMicros.toString())
        params.putString("currency", adValue.currencyCode)
        params.putString("precision", adValue.precisionType.toString())
        params.putString("adunitid", adUnitId)
        // This requires the ad to carry response info. If it does not, the !! throws
        // NullPointerException, and nothing here catches it.
        params.putString("network", responseInfo!!.mediationAdapterClassName)
        if (AnalyticsHolder.context != null && AnalyticsHolder.firebaseAnalytics != null) {
            AnalyticsHolder.firebaseAnalytics?.logEvent("paid_ad_impression", params)
        }
    }
}
