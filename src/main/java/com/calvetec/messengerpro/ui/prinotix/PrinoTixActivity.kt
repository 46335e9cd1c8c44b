/*
 * Shows social apps in a four-column grid that is filled in two stages. setupViews binds the
 * adapter to appList, then starts a remote config fetch whose completion goes to
 * PrinoTixLoadListener. refreshApps redraws the grid and requests the Veve apps, whose result goes
 * to VeveAppsObserver. Both kinds of item open through one helper that starts the in-app browser
 * with a url and a title.
 */
package com.calvetec.messengerpro.ui.prinotix

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseActivity
import app.databinding.ActivityPrinoTixBinding
import app.db.entity.SocialApp
import app.di.ViewModelComponent
import app.di.ViewModelComponentImpl
import app.home.listeners.HomeViewModel
import app.home.listeners.VeveAppsCallback
import app.prefs.PrefsManager
import app.prinotix.list.PrinoTixAdapter
import app.prinotix.list.PrinoTixLoadListener
import app.prinotix.list.VeveAppsObserver
import com.calvetec.messengerpro.data.model.veveapps.Data
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import messenger.allinonemessenger.messengerprolite.R

/**
 * All social apps: the remote config's list and the Veve apps, in a grid; a tap opens the app's
 * site in the in-app browser.
 */
class PrinoTixActivity : BaseActivity<HomeViewModel, ActivityPrinoTixBinding>() {
    var remoteConfig: FirebaseRemoteConfig? = null
    var prefsManager: PrefsManager? = null
    /**
     * Starts empty and is handed to the adapter with !!, so it must not be null when setupViews
     * runs.
     */
    var appList: ArrayList<Any>? = ArrayList()
    var adapter: PrinoTixAdapter? = null

    override fun inflateBinding(): ActivityPrinoTixBinding = ActivityPrinoTixBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ViewModelComponent) {
        val component = activityComponent as ViewModelComponentImpl
        viewModel = component.provideViewModel()
        remoteConfig = component.appComponent.getRemoteConfig()
        prefsManager = component.appComponent.getPrefsManager()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.social_apps)
        // The callback maps both item kinds onto open: a Veve app uses rurl and brand, and a
        // social app uses webUrl and title.
        adapter = PrinoTixAdapter(this, appList!!, lifecycle, object : VeveAppsCallback {
            override fun onVeveAppSelected(data: Data) = open(data.rurl, data.brand)

            override fun onItemSelected(selectedApp: SocialApp) = open(selectedApp.webUrl, selectedApp.title)
        })
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = adapter
        // Defaults from the bundled XML give values even if the fetch fails. fetchAndActivate's
        // task completes on success or failure, and either way reaches the listener.
        remoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig?.fetchAndActivate()?.addOnCompleteListener(PrinoTixLoadListener(this))
    }

    /**
     * A null url or name is passed on as a null extra; WebViewActivity then loads nothing or keeps
     * its default title.
     */
    private fun open(url: String?, name: String?) {
        startActivity(Intent(this, WebViewActivity::class.java).putExtra("url", url).putExtra("name", name))
    }

    /**
     * Shows the social apps, then adds the Veve apps when they arrive.
     */
    fun refreshApps() {
        // Redraws with whatever appList holds now, before the Veve request is made.
        adapter?.notifyDataSetChanged()
        // Asks for 8 apps with 72x72 icons. veve_site_id must parse as a Long, or toLong throws
        // NumberFormatException. A missing ad id is sent as an empty string.
        viewModel?.loadVeveApps(
            getString(R.string.veve_customer_key),
            getString(R.string.veve_site_id).toLong(),
            packageName,
            prefsManager?.getStringOrDefault("GOOGLE_AD_ID", "") ?: "",
            8,
            "72x72"
        )
        // Each call adds a new observer, so calling refreshApps twice delivers every later result
        // to two observers.
        viewModel?.veveAppsLiveData?.observe(this, VeveAppsObserver(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
