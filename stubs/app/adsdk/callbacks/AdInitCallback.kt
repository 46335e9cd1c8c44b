// Stand-in for the ad SDK's initialisation callback (an ad service, see AdSdk).
package app.adsdk.callbacks

interface AdInitCallback {
    fun onError(message: String, code: Int)
    fun onSuccess()
}
