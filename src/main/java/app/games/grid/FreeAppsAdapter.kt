/*
 * Shows a grid of SingleGame entries, each cell with a Glide-loaded thumbnail and its English
 * name, and diffs submitted lists through AppDiffCallback. Each bind hands the cell's binding and
 * this adapter to GameImageLoadListener, which reads mContext for the placeholder, and hands the
 * item and this adapter to GameClickListener on the cell's parent layout.
 */
package app.games.grid

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.games.SingleGame
import com.bumptech.glide.Glide
import messenger.chat.social.messenger.databinding.SingleFreeAppsGridBinding

class FreeAppsAdapter(onClick: (SingleGame) -> Unit) :
    ListAdapter<SingleGame, FreeAppsAdapter.BindingViewHolder>(AppDiffCallback) {

    /**
     * Set in onCreateViewHolder from the parent, so it is ready before any bind or image callback
     * reads it.
     */
    lateinit var mContext: Context

    inner class BindingViewHolder(val binding: SingleFreeAppsGridBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }


    object AppDiffCallback : DiffUtil.ItemCallback<SingleGame>() {
        override fun areItemsTheSame(oldItem: SingleGame, newItem: SingleGame): Boolean {
            // Items count as the same when their English names match, so two games with null
            // gameNames also match.
            return oldItem.gameNames?.englishName == newItem.gameNames?.englishName
        }

        override fun areContentsTheSame(oldItem: SingleGame, newItem: SingleGame): Boolean {
            return oldItem == newItem
        }

    }

    var itemClickListener = onClick

    override fun onBindViewHolder(holder: FreeAppsAdapter.BindingViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        Glide.with(binding.appIcon.context).load(item.assets?.thumb)
            .listener(GameImageLoadListener(binding, this)).into(binding.appIcon)

        binding.appName.text = item.gameNames?.englishName
        binding.parentLinear.setOnClickListener(GameClickListener(item, this))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FreeAppsAdapter.BindingViewHolder {
        this.mContext = parent.context
        return BindingViewHolder(
            SingleFreeAppsGridBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

}
