package com.calvetec.messengerpro.ui.games

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import app.logging.util.AnalyticsLogger
import com.calvetec.messengerpro.data.model.games.SingleGame
import app.prefs.PrefsManager
import app.di.ViewModelComponent
import app.di.ViewModelComponentImpl
import com.calvetec.messengerpro.di.providers.GameViewModelFactory
import app.di.providers.GameWebViewLauncher
import com.calvetec.messengerpro.ui.base.BaseActivity
import com.calvetec.messengerpro.utils.AnalyticsHolder
import com.calvetec.messengerpro.utils.ViewModelProviderFactory
import messenger.allinonemessenger.messengerprolite.R
import messenger.chat.social.messenger.databinding.ActivityShoppingGamesBinding
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import java.util.Objects

class GamesActivity : BaseActivity(), View.OnClickListener {

    companion object {
        const val defaultCode: Int = 0
    }

    lateinit var mGamesGridAdapter: FreeAppsAdapter
    var firebaseAnalytics: FirebaseAnalytics? = null
    var logTag = "GamesActivity"

    init {
        // Creates the shared instance if it does not exist yet
        PrefsManager.getInstance()
    }

    var games = ArrayList<SingleGame>()

    // Reports paid events of native ads shown on this screen
    private val onNativeAdLoaded: (NativeAd, NativeAdView) -> Unit = { nativeAd, _ ->
        nativeAd.setOnPaidEventListener(GamesPaidEventLogger(nativeAd, this))
    }

    override fun provideViewBinding(): ViewBinding {
        return ActivityShoppingGamesBinding.inflate(layoutInflater)
    }
    override fun injectDependencies(activityComponent: ViewModelComponent) {
        val component = activityComponent as ViewModelComponentImpl
        val activityHolder = component.activityHolder
        val schedulerProvider = component.applicationComponent.getSchedulerProvider()
        // Each check throws NullPointerException with this message as soon as a provider returns
        // null.
        Objects.requireNonNull(schedulerProvider, "Cannot return null from a non-@Nullable component method")
        val compositeDisposable = component.applicationComponent.getCompositeDisposable()
        Objects.requireNonNull(compositeDisposable, "Cannot return null from a non-@Nullable component method")
        val networkHelper = component.applicationComponent.getNetworkHelper()
        Objects.requireNonNull(networkHelper, "Cannot return null from a non-@Nullable component method")
        val repository = component.applicationComponent.getRepository()
        Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method")
        Objects.requireNonNull(activityHolder)
        // Scoped to the activity, so the same GamesViewModel survives configuration changes. The
        // factory runs only when none exists yet.
        val gamesViewModel = ViewModelProviders.of(
            activityHolder.activity,
            ViewModelProviderFactory(
                GamesViewModel::class,
                GameViewModelFactory(
                    schedulerProvider,
                    compositeDisposable,
                    networkHelper,
                    repository
                )
            )
        ).get(GamesViewModel::class.java)
        Objects.requireNonNull(gamesViewModel, "Cannot return null from a non-@Nullable @Provides method")
        viewModel = gamesViewModel
        val analytics = component.applicationComponent.getFirebaseAnalytics()
        Objects.requireNonNull(analytics, "Cannot return null from a non-@Nullable component method")
        firebaseAnalytics = analytics
        val adapterActivityHolder = component.activityHolder
        Objects.requireNonNull(adapterActivityHolder)
        mGamesGridAdapter = FreeAppsAdapter(GameWebViewLauncher(adapterActivityHolder))
    }

    override fun setupView(bundle: Bundle?) {
        val gamesViewModel = (viewModel as GamesViewModel)
        // setupObservers registers another GamesCacheSaveObserver on the same LiveData. Each
        // registration is a separate observer, so each emission reaches both.
        gamesViewModel.appsLiveData.observe(this,
                GamesCacheSaveObserver(this)
        )
        AnalyticsHolder.instance.refetchConfig(this)
        val bundle1 = Bundle()
        bundle1.putString("app_version", "1.3.3")
        // The event is logged only when injectDependencies has set firebaseAnalytics.
        if (firebaseAnalytics != null)
            firebaseAnalytics!!.logEvent("game_activity_opened", bundle1)
        setSupportActionBar((binding as ActivityShoppingGamesBinding).toolbar)
        Objects.requireNonNull(supportActionBar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The cache is a serialized list in filesDir, named by R.string.cache. It is read and
        // deserialized on the calling thread.
        if (File(filesDir.toString() + "/" + getString(R.string.cache)).exists()) {
            try {
                val fileName = getString(R.string.cache)
                // A failed read leaves null, which makes the cast below throw and falls back to fetching
                games = (try {
                    val file = File(filesDir.toString() + "/" + fileName)
                    val objectInputStream = ObjectInputStream(FileInputStream(file))
                    val savedGames = objectInputStream.readObject() as List<SingleGame>
                    objectInputStream.close()
                    savedGames
                } catch (e: Exception) {
                    e.printStackTrace()
                    AnalyticsLogger.log("Util", "read $e")
                    null
                }) as ArrayList<SingleGame>
                // An empty cached list shows nothing and triggers no fetch, because showGames
                // ignores empty lists.
                showGames()
            } catch (e: Exception) {
                e.printStackTrace()
                AnalyticsLogger.log(
                        logTag, "File read failed $e"
                )
                // Same request as the no-cache branch. The result arrives through appsLiveData,
                // not as a return value.
                gamesViewModel.fetchGames(hashMapOf("id" to "rJ5ZZe3AjSl", "appendParams" to "true"))
            }

        } else {
            gamesViewModel.fetchGames(hashMapOf("id" to "rJ5ZZe3AjSl", "appendParams" to "true"))
        }
    }


    override fun setupObservers() {
        (viewModel as GamesViewModel).appsLiveData.observe(this,
                GamesCacheSaveObserver(this)
        )
    }

    fun showGames() {
        // The adapter is attached only once there is something to show.
        if(games.isNotEmpty()) {
            mGamesGridAdapter.submitList(games)
            (binding as ActivityShoppingGamesBinding).contentFreeApps.recyclerView.adapter = mGamesGridAdapter
        }
    }

    /**
     * Any view that uses this activity as its click listener navigates back.
     */
    override fun onClick(v: View?) {
        onBackPressed()
    }

    /**
     * The toolbar up arrow behaves like the back key.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
