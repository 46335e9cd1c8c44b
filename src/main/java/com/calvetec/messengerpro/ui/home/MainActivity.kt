package com.calvetec.messengerpro.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.databinding.HomeLayoutBinding
import app.di.ViewModelComponent
import app.di.ViewModelComponentImpl
import app.games.grid.GamesFragment
import app.home.listeners.BottomNavPageListener
import app.home.listeners.HomeFragment
import app.home.listeners.HomePagerAdapter
import app.home.listeners.HomeViewModel
import app.home.listeners.NavigationItemListener
import app.home.listeners.ShareClickListener
import app.home.listeners.TabSwitchTask
import app.home.listeners.TelegramClickListener
import app.prefs.PrefsManager
import com.anjlab.android.iab.v3.BillingProcessor
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The home screen: a pager with the home and games pages under a bottom navigation bar, and a
 * drawer with sharing and the Telegram channel.
 */
class MainActivity : BaseActivity<HomeViewModel, HomeLayoutBinding>() {
    var homePagerAdapter: HomePagerAdapter? = null
    var prefsManager: PrefsManager? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var billingHelper: BillingProcessor? = null
    var analyticsBundle = Bundle()
    var adsEnabled = true
    val notificationId = 1

    override fun inflateBinding(): HomeLayoutBinding = HomeLayoutBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ViewModelComponent) {
        val component = activityComponent as ViewModelComponentImpl
        viewModel = component.provideViewModel()
        prefsManager = component.appComponent.getAppDatabase()
        firebaseAnalytics = component.appComponent.getFirebaseAnalytics()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        adsEnabled = prefsManager?.isAdsRemoved() != true
        homePagerAdapter = HomePagerAdapter(arrayListOf<Fragment>(HomeFragment(), GamesFragment()), this)
        binding.viewPager.adapter = homePagerAdapter
        binding.viewPager.registerOnPageChangeCallback(BottomNavPageListener(binding))
        binding.bottomNavigation.setOnItemSelectedListener(NavigationItemListener(this, binding))
        binding.shareApp.setOnClickListener(ShareClickListener(this))
        binding.telegramChannel.setOnClickListener(TelegramClickListener(this))
        if (intent.getStringExtra("from") == "splash_page") {
            prefsManager?.putInt("mainAppSessionCountSplashOnly", prefsManager!!.getInt("mainAppSessionCountSplashOnly", 0) + 1)
        }
        openFromStickyNotification(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openFromStickyNotification(intent)
    }

    /**
     * The sticky notification's shortcuts: Games opens the games page, Feed the Facebook feed;
     * the others land on Home.
     */
    private fun openFromStickyNotification(intent: Intent) {
        when (intent.getStringExtra("fromStickyMessenger")) {
            "GamesWebView" -> selectTab(1)
            "fbWebviewApps" -> startActivity(Intent(this, WebViewActivity::class.java).apply {
                putExtra("url", "https://m.facebook.com/")
                putExtra("name", "Feeds")
            })
        }
    }

    fun selectTab(index: Int) {
        runOnUiThread(TabSwitchTask(this, index))
    }

    fun openDrawer() {
        binding.root.openDrawer(GravityCompat.START)
    }

    /**
     * The QR card asks for the camera on this activity; the home page handles the answer.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val home = supportFragmentManager.fragments.firstOrNull { it is HomeFragment } as HomeFragment?
        if (home != null && requestCode == home.cameraRequestCode) {
            home.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
