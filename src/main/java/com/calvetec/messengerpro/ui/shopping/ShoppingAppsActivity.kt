/*
 * Lists shopping stores for the user's country in a RecyclerView under a toolbar that navigates
 * back. The activity component supplies the view model, analytics, preferences and a
 * ShoppingGridAdapter built around a StoreWebViewLauncher. onCreate logs an opening event and sets
 * up the views. It then attaches a StoresObserver to the view model's store data and asks for the
 * stores of the stored COUNTRY_CODE, so results arrive through that observer.
 */
package com.calvetec.messengerpro.ui.shopping

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.prefs.PrefsManager
import app.di.ViewModelComponent
import app.di.ViewModelComponentImpl
import app.di.providers.StoreWebViewLauncher
import app.base.BaseActivity
import app.home.listeners.HomeViewModel
import app.shopping.adapter.ShoppingGridAdapter
import app.shopping.adapter.StoresObserver
import com.google.firebase.analytics.FirebaseAnalytics
import messenger.chat.social.messenger.databinding.ActivityShoppingGamesBinding

class ShoppingAppsActivity : BaseActivity<HomeViewModel, ActivityShoppingGamesBinding>(), View.OnClickListener {
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var spUtils: PrefsManager? = null
    var storesAdapter: ShoppingGridAdapter? = null

    override fun inflateBinding(): ActivityShoppingGamesBinding {
        return ActivityShoppingGamesBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ViewModelComponent) {
        val component = activityComponent as ViewModelComponentImpl
        viewModel = component.provideViewModel()
        firebaseAnalytics = component.appComponent.getFirebaseAnalytics()
        spUtils = component.appComponent.getPrefsManager()
        // A new adapter is built on each injection, bound to this component's activity holder.
        storesAdapter = ShoppingGridAdapter(StoreWebViewLauncher(component.activityHolder))
    }

    public override fun observeViewModel() {
        super.observeViewModel()
        // The observer uses this activity as lifecycle owner, so it stops receiving updates once
        // the activity is destroyed.
        viewModel!!.storesDetailLiveData.observe(this, StoresObserver(this))
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.contentFreeApps.recyclerView.setHasFixedSize(true)
        // setHasFixedSize tells the RecyclerView that its own size does not depend on adapter
        // contents, and nested scrolling is turned off for the list.
        binding.contentFreeApps.recyclerView.isNestedScrollingEnabled = false
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Any click routed here goes back, whatever the view.
     */
    override fun onClick(v: View?) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        bundle.putString("app_version", "1.3.3")
        firebaseAnalytics?.logEvent("all_shopping_activity_opened", bundle)
        setupViews(savedInstanceState)
        observeViewModel()
        // The country code is passed as text, and a null from the safe call becomes the string
        // null.
        viewModel!!.loadStoresByCountry(spUtils?.getString("COUNTRY_CODE").toString())
    }

    companion object {
        const val initialCount = 0
    }
}
