// Stand-in for the ad SDK's banner callback (an ad service, see AdSdk).
package app.adsdk.callbacks

interface BannerAdCallback {
    fun onAdLoadFailed(adErrors: List<String>)
    fun onBannerLoaded()
}
