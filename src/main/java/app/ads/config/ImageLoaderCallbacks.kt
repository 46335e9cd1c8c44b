/*
 * ImageLoader hands this listener the loaded drawable, or a failure without details.
 */
package app.ads.config

import android.graphics.drawable.Drawable

/**
 * Callbacks of ImageLoader.
 */
interface ImageLoaderCallbacks {
    interface ImageLoaderCallback {
        fun onImageLoaded(drawable: Drawable?)
        fun onFailure()
    }
}
