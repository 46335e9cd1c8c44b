/*
 * Supplies one ViewPager page per post. Each page inflates a data-binding layout and binds the
 * post and its formatted timestamp. It also starts an image load whose ImageCallback fills the
 * image view, and wires the read-story button. The page's root view is the key object returned to
 * the pager, which is why isViewFromObject compares views and destroyItem removes that view.
 */
package ui.news.listeners

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager.widget.PagerAdapter
import app.ads.config.ImageLoaderCallbacks
import app.ads.config.DateFormatter
import app.ads.config.ImageLoader
import com.calvetec.messengerpro.data.model.posts.Post
import messenger.allinonemessenger.messengerprolite.R
import messenger.chat.social.messenger.databinding.IndividualNewsBinding
import java.util.Date

class NewsPagerAdapter(var mContext: Context, var mPosts: ArrayList<Post>) : PagerAdapter() {
    var mLayoutInflater =
        mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the root view returned by instantiateItem.
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return mPosts.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // It is not attached here; the root is added to the container explicitly below, once the
        // page is bound.
        val binding = IndividualNewsBinding.inflate(mLayoutInflater, container, false)
        val post = mPosts[position]
        binding.post = post
        // The timestamp is taken as epoch milliseconds for Date; with no timestamp the binding's
        // timestamp is left unset.
        post.timestamp?.toLong()?.let {
            val date = Date(it)
            binding.timestamp = DateFormatter.format(date)
        }
        // The load is asynchronous; ImageCallback later sets the loaded drawable or a placeholder
        // on this page's image view.
        ImageLoader.loadImage(
            mContext,
            post.imageUrl,
            binding.imageUrl,
            ImageCallback(binding, this)
        )
        binding.readStory.setOnClickListener(
            ReadStoryClickListener(
                this,
                post
            )
        )
        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // A page matches only its own root view, the object handed back by instantiateItem.
        return `object` is View && view == `object`
    }

    class ImageCallback(
        val binding: IndividualNewsBinding,
        val adapter: NewsPagerAdapter
    ) : ImageLoaderCallbacks.ImageLoaderCallback {
        override fun onImageLoaded(drawable: Drawable?) {
            binding.imageUrl.setImageDrawable(drawable)
        }

        /**
         * On a failed load the placeholder drawable is resolved through the adapter's context.
         */
        override fun onFailure() {
            binding.imageUrl.setImageDrawable(
                AppCompatResources.getDrawable(
                    adapter.mContext,
                    R.drawable.placeholder
                )
            )
        }
    }
}
