/*
 * Wires the home screen's views to listener classes, and keeps the screen's shared state in public
 * fields and methods that those listeners are given this activity to use. setupViews reads
 * prefsManager, so injectDependencies must have run first. setupViews then builds the two-page
 * pager, binds the drawer actions, runs the update and caller-ID tasks, counts launches from the
 * splash screen and handles a sticky-notification shortcut. The rate prompt keeps its five star
 * views in a list, which resetStars and setStars redraw, while RATE_VALUE in preferences holds the
 * chosen rating. Billing callbacks pass their work to a new thread or back to the UI thread.
 */
package com.calvetec.messengerpro.ui.home

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.countrypicker.CountryPicker
import app.databinding.HomeLayoutBinding
import app.di.ViewModelComponent
import app.di.ViewModelComponentImpl
import app.games.grid.GamesFragment
import app.home.listeners.AdsRemovedRunnable
import app.home.listeners.BottomNavPageListener
import app.home.listeners.CountryChangeListener
import app.home.listeners.DialogDismissListener
import app.home.listeners.HomeFragment
import app.home.listeners.HomePagerAdapter
import app.home.listeners.HomeViewModel
import app.home.listeners.CallerIdInitOnUiThread
import app.home.listeners.NavigationItemListener
import app.home.listeners.NotificationSwitchListener
import app.home.listeners.PurchaseErrorToast
import app.home.listeners.FourStarClickListener
import app.home.listeners.TwoStarClickListener
import app.home.listeners.RateDialogClickListener
import app.home.listeners.FiveStarClickListener
import app.home.listeners.RateLaterClickListener
import app.home.listeners.OneStarClickListener
import app.home.listeners.RemoveAdsRunnable
import app.home.listeners.ShareClickListener
import app.home.listeners.TabSwitchTask
import app.home.listeners.TelegramClickListener
import app.home.listeners.UpdateCheckTask
import app.prefs.PrefsManager
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.Constants
import com.anjlab.android.iab.v3.TransactionDetails
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import messenger.allinonemessenger.messengerprolite.R
import ui.exitdialog.ExitDialogFragment

/**
 * The home screen: a pager with the home and games pages under a bottom navigation bar, and a
 * drawer with sharing, the Telegram channel, the rate prompt, ad removal, the country and the
 * quick-access notification. Back asks before leaving.
 */
class MainActivity : BaseActivity<HomeViewModel, HomeLayoutBinding>(), BillingProcessor.IBillingHandler {
    /**
     * Page order is fixed by setupViews: index 0 is HomeFragment and index 1 is GamesFragment, and
     * selectTab and refreshContent use these indexes.
     */
    var homePagerAdapter: HomePagerAdapter? = null
    var prefsManager: PrefsManager? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var billingHelper: BillingProcessor? = null
    var analyticsBundle = Bundle()
    var adsEnabled = true
    val notificationId = 1
    var appUpdateManager: AppUpdateManager? = null
    /**
     * While true, showRatePrompt returns at once, so a second prompt cannot open over the first.
     * It is set just before the dialog shows.
     */
    var isDialogShowing = false
    var isRateDialogPending = false
    var rateDialogShown = false
    /**
     * Holds the star views of the latest prompt in rating order. It is empty until showRatePrompt
     * first runs, so resetStars and setStars do nothing before then.
     */
    private var stars: List<ImageView> = emptyList()
    /** Asked for again when the caller-ID overlay may not be drawn. */
    val callerIdRequestCode = 101
    val pendingPermission = arrayOf(Manifest.permission.READ_PHONE_STATE)

    override fun inflateBinding(): HomeLayoutBinding = HomeLayoutBinding.inflate(layoutInflater)

    /**
     * The cast reaches the app-level component. Any other ViewModelComponent implementation throws
     * ClassCastException here.
     */
    override fun injectDependencies(activityComponent: ViewModelComponent) {
        val component = activityComponent as ViewModelComponentImpl
        viewModel = component.provideViewModel()
        prefsManager = component.appComponent.getPrefsManager()
        firebaseAnalytics = component.appComponent.getFirebaseAnalytics()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // A saved ad-removal flag of true gives false. A flag of false, or a null prefsManager,
        // gives true, because null != true.
        adsEnabled = prefsManager?.isAdsRemoved() != true
        homePagerAdapter = HomePagerAdapter(arrayListOf<Fragment>(HomeFragment(), GamesFragment()), this)
        binding.viewPager.adapter = homePagerAdapter
        // Swiping moves the bottom bar's selection, and NavigationItemListener moves the pager the
        // other way.
        binding.viewPager.registerOnPageChangeCallback(BottomNavPageListener(binding))
        binding.bottomNavigation.setOnItemSelectedListener(NavigationItemListener(this, binding))
        binding.shareApp.setOnClickListener(ShareClickListener(this))
        binding.telegramChannel.setOnClickListener(TelegramClickListener(this))
        binding.rateUs.setOnClickListener { showRatePrompt() }
        // Does nothing while billingHelper is null.
        binding.removeAds.setOnClickListener { billingHelper?.purchase(this, "remove_ads") }
        binding.changeCountry.setOnClickListener {
            CountryPicker(CountryPicker.Builder().apply {
                context = this@MainActivity
                listener = CountryChangeListener(this@MainActivity)
            }).showDialog(this)
        }
        // The switch starts off unless NotificationSwitch was saved as true. It is set before the
        // listener is attached, so restoring the saved state does not fire
        // NotificationSwitchListener.
        binding.notificationSwitch.isChecked = prefsManager?.getBoolean("NotificationSwitch", false) == true
        binding.notificationSwitch.setOnCheckedChangeListener(NotificationSwitchListener(this))
        // billingHelper needs the app's Play Console licence key, which the code does not hold; without
        // it no BillingProcessor is made and ads are never removed by a purchase.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // run() is called directly, not posted, so both tasks run on this thread before setupViews
        // goes on.
        UpdateCheckTask(this).run()
        CallerIdInitOnUiThread(this).run()
        // Only launches flagged from the splash screen are counted. A stored 4 becomes 5, and with
        // nothing stored the count starts at 0 and becomes 1.
        if (intent.getStringExtra("from") == "splash_page") {
            prefsManager?.putInt("mainAppSessionCountSplashOnly", prefsManager!!.getInt("mainAppSessionCountSplashOnly", 0) + 1)
        }
        // Handles a cold start from the notification; onNewIntent handles the case where the
        // activity is already running.
        openFromStickyNotification(intent)
    }

    /**
     * setIntent is not called, so the activity's intent stays the launch one. The new intent is
     * used only for the shortcut.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openFromStickyNotification(intent)
    }

    /**
     * The sticky notification's shortcuts: Games opens the games page, Feed the Facebook feed;
     * the others land on Home.
     */
    private fun openFromStickyNotification(intent: Intent) {
        // A missing or unknown extra matches no branch and leaves the current page as it is.
        when (intent.getStringExtra("fromStickyMessenger")) {
            "GamesWebView" -> selectTab(1)
            "fbWebviewApps" -> startActivity(Intent(this, WebViewActivity::class.java).apply {
                putExtra("url", "https://m.facebook.com/")
                putExtra("name", "Feeds")
            })
        }
    }

    /**
     * Posting to the UI thread lets callers on any thread switch pages. Index 1 is the games page.
     */
    fun selectTab(index: Int) {
        runOnUiThread(TabSwitchTask(this, index))
    }

    fun refreshContent() {
        (homePagerAdapter?.createFragment(0) as HomeFragment).refreshAll()
    }

    /**
     * Nothing is stored while prefsManager is null.
     */
    fun saveCountry(code: String, flag: Int) {
        prefsManager?.putString("COUNTRY_CODE", code)
        prefsManager?.putInt("COUNTRY_FLAG", flag)
    }

    /**
     * Every request made here reports back with callerIdRequestCode (101), whatever permissions
     * are asked for.
     */
    fun askPermissionOnActivity(permissions: Array<String>) {
        ActivityCompat.requestPermissions(this, permissions, callerIdRequestCode)
    }

    /**
     * The rate prompt: a star records its rating, submit acts on RATE_VALUE, later asks again
     * another time.
     */
    fun showRatePrompt() {
        // Without preferences the prompt is not shown, since every star and the submit and later
        // listeners need them.
        val prefs = prefsManager ?: return
        if (isDialogShowing) return
        val view = layoutInflater.inflate(R.layout.dialog_rate, null)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        // The stars are looked up in the newly inflated layout each time, replacing the previous
        // prompt's list. A missing id throws at !!.
        stars = listOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5).map { view.findViewById<ImageView>(it)!! }
        stars[0].setOnClickListener(OneStarClickListener(this, prefs))
        stars[1].setOnClickListener(TwoStarClickListener(this, prefs))
        // setStars fills the first n views, so 3 fills stars 1 to 3, while 4 and 5 stay empty from
        // resetStars.
        stars[2].setOnClickListener {
            resetStars()
            setStars(3)
            prefs.putInt("RATE_VALUE", 3)
        }
        stars[3].setOnClickListener(FourStarClickListener(this, prefs))
        stars[4].setOnClickListener(FiveStarClickListener(this, prefs))
        view.findViewById<View>(R.id.rateSubmit)!!.setOnClickListener(RateDialogClickListener(this, prefs, dialog))
        // Runs the later listener, then dismisses the dialog here, which also fires the dismiss
        // listener set below.
        view.findViewById<View>(R.id.rateLater)!!.setOnClickListener {
            RateLaterClickListener(prefs, this).onClick(it)
            dialog.dismiss()
        }
        dialog.setOnDismissListener(DialogDismissListener(this))
        // Reset before showing, so a submit without a star tap reads 0 rather than an earlier
        // rating.
        prefs.putInt("RATE_VALUE", 0)
        prefs.putBoolean("DISPLAY_RATE_DIALOG", false)
        isRateDialogPending = true
        rateDialogShown = true
        isDialogShowing = true
        dialog.show()
    }

    fun resetStars() {
        stars.forEach { it.setImageResource(R.drawable.ic_star_empty) }
    }

    /**
     * Only fills stars; it does not clear them. Call resetStars first, or stars past count keep an
     * earlier fill. take clamps the count: 0 fills none and 7 fills all five.
     */
    fun setStars(count: Int) {
        stars.take(count).forEach { it.setImageResource(R.drawable.ic_star) }
    }

    /** Billing is bound: owned purchases and the price are read off the main thread. */
    override fun onBillingInitialized() {
        Thread(RemoveAdsRunnable(this)).start()
    }

    override fun onProductPurchased(productId: String, details: TransactionDetails?) {
        // Product ids other than remove_ads are ignored.
        if (productId == "remove_ads") {
            runOnUiThread(AdsRemovedRunnable(this))
        }
    }

    override fun onPurchaseHistoryRestored() {
    }

    /** Only a failed purchase is reported; without the Play Store there is no billing at all. */
    override fun onBillingError(errorCode: Int, error: Throwable?) {
        if (errorCode != Constants.BILLING_ERROR_BIND_PLAY_STORE_FAILED) {
            runOnUiThread(PurchaseErrorToast(this))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Billing gets the result first. Results it does not handle, and any result while
        // billingHelper is null, go to the superclass.
        if (billingHelper?.handleActivityResult(requestCode, resultCode, data) != true) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes an open drawer first. Otherwise the activity is not finished here; the exit
        // dialog is shown instead, with this activity as its host.
        if (binding.root.isDrawerOpen(GravityCompat.START)) {
            binding.root.closeDrawer(GravityCompat.START)
        } else {
            ExitDialogFragment().apply { hostActivity = this@MainActivity }.show(supportFragmentManager, "exit")
        }
    }

    override fun onDestroy() {
        // Releases billing before the activity is torn down; a null helper skips this.
        billingHelper?.release()
        super.onDestroy()
    }

    fun openDrawer() {
        binding.root.openDrawer(GravityCompat.START)
    }

    /**
     * The QR card asks for the camera on this activity; the home page handles the answer.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the home page's camera request is passed on. Other request codes, or no
        // HomeFragment attached, stop after super.
        val home = supportFragmentManager.fragments.firstOrNull { it is HomeFragment } as HomeFragment?
        if (home != null && requestCode == home.cameraRequestCode) {
            home.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
