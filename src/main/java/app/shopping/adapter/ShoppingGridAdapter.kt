/*
 * Shows stores as grid cells through a ListAdapter, diffing each submitted list with
 * GridStoreDiffCallback. The flow mirrors the list adapter, using the grid cell binding,
 * GridImageLoadListener and StoreGridClickListener. onCreateViewHolder stores the parent Context
 * in mContext for the image listener. onBindViewHolder fills a cell with the Glide-loaded icon and
 * the store name, then wires the tap to onClick.
 */
package app.shopping.adapter

import android.annotation.SuppressLint
import messenger.allinonemessenger.messengerprolite.BuildConfig
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.messengerpro.data.model.shoppingapps.Store
import com.bumptech.glide.Glide
import messenger.chat.social.messenger.databinding.SingleFreeAppsGridBinding

class ShoppingGridAdapter(
    var onClick: (Store) -> Unit
) : ListAdapter<Store, RecyclerView.ViewHolder>(GridStoreDiffCallback) {

    /**
     * Set on each onCreateViewHolder. GridImageLoadListener reads it to resolve the placeholder,
     * which works because a holder always exists before a bind starts a load.
     */
    lateinit var mContext: Context
    inner class GridViewHolder(var binding: SingleFreeAppsGridBinding) :
        RecyclerView.ViewHolder(binding.root)

    object GridStoreDiffCallback : DiffUtil.ItemCallback<Store>() {
        override fun areItemsTheSame(
            oldItem: Store,
            newItem: Store
        ): Boolean {
            // Identity is the store url; a changed url is treated as one removal plus one insertion.
            return oldItem.url == newItem.url
        }

        /**
         * Uses Store's equals for content comparison; the suppression only affects the lint
         * warning about it.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: Store,
            newItem: Store,
        ): Boolean {
            return oldItem == newItem
        }

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        mContext = parent.context
        val gridBinding =
            SingleFreeAppsGridBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return GridViewHolder(gridBinding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast to GridViewHolder holds because onCreateViewHolder creates no other holder
        // type.
        val store = getItem(position)
        (holder as GridViewHolder).binding.apply {

            // The URL is the configured base followed by store.icon: base B and icon y.png load
            // By.png. Calling into again on a reused appIcon supersedes Glide's earlier request
            // for that view.
            Glide
                .with(appIcon.context)
                .load(BuildConfig.STSHR_IMAGE_URL + store.icon)
                .listener(GridImageLoadListener(this, this@ShoppingGridAdapter))
                .into(appIcon)
            appName.text = store.name
            // A fresh listener holds this cell's store, so a reused cell reports the store it
            // currently shows.
            parentLinear.setOnClickListener(
                StoreGridClickListener(
                    store,
                    this@ShoppingGridAdapter
                )
            )
        }

    }
}
