/*
 * Shows the ad container when a native ad or its layout loads, and sets it to GONE on failure, so
 * a failed request takes no space in the parent layout.
 */
package app.home.listeners

import adsdk.nativead.NativeAdCallback
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdVisibilityListener(val container: ViewGroup) : NativeAdCallback() {
    override fun onAdFailed(errors: List<String>) {
        container.visibility = View.GONE
    }

    override fun onAdLoaded(ad: NativeAd?) {
        container.visibility = View.VISIBLE
    }

    override fun onLayoutAdLoaded(layout: LinearLayout?) {
        container.visibility = View.VISIBLE
    }
}
