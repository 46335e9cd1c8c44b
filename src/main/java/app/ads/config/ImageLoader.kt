package app.ads.config

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads an image for a view and hands the drawable, or the failure, to the listener, which
 * decides what the view shows.
 */
object ImageLoader {
    fun loadImage(context: Context, url: String?, imageView: ImageView, listener: ImageLoaderCallbacks.ImageLoaderCallback) {
        Glide.with(context).load(url).into(object : CustomViewTarget<ImageView, Drawable>(imageView) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = listener.onImageLoaded(resource)

            override fun onLoadFailed(errorDrawable: Drawable?) = listener.onFailure()

            override fun onResourceCleared(placeholder: Drawable?) {}
        })
    }
}
