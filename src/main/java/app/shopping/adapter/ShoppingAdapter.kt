/*
 * Shows stores as list rows through a ListAdapter that diffs each submitted list with
 * StoreDiffCallback. onCreateViewHolder inflates a row and records the parent Context.
 * onBindViewHolder loads the icon with Glide, sets the name and attaches a click listener.
 * ImageLoadListener and StoreClickListener both call back into this adapter, reading mContext and
 * invoking onClick.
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
import messenger.chat.social.messenger.databinding.HomeShoppingAppsBinding

class ShoppingAdapter(
    var onClick: (Store) -> Unit
) : ListAdapter<Store, RecyclerView.ViewHolder>(StoreDiffCallback) {

    /**
     * Reassigned on every onCreateViewHolder and read by ImageLoadListener, so it must be set
     * before a failed load needs it.
     */
    lateinit var mContext: Context

    inner class ViewHolder(var binding: HomeShoppingAppsBinding) : RecyclerView.ViewHolder(binding.root)


    object StoreDiffCallback : DiffUtil.ItemCallback<Store>() {
        override fun areItemsTheSame(
            oldItem: Store,
            newItem: Store
        ): Boolean {
            // Rows are matched by url, so a store whose url changes is removed and inserted, not
            // updated in place.
            return oldItem.url == newItem.url
        }

        /**
         * Content equality is delegated to Store's equals; the annotation only silences the lint
         * check on that comparison.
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
        val binding =
            HomeShoppingAppsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The holder is cast to ViewHolder because onCreateViewHolder only ever returns that type.
        val store = getItem(position)
        (holder as ViewHolder).binding.apply {
            // The icon URL is the build-config base plus store.icon: a base B and an icon x.png
            // give Bx.png. Calling into on a recycled appIcon replaces the request Glide
            // previously tied to that view.
            Glide
                .with(appIcon.context)
                .load(BuildConfig.STSHR_IMAGE_URL + store.icon)
                .listener(ImageLoadListener(this, this@ShoppingAdapter))
                .into(appIcon)
            appName.text = store.name
            // A new listener per bind captures this row's store, so a recycled row reports its
            // current store, not the one it showed before.
            parentLinear.setOnClickListener(StoreClickListener(store, this@ShoppingAdapter))

        }

    }
}
