package app.ads.config

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.adsdk.AdSdk
import app.adsdk.callbacks.AdLoadCallback
import app.prefs.PrefsManager
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Runs a click's action after the ad step: when ads are on, an interstitial is loaded and shown
 * first; the action runs once it is dismissed, or at once when none is filled.
 */
object ClickDispatcher {

    interface ActionCallback {
        fun execute()
    }

    fun dispatch(callback: ActionCallback, activity: Activity, lifecycle: Lifecycle) {
        if (!AdSdk.initialized || PrefsManager.getInstance().isAdsRemoved() || activity !is LifecycleOwner) {
            callback.execute()
            return
        }
        AdSdk.loadInterstitialAd(activity, activity, "messenger_click_interstitial", lifecycle, object : AdLoadCallback {
            override fun onAdLoadFailed(adErrors: List<String>) = callback.execute()

            override fun onInterstitialLoaded(googleInterstitial: InterstitialAd) {
                googleInterstitial.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() = callback.execute()
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) = callback.execute()
                }
                googleInterstitial.show(activity)
            }

            override fun onMaxInterstitialLoaded(maxInterstitial: MaxInterstitialAd) = callback.execute()
        })
    }
}
