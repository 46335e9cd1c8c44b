/*
 * A Picasso Callback that ignores both success and failure.
 */
package app.home.listeners

import com.squareup.picasso.Callback

class ImageLoadCallback : Callback {
    override fun onSuccess() {}
    override fun onError(e: Exception) {}
}
