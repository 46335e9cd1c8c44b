/*
 * Hosts the news list. It builds one NewsAdapter, merges the posts with native ads into a single
 * list and submits that list. A tap on a post opens IndividualNewsActivity with the full post list
 * and the tapped index. submitPosts is public, is also called from onViewCreated with the stored
 * posts, and reads binding.recyclerView, so each call needs the fragment's binding in place.
 */
package app.news

import android.content.Intent
import android.os.Bundle
import android.view.View
import tools.logging.analytics.AnalyticsLogger
import app.base.BaseFragment
import app.di.FragmentComponent
import app.di.FragmentComponentImpl
import app.home.listeners.HomeViewModel
import com.calvetec.messengerpro.data.model.posts.Post
import com.calvetec.messengerpro.ui.individualnews.IndividualNewsActivity
import com.google.android.gms.ads.nativead.NativeAd
import java.util.Objects
import messenger.chat.social.messenger.databinding.FragmentNewsBinding

class NewsFragment constructor() : BaseFragment<HomeViewModel, FragmentNewsBinding>(
        FragmentNewsBinding::inflate
) {
    private var adapter: NewsAdapter? = null
    var adItems: ArrayList<NativeAd>? = null
    var mixedItems: ArrayList<Any>? = null
    var posts: ArrayList<Post>? = null

    /**
     * The cast throws unless the component is a FragmentComponentImpl; the two requireNonNull
     * calls throw a NullPointerException with the given message if either provider returns null,
     * and their results are not kept.
     */
    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent as FragmentComponentImpl
        viewModel = fragmentComponent.provideViewModel()
        Objects.requireNonNull(
            fragmentComponent.appComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"
        )
        Objects.requireNonNull(
            fragmentComponent.appComponent.getSchedulerProvider(),
            "Cannot return null from a non-@Nullable component method"
        )
    }

    override fun onViewCreated(view: View) {
        // Resubmits whatever posts the last submitPosts call stored; null clears the list.
        submitPosts(posts)
    }

    fun submitPosts(posts: ArrayList<Post>?) {
        if (adItems == null) {
            adItems = ArrayList()
        }
        if (mixedItems == null) {
            mixedItems = ArrayList()
        }
        this.posts = posts
        // The adapter is built once and reused, so later submissions are diffed against the
        // previous list.
        if (adapter == null) {
            adapter = NewsAdapter {currentPosts, position ->
                val intent = Intent(activity, IndividualNewsActivity::class.java)
                val bundle = Bundle()
                // ArrayList is Serializable, but each Post must be too for this bundle to be
                // written.
                bundle.putSerializable("news", currentPosts)
                bundle.putInt("openedAt", position)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        // A null list leaves the adapter's previous currentPosts as they were.
        posts?.let { adapter?.currentPosts = it }
        val ads : List<NativeAd>? =  adItems
        // Worked example with five posts p0 to p4 and two ads: a0 goes in at index 2, giving p0 p1
        // a0 p2 p3 p4, then a1 goes in at index 5, giving p0 p1 a0 p2 p3 a1 p4. If i goes past the
        // list size, add throws, the catch logs it, and the ads already placed stay in the list;
        // with one post, the first ad throws and only the post is shown.
        adapter?.submitList(this.posts?.let {
            var i = 2
            // A new list each time: the adapter ignores a list it already holds, so it diffs this
            // one against the last.
            mixedItems = ArrayList()
            mixedItems?.addAll(it)
            try {
                // ads are interleaved with the posts, one every third item starting at index 2
                if (ads != null) {
                    for (ad in ads) {
                        mixedItems?.add(i, ad)
                        i += 3
                    }
                }
                mixedItems
            }catch (e: Exception){
                e.printStackTrace()
                mixedItems
            }
        } ?: run {
            adItems = ArrayList()
            null
        })
        binding.recyclerView.adapter = adapter
        // Logs the post count, or 0 for a null list.
        if(posts == null){
            AnalyticsLogger.logEvent("numberofposts", "0")
        }else{
            AnalyticsLogger.logEvent("numberofposts", "${posts.size}")
        }
    }

}
