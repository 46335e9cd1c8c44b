package app.ads.loader

import android.content.Context

/**
 * The application context that ad loaders use, set by the splash screen.
 */
object AdContextHolder {
    var context: Context? = null
}
