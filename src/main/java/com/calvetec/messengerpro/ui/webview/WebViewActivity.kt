package com.calvetec.messengerpro.ui.webview

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adsdk.AdSdk
import app.adsdk.callbacks.BannerAdCallback
import app.base.BaseActivity
import app.databinding.ActivityWebViewBinding
import app.db.entity.SocialApp
import app.di.ViewModelComponent
import app.di.ViewModelComponentImpl
import app.home.listeners.HomeViewModel
import app.home.listeners.VeveAppsCallback
import app.prefs.PrefsManager
import app.prinotix.list.PrinoTixAdapter
import app.prinotix.list.SocialAppListType
import com.calvetec.messengerpro.data.model.veveapps.Data
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import messenger.allinonemessenger.messengerprolite.R
import java.net.URLEncoder

/**
 * The in-app browser. Extras: "url" (loaded), "name" (toolbar title), "hideToolbar",
 * "hideNavigation" (the social-apps bar under the page), "bannerAdEnabled" (banner slot, on unless
 * false), and from the QR screen "fromQR" with "isLink": text that is not a link is searched.
 */
class WebViewActivity : BaseActivity<HomeViewModel, ActivityWebViewBinding>() {
    var remoteConfig: FirebaseRemoteConfig? = null
    var adapter: PrinoTixAdapter? = null
    val appList: ArrayList<Any> = ArrayList()

    override fun inflateBinding(): ActivityWebViewBinding = ActivityWebViewBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ViewModelComponent) {
        viewModel = (activityComponent as ViewModelComponentImpl).provideViewModel()
        remoteConfig = activityComponent.appComponent.getRemoteConfig()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without a name the toolbar keeps the app's label.
        intent.getStringExtra("name")?.let { supportActionBar?.title = it }
        if (intent.getBooleanExtra("hideToolbar", false)) {
            binding.toolbar.visibility = View.GONE
        }
        if (intent.getBooleanExtra("hideNavigation", false)) {
            binding.navAppsRecyclerView.visibility = View.GONE
        } else {
            setupNavigation()
        }
        if (intent.getBooleanExtra("bannerAdEnabled", true) && !PrefsManager.getInstance().isAdsRemoved() && AdSdk.adsEnabled) {
            loadBannerAd()
        } else {
            binding.bannerContainer.visibility = View.GONE
        }

        // Games and social sites need JavaScript and DOM storage; links open in this view.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = WebViewClient()
        var url = intent.getStringExtra("url")
        // Scanned text that is not a link is searched, the way the home search box builds it.
        if (intent.getBooleanExtra("fromQR", false) && !intent.getBooleanExtra("isLink", true)) {
            url = getString(R.string.google_search_url) + URLEncoder.encode(url?.trim().orEmpty(), "UTF-8")
        }
        url?.let { binding.webView.loadUrl(it) }
    }

    /**
     * The social apps from remote config, in a bar under the page: a tap loads the app's site here.
     */
    private fun setupNavigation() {
        val apps: List<SocialApp>? = GsonBuilder().create()
            .fromJson(remoteConfig?.getString("social_apps"), SocialAppListType().type)
        appList.addAll(apps ?: emptyList())
        adapter = PrinoTixAdapter(this, appList, lifecycle, object : VeveAppsCallback {
            override fun onVeveAppSelected(data: Data) {
                // VeveAppClickListener has finished this screen, so the app opens in a new one.
                startActivity(Intent(this@WebViewActivity, WebViewActivity::class.java)
                    .putExtra("url", data.rurl)
                    .putExtra("name", data.brand))
            }

            override fun onItemSelected(selectedApp: SocialApp) {
                supportActionBar?.title = selectedApp.title
                binding.webView.loadUrl(selectedApp.webUrl)
            }
        })
        binding.navAppsRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.navAppsRecyclerView.adapter = adapter
    }

    /**
     * The slot shows while the banner loads and is hidden when none is filled.
     */
    private fun loadBannerAd() {
        AdSdk.loadBannerAd(this, "messenger_webview_banner", lifecycle, binding.bannerContainer, object : BannerAdCallback {
            override fun onAdLoadFailed(adErrors: List<String>) {
                binding.bannerContainer.visibility = View.GONE
            }

            override fun onBannerLoaded() {
                binding.bannerContainer.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Drops the banner slot; the PrinoTix click listeners call it as they close this screen.
     */
    fun closeAd() {
        binding.bannerContainer.removeAllViews()
        binding.bannerContainer.visibility = View.GONE
    }

    /**
     * Up closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back goes back in the page's history first, then closes the screen.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
