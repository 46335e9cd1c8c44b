/*
 * Glide listener for one list row's icon. A failed load is logged to analytics and replaced by the
 * placeholder drawable, and a finished load is shown in appIcon. The placeholder is resolved with
 * the adapter's mContext, which is assigned in onCreateViewHolder before any row is bound.
 */
package app.shopping.adapter

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import messenger.allinonemessenger.messengerprolite.R
import messenger.chat.social.messenger.databinding.HomeShoppingAppsBinding
import tools.logging.analytics.AnalyticsLogger

class ImageLoadListener(
    var binding: HomeShoppingAppsBinding,
    var adapter: ShoppingAdapter
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // The error message is logged under a fixed tag shared with the grid listener.
        AnalyticsLogger.log("ShoppingListAdapter", e!!.message)
        binding.appIcon.setImageDrawable(
            AppCompatResources.getDrawable(
                adapter.mContext,
                R.drawable.placeholder
            )
        )
        // False means the event is not consumed, so Glide's own failure handling on the target
        // still follows.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        binding.appIcon.setImageDrawable(resource)
        // False lets Glide also set the drawable through its target, after this direct set.
        return false
    }
}
