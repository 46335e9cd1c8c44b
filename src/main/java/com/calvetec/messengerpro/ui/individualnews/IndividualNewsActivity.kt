/*
 * Shows a list of posts handed over in the launching Intent as swipeable pages, starting at a
 * chosen index, and shows a one-time swipe hint. injectDependencies supplies the view model and
 * the PrefsManager. setupViews reads the intent extras, builds the NewsPagerAdapter and attaches a
 * page-change listener. If prefs is still null, the hint is never shown and the flag is never
 * written.
 */
package com.calvetec.messengerpro.ui.individualnews

import android.os.Bundle
import app.prefs.PrefsManager
import app.di.ViewModelComponent
import app.di.ViewModelComponentImpl
import app.base.BaseActivity
import ui.news.listeners.NewsPageChangeListener
import ui.news.listeners.NewsPagerAdapter
import ui.news.listeners.SwipeHintClickListener
import app.analytics.AnalyticsHolder
import com.calvetec.messengerpro.data.model.posts.Post
import com.google.android.material.snackbar.Snackbar
import layouts.binding.news.individual.views.AdBannerBinding
import java.util.Objects
import messenger.allinonemessenger.messengerprolite.R

class IndividualNewsActivity : BaseActivity<IndividualNewsViewModel, AdBannerBinding>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun inflateBinding(): AdBannerBinding {
        return AdBannerBinding.inflate(layoutInflater)
    }

    /**
     * Each component getter is checked with requireNonNull, so a null throws a
     * NullPointerException with that message; the network helper is only checked and is not kept.
     */
    override fun injectDependencies(activityComponent: ViewModelComponent) {
        val component = activityComponent as ViewModelComponentImpl
        viewModel = component.individualNewsViewModel()
        val preferences = component.appComponent.getPrefsManager()
        Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method")
        prefs = preferences
        Objects.requireNonNull(component.appComponent.getNetworkHelper(), "Cannot return null from a non-@Nullable component method")
    }

    /**
     * Overwritten from the "openedAt" extra; Bundle.getInt gives 0 when that key is missing.
     */
    private var startPosition = DEFAULT_POSITION
    lateinit var mPosts: ArrayList<Post>
    var currentPage = 0
    private var prefs: PrefsManager? = null

    override fun setupViews(savedInstanceState: Bundle?) {

        AnalyticsHolder.init(this)
        // The extras must carry an ArrayList<Post> under "news", because mPosts is a lateinit that
        // the adapter reads a few lines below.
        intent.extras?.let {
            mPosts = it.getSerializable("news") as ArrayList<Post>
            startPosition = it.getInt("openedAt")
        }
        val viewPager = binding.viewPager
        viewPager.adapter = NewsPagerAdapter(this, mPosts)
        viewPager.currentItem = startPosition
        viewPager.addOnPageChangeListener(
            NewsPageChangeListener(this)
        )
        prefs?.let {
            // A missing key or a null inner prefs both count as not shown, so the hint appears.
            val newsTutorialShown = it.prefs?.getBoolean("newsTutorialShown",false) ?: false
            if (!newsTutorialShown){

                Snackbar.make(binding.coordinatorLayout, getString(R.string.swipe_up_for_next_story),Snackbar.LENGTH_INDEFINITE).setAction("OKAY",
                    SwipeHintClickListener(this)
                ).show()

                // The flag is saved as soon as the hint is shown, not when OKAY is tapped, so the
                // hint appears at most once even if the user ignores it.
                it.prefs?.edit()?.putBoolean("newsTutorialShown", true)?.apply()
            }
        }

    }


}
