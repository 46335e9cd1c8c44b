// Stand-in for the ad SDK's load callback (an ad service, see AdSdk).
package app.adsdk.callbacks

import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd

interface AdLoadCallback {
    fun onAdLoadFailed(adErrors: List<String>)
    fun onInterstitialLoaded(googleInterstitial: InterstitialAd)
    fun onMaxInterstitialLoaded(maxInterstitial: MaxInterstitialAd)
}
