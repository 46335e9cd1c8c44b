/*
 * Glide listener for one grid cell that puts the result into the cell's icon view itself: the
 * loaded drawable on success, the placeholder on failure.
 */
package app.games.grid

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import messenger.allinonemessenger.messengerprolite.R
import messenger.chat.social.messenger.databinding.SingleFreeAppsGridBinding
import tools.logging.analytics.AnalyticsLogger

class GameImageLoadListener(
    private val binding: SingleFreeAppsGridBinding, private val adapter: FreeAppsAdapter
) :
    RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        AnalyticsLogger.log("ShoppingListAdapter", e!!.message)
        // The placeholder is resolved through the adapter's mContext, which is set when view
        // holders are created.
        binding.appIcon.setImageDrawable(
            AppCompatResources.getDrawable(
                adapter.mContext, R.drawable.placeholder
            )
        )
        // Returning false leaves the failure unhandled, so Glide goes on with its own failure
        // handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        binding.appIcon.setImageDrawable(resource)
        // Returning false also lets Glide deliver the same drawable to the target after this call.
        return false
    }


}
