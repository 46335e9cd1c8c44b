/*
 * Glide listener for one grid cell's icon. On failure it logs the error message to analytics and
 * shows the placeholder drawable. On success it puts the loaded drawable into appIcon. The Context
 * for the placeholder comes from the adapter's mContext, which the adapter sets in
 * onCreateViewHolder before any bind can start a load.
 */
package app.shopping.adapter

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import messenger.allinonemessenger.messengerprolite.R
import messenger.chat.social.messenger.databinding.SingleFreeAppsGridBinding
import tools.logging.analytics.AnalyticsLogger

class GridImageLoadListener(
    var binding: SingleFreeAppsGridBinding,
    var adapter: ShoppingGridAdapter
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // The tag is the same one the list listener uses, so failures from both screens are logged
        // together.
        AnalyticsLogger.log("ShoppingListAdapter", e!!.message)
        binding.appIcon.setImageDrawable(
            AppCompatResources.getDrawable(
                adapter.mContext,
                R.drawable.placeholder
            )
        )
        // Returning false does not consume the failure, so Glide still runs its own error handling
        // on the target afterwards.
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
        // Returning false lets Glide also deliver the drawable to the target, so appIcon receives
        // the same resource twice.
        return false
    }
}
