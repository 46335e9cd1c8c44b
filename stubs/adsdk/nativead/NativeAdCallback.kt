// Stand-in for the ad SDK's native ad callback (an ad service, see app.adsdk.AdSdk).
package adsdk.nativead

import android.widget.LinearLayout
import com.google.android.gms.ads.nativead.NativeAd

abstract class NativeAdCallback {
    open fun onAdFailed(errors: List<String>) {}
    open fun onAdLoaded(ad: NativeAd?) {}
    open fun onLayoutAdLoaded(layout: LinearLayout?) {}
}
