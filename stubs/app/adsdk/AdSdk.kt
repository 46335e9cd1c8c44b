// Stand-in for the ad SDK that wraps Google Mobile Ads and AppLovin MAX (an ad service, not
// served): initialisation succeeds, no ad is ever filled, and each load reports "No fill" to its
// callback on the main thread after the time an ad request's round trip takes.
package app.adsdk

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import adsdk.nativead.NativeAdCallback
import app.adsdk.callbacks.AdInitCallback
import app.adsdk.callbacks.AdLoadCallback
import app.adsdk.callbacks.BannerAdCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics

object AdSdk {
    var initialized = false
        private set
    var adsEnabled = true

    private const val NO_FILL_AFTER_MS = 1000L
    private val main = Handler(Looper.getMainLooper())

    fun initialize(activity: Activity, appId: String, callback: AdInitCallback) {
        initialized = true
        main.post { callback.onSuccess() }
    }

    fun loadInterstitialAd(activity: Activity, owner: LifecycleOwner, adUnit: String, lifecycle: Lifecycle, callback: AdLoadCallback) {
        main.postDelayed({
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) callback.onAdLoadFailed(listOf("No fill for $adUnit"))
        }, NO_FILL_AFTER_MS)
    }

    fun loadBannerAd(activity: Activity, adUnit: String, lifecycle: Lifecycle, container: ViewGroup, callback: BannerAdCallback) {
        main.postDelayed({
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) callback.onAdLoadFailed(listOf("No fill for $adUnit"))
        }, NO_FILL_AFTER_MS)
    }

    // No native ad fills, so onAdLoaded is never called.
    fun loadNativeAd(activity: Activity, adUnit: String, lifecycle: Lifecycle, onAdLoaded: (NativeAd, NativeAdView) -> Unit) {}

    // The exit sheet's form: flags, the container and a content-mapping URL; reports no fill.
    fun loadNativeAd(
        context: Context, activity: Activity, adUnit: String, b1: Boolean, b2: Boolean, b3: Boolean, b4: Boolean,
        i: Int, b5: Boolean, extra: Any?, lifecycle: Lifecycle, container: ViewGroup, contentUrl: String?,
        x: Any?, y: Any?, z: Any?, callback: NativeAdCallback
    ) {
        main.postDelayed({
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) callback.onAdFailed(listOf("No fill for $adUnit"))
        }, NO_FILL_AFTER_MS)
    }

    fun logEvent(context: Context, placement: String) {
        FirebaseAnalytics.getInstance(context).logEvent("ad_request", Bundle().apply { putString("placement", placement) })
    }
}
