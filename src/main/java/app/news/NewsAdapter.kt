/*
 * Shows a mixed list of news posts and native ads in a RecyclerView. Each item gets view type 1 if
 * it is a NativeAd and 0 otherwise, and onCreateViewHolder inflates the matching holder from that
 * type. ListAdapter diffs each submitted list through DiffCallback. News rows are filled by data
 * binding and get this adapter as their click callback, so a tap comes back through
 * onPositionClick to the constructor callback. The caller must keep currentPosts set to the
 * post-only list, because a row's click position is an index into that list, not into the adapter
 * list that also holds ads.
 */
package app.news

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ads.config.DateFormatter
import messenger.app.ui.news.adapter.PositionClickListener
import com.calvetec.messengerpro.data.model.posts.Post
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import java.util.Date
import messenger.chat.social.messenger.databinding.NativeAdHolderBinding
import messenger.chat.social.messenger.databinding.SingleFragmentNewsBinding

class NewsAdapter constructor(
    private val itemClickCallback: (currentPosts: ArrayList<Post>, position: Int) -> Unit
) : PositionClickListener, ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback) {
    /**
     * Set on every onCreateViewHolder call, which always runs before a holder is bound, so
     * NewsViewHolder.bind can use it for Glide.
     */
    lateinit var mContext: Context
    /**
     * Holds posts only, without ads, so its indexes differ from adapter positions once ads are
     * mixed in: with an ad at adapter position 2, the post at adapter position 3 is index 2 here.
     */
    var currentPosts: ArrayList<Post> = arrayListOf()

    /**
     * The position is the value NewsViewHolder.bind stored in the binding, an index into
     * currentPosts, so the callback gets a list and an index that match.
     */
    override fun onPositionClick(position: Int?) {
        itemClickCallback.invoke(currentPosts, position!!)
    }

    object DiffCallback : DiffUtil.ItemCallback<Any>() {
        // Posts match by url; a native ad matches only itself.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is Post && newItem is Post) oldItem.url == newItem.url else oldItem === newItem
        }

        /**
         * Only called for pairs that areItemsTheSame matched, so for ads it compares an instance
         * with itself and is true.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * onCreateViewHolder branches on these same two numbers, so they must stay in step.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is NativeAd) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, which only builds AdViewHolder or
        // NewsViewHolder.
        val viewHolder = holder as BaseViewHolder
        if (viewHolder is AdViewHolder) {
            val ad = getItem(position) as NativeAd
            // bind must run first: it registers the asset views on the ad view, and the lines
            // below read headlineView, bodyView and the rest from it.
            viewHolder.bind(getItem(position))
            val adView = viewHolder.binding.parent

            (adView.headlineView as TextView?)!!.text = ad.headline

            // INVISIBLE hides a missing asset but keeps its space, so the card layout does not
            // shift.
            if (ad.body == null) {
                adView.bodyView?.visibility = View.INVISIBLE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as TextView?)!!.text = ad.body
            }

            if (ad.callToAction == null) {
                adView.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as Button?)!!.text = ad.callToAction
            }

            if (ad.advertiser == null) {
                adView.advertiserView?.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView?)!!.text = ad.advertiser
                adView.advertiserView?.visibility = View.VISIBLE
            }
            // Called last, after every asset view is registered and filled in.
            adView.setNativeAd(ad)
        } else {
            val newsViewHolder = viewHolder as NewsViewHolder
            val data = getItem(position)
            newsViewHolder.bind(data)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        mContext = parent.context
        return if (viewType == 1) {
            val binding = NativeAdHolderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            AdViewHolder(binding)
        } else {
            val binding = SingleFragmentNewsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            NewsViewHolder(binding)
        }
    }

    /**
     * Declared inner so that subclasses can reach currentPosts, mContext and the adapter itself.
     */
    abstract inner class BaseViewHolder constructor(itemView: ViewDataBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        abstract fun bind(data: Any)
    }

    inner class NewsViewHolder(val binding: SingleFragmentNewsBinding) :
        BaseViewHolder(binding) {
        override fun bind(data: Any) {
            (data as? Post)?.let {
                binding.post = it
                // indexOf compares with equals and returns the first match, or -1 when the post is
                // not in currentPosts.
                binding.position = currentPosts.indexOf(it)
                // Stays null when the post has no timestamp.
                binding.timeAgo = it.timestamp?.let { time ->
                    DateFormatter.format(Date(time.toLong()))
                }
                mContext.let { context ->
                    Glide.with(context)
                        .load(it.imageUrl)
                        .into(binding.newsImage)
                }
                // The layout reports clicks to this adapter through PositionClickListener.
                binding.callback = this@NewsAdapter
            }
        }
    }

    inner class AdViewHolder(val binding: NativeAdHolderBinding) :
        BaseViewHolder(binding) {
        /**
         * Sets adjustViewBounds on each ImageView the media view adds, so the image keeps its
         * aspect ratio within the view's bounds.
         */
        inner class AdMediaHierarchyListener : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                if (child is ImageView) {
                    child.setAdjustViewBounds(true)
                }
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        }

        /**
         * Ignores data and only wires the binding's views into the ad view; it runs on every bind,
         * which replaces the hierarchy listener each time.
         */
        override fun bind(data: Any) {
            binding.parent.mediaView = binding.adMedia
            binding.adMedia.setOnHierarchyChangeListener(AdMediaHierarchyListener())
            binding.parent.headlineView = binding.adHeadline
            binding.parent.bodyView = binding.adBody
            binding.parent.callToActionView = binding.adCallToAction
            binding.parent.advertiserView = binding.adAdvertiser
        }
    }
}
