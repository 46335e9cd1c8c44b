package app.ads.config

import android.graphics.drawable.Drawable

/**
 * Callbacks of ImageLoader.
 */
interface AdListener {
    interface AdListenerInterface {
        fun onAdLoaded(drawable: Drawable?)
        fun onFailure()
    }
}
