/*
 * Shows a grid of games, taken from a serialized list cached in the app's files directory or,
 * failing that, fetched through the view model. injectDependencies builds the view model,
 * analytics and grid adapter from the component and must run before setupViews, which uses all
 * three. Fetched results go to GamesCacheSaveObserver, registered in observeViewModel, while
 * showGames hands the games list to the adapter. Native ads load only when ads are not removed and
 * the SDK is enabled, and each loaded ad gets a paid-event logger.
 */
package com.calvetec.messengerpro.ui.games

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import tools.logging.analytics.AnalyticsLogger
import app.model.games.SingleGame
import app.prefs.PrefsManager
import app.di.ViewModelComponent
import app.di.ViewModelComponentImpl
import app.di.providers.GamesViewModelFactory
import app.di.providers.GameWebViewLauncher
import app.base.BaseActivity
import app.analytics.AnalyticsHolder
import app.ads.ViewModelFactory
import app.adsdk.AdSdk
import app.games.grid.FreeAppsAdapter
import app.games.grid.GamesCacheSaveObserver
import app.games.grid.GamesPaidEventLogger
import app.games.grid.GamesViewModel
import messenger.allinonemessenger.messengerprolite.R
import messenger.chat.social.messenger.databinding.ActivityShoppingGamesBinding
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import java.util.Objects

class GamesActivity : BaseActivity<GamesViewModel, ActivityShoppingGamesBinding>(), View.OnClickListener {

    companion object {
        const val defaultCode: Int = 0
    }

    /**
     * Assigned in injectDependencies; showGames before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mGamesGridAdapter: FreeAppsAdapter
    var firebaseAnalytics: FirebaseAnalytics? = null
    var logTag = "GamesActivity"

    init {
        // Creates the shared instance if it does not exist yet
        PrefsManager.getInstance()
    }

    /**
     * Starts empty and is replaced by the cached list; while empty, showGames leaves the grid
     * without an adapter.
     */
    var games = ArrayList<SingleGame>()

    // Reports paid events of native ads shown on this screen
    private val onNativeAdLoaded: (NativeAd, NativeAdView) -> Unit = { nativeAd, _ ->
        nativeAd.setOnPaidEventListener(GamesPaidEventLogger(nativeAd, this))
    }

    override fun inflateBinding(): ActivityShoppingGamesBinding {
        return ActivityShoppingGamesBinding.inflate(layoutInflater)
    }
    override fun injectDependencies(activityComponent: ViewModelComponent) {
        // Throws ClassCastException if the component is any other implementation.
        val component = activityComponent as ViewModelComponentImpl
        val activityHolder = component.activityHolder
        val schedulerProvider = component.appComponent.getSchedulerProvider()
        // Each of these checks throws NullPointerException with the given message instead of
        // letting a null reach the view model factory.
        Objects.requireNonNull(schedulerProvider, "Cannot return null from a non-@Nullable component method")
        val compositeDisposable = component.appComponent.getCompositeDisposable()
        Objects.requireNonNull(compositeDisposable, "Cannot return null from a non-@Nullable component method")
        val networkHelper = component.appComponent.getNetworkHelper()
        Objects.requireNonNull(networkHelper, "Cannot return null from a non-@Nullable component method")
        val repository = component.appComponent.getNetworkRepository()
        Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method")
        Objects.requireNonNull(activityHolder)
        // Scoped to the activity, so the provider returns the existing instance when there is one,
        // and the factory only builds a new one when none exists.
        val gamesViewModel = ViewModelProviders.of(
            activityHolder.activity,
            ViewModelFactory(
                GamesViewModel::class,
                GamesViewModelFactory(
                    schedulerProvider,
                    compositeDisposable,
                    networkHelper,
                    repository
                )
            )
        ).get(GamesViewModel::class.java)
        Objects.requireNonNull(gamesViewModel, "Cannot return null from a non-@Nullable @Provides method")
        viewModel = gamesViewModel
        val analytics = component.appComponent.getFirebaseAnalytics()
        Objects.requireNonNull(analytics, "Cannot return null from a non-@Nullable component method")
        firebaseAnalytics = analytics
        val adapterActivityHolder = component.activityHolder
        Objects.requireNonNull(adapterActivityHolder)
        mGamesGridAdapter = FreeAppsAdapter(GameWebViewLauncher(adapterActivityHolder))
    }

    override fun setupViews(bundle: Bundle?) {
        // Throws if injectDependencies has not set the view model yet.
        val gamesViewModel = viewModel!!
        AnalyticsHolder.init(this)
        val eventBundle = Bundle()
        eventBundle.putString("app_version", "1.3.3")
        // The open event is skipped when analytics were not injected.
        if (firebaseAnalytics != null)
            firebaseAnalytics!!.logEvent("game_activity_opened", eventBundle)
        setSupportActionBar(binding.toolbar)
        Objects.requireNonNull(supportActionBar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if (!PrefsManager.getInstance().isAdsRemoved() && AdSdk.adsEnabled) {
            AdSdk.loadNativeAd(this, getString(R.string.admob_native_inner), lifecycle, onNativeAdLoaded)
        }
        // The presence of the cache file alone decides between reading it and fetching.
        if (File(filesDir.toString() + "/" + getString(R.string.cache)).exists()) {
            try {
                val fileName = getString(R.string.cache)
                // A failed read leaves null, which makes the cast below throw and falls back to fetching
                games = (try {
                    val file = File(filesDir.toString() + "/" + fileName)
                    // use closes the file even when the stream cannot be read.
                    FileInputStream(file).use { input ->
                        val objectInputStream = ObjectInputStream(input)
                        // Element types are not checked here; a stored list that is not an
                        // ArrayList passes this cast but fails the outer ArrayList cast, which
                        // also ends in a fetch.
                        val savedGames = objectInputStream.readObject() as List<SingleGame>
                        objectInputStream.close()
                        savedGames
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    AnalyticsLogger.log("Util", "read $e")
                    null
                }) as ArrayList<SingleGame>
                // Reached only when the cache was read and cast, so a broken cache never shows a
                // partial grid.
                showGames()
            } catch (e: Exception) {
                e.printStackTrace()
                AnalyticsLogger.log(
                        logTag, "File read failed $e"
                )
                // Same request as the branch with no cache file.
                gamesViewModel.fetchGames(hashMapOf("id" to "rJ5ZZe3AjSl", "appendParams" to "true"))
            }

        } else {
            gamesViewModel.fetchGames(hashMapOf("id" to "rJ5ZZe3AjSl", "appendParams" to "true"))
        }
    }


    override fun observeViewModel() {
        // Tied to this activity's lifecycle, so results are delivered only while it is started and
        // the observer is removed on destroy.
        viewModel!!.appsLiveData.observe(this,
                GamesCacheSaveObserver(this)
        )
    }

    fun showGames() {
        if(games.isNotEmpty()) {
            mGamesGridAdapter.submitList(games)
            // The adapter is attached only after the list is submitted, so the grid gets its
            // adapter the first time there are games to show.
            binding.contentFreeApps.recyclerView.adapter = mGamesGridAdapter
        }
    }

    /**
     * Every click routed to this listener goes back, whatever the view.
     */
    override fun onClick(v: View?) {
        onBackPressed()
    }

    /**
     * Up navigation behaves like the back key; returning true marks it handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
