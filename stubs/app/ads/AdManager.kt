// Stand-in for the ad SDK's native ad placement (an ad service, not served): no native ad is
// ever filled, so each placement reports "No fill" to its listener on the main thread.
package app.ads

import adsdk.nativead.NativeAdCallback
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle

object AdManager {
    var shouldLoadAds = true

    fun addAdContainer(
        context: Context,
        activity: Activity,
        placement: String,
        lifecycle: Lifecycle,
        adContainer: ViewGroup,
        adContentUrl: String?,
        adListener: NativeAdCallback
    ) {
        Handler(Looper.getMainLooper()).post {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) adListener.onAdFailed(listOf("No fill for $placement"))
        }
    }
}
