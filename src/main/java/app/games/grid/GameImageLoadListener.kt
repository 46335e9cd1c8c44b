package app.games.grid

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import i.g.a.n.v.r_2
import messenger.allinonemessenger.messengerprolite.R
import messenger.chat.social.messenger.databinding.SingleFreeAppsGridBinding

/**
 * Sets the icon itself in both callbacks. It reads adapter.mContext, so the adapter must have
 * created a view holder first.
 */
class GameImageLoadListener(
    private val binding: SingleFreeAppsGridBinding, private val adapter: FreeAppsAdapter
) :
    i.g.a.r.f_2<Drawable> {

    override fun a(
        e: r_2?,
        model: Any?,
        target: i.g.a.r.k.i_2<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        w.a.a.a_4.a("ShoppingListAdapter", e!!.message)
        // On a failed load, the placeholder replaces whatever the recycled view last showed.
        binding.appIcon.setImageDrawable(
            AppCompatResources.getDrawable(
                adapter.mContext, R.drawable.placeholder
            )
        )
        return false
    }

    override fun b(
        resource: Drawable?,
        model: Any?,
        target: i.g.a.r.k.i_2<Drawable>?,
        dataSource: i.g.a.n.a?,
        isFirstResource: Boolean
    ): Boolean {
        binding.appIcon.setImageDrawable(resource)
        return false
    }


}
