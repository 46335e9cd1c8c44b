/*
 * Runs the launch screen. On creation it records a screen-view event, signs in anonymously when
 * there is no current user, and guesses the country once from the SIM, the network or the locale.
 * It then stores the device id and initialises the ad SDK, whose success or error callback starts
 * a Firebase Remote Config fetch. applyRemoteConfig copies remote values, including timeoutMillis,
 * into fields and preferences; setupAds then loads an interstitial, starts a countdown that shows
 * it once ready, and posts fallbackRunnable after the same timeout. The shared flags
 * navigationStarted, stopped, adShown, adFinished and interstitialTriggered let the timer, the two
 * ad callback classes and the lifecycle methods agree, so goToNextScreen starts the next screen at
 * most once and never while stopped.
 */
package com.calvetec.messengerpro.ui.onboarding

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.onboarding.AdConfigObserver
import app.onboarding.AdConfigViewModel
import app.onboarding.AuthCompleteListener
import app.onboarding.AuthFailureListener
import app.onboarding.DynamicLinkListener
import app.onboarding.RemoteConfigSuccessListener
import app.onboarding.SplashCountryChangeListener
import app.onboarding.SplashFailureListener
import app.onboarding.SplashFallbackListener
import app.onboarding.SplashTimeoutRunnable
import app.ads.config.StartupTasks
import app.ads.loader.AdContextHolder
import app.adsdk.AdSdk
import app.adsdk.callbacks.AdInitCallback
import app.adsdk.callbacks.AdLoadCallback
import app.base.BaseActivity
import app.prefs.PrefsManager
import app.di.ViewModelComponent
import app.countrypicker.Country
import app.countrypicker.CountryPicker
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.calvetec.messengerpro.ui.home.MainActivity
import com.google.ads.consent.ConsentInformation
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.safedk.android.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messenger.allinonemessenger.messengerprolite.R
import messenger.chat.social.messenger.databinding.ActivitySplashBinding
import org.json.JSONObject
import tools.logging.analytics.AnalyticsLogger
import java.io.IOException
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * Screen state is kept in mutable public fields so the countdown, the ad callback classes and the
 * lifecycle methods can read and update the same flags directly.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<AdConfigViewModel, ViewBinding>() {

    /**
     * Set just before a next screen is started; goToNextScreen and the timer both check it, so
     * navigation and ad display happen at most once.
     */
    var navigationStarted = false
    /**
     * True between onStop and the next onResume; goToNextScreen does nothing while it is set,
     * which leaves onResume to finish navigation.
     */
    var stopped = false
    /**
     * Makes onTick call show only once for a loaded ad, even if another tick arrives before the
     * cancel takes effect.
     */
    var interstitialTriggered = false

    @Inject
    @JvmField
    var firebaseAuth: FirebaseAuth? = null

    @Inject
    @JvmField
    var prefs: PrefsManager? = null

    @Inject
    @JvmField
    var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Filled by the load callbacks in loadInterstitial and cleared by the show callbacks, so the
     * timer treats null as no ad waiting.
     */
    var interstitialAd: InterstitialAd? = null
    var maxInterstitialAd: MaxInterstitialAd? = null
    var countryPicker: CountryPicker? = null
    var adRefreshRate = 0L
    /**
     * Posted by setupAds after timeoutMillis and removed before any ad is shown and before most
     * navigations, so it only fires when nothing else has taken over.
     */
    lateinit var fallbackRunnable: Runnable
    /**
     * Set by the ad callbacks when the interstitial is dismissed or fails to show; it keeps the
     * end of an ad from being handled twice.
     */
    var adFinished = false
    /**
     * Set once an ad is shown; onResume uses it to move straight on when the user returns from the
     * ad.
     */
    var adShown = false
    var collectUserData = true
    /**
     * True when consent info places the user in the EEA or at an unknown location;
     * applyRemoteConfig then leaves collection status unwritten.
     */
    var consentRequired = false
    var countDownTimer: CountDownTimer? = null
    var logTag = SplashActivity::class.java.simpleName
    var showAds = true
    /**
     * Countdown length and fallback delay. It is 6000 ms until applyRemoteConfig replaces it, and
     * becomes 0 if remoteConfig is null at that point.
     */
    var timeoutMillis = 6000L
    var nativeAdStyle = ""
    var showFeedTabs = true
    /**
     * Bound to the main looper, so fallbackRunnable runs on the UI thread whichever thread posts
     * it.
     */
    var handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh creation starts unstopped, so goToNextScreen is allowed.
        stopped = false

        // Dynamic links instance of the default Firebase app
        val dynamicLinks = FirebaseDynamicLinks.getInstance()
        // Resolves any dynamic link carried by the launching intent; both outcomes go to listeners
        // that hold this activity.
        dynamicLinks.getDynamicLink(intent)
            .addOnSuccessListener(DynamicLinkListener(this))
            .addOnFailureListener(SplashFailureListener(this))

        AnalyticsLogger.log(logTag, "onCreate: ")
        getString(R.string.app_name)
        Bundle().putString("screen", "Splash Activity")

        val eventData = HashMap<String, Any>()
        eventData["screen_name"] = "Splash Page"
        try {
            // A null CleverTap instance skips the push, and any exception is logged, so analytics
            // failures cannot stop the launch.
            CleverTapAPI.getDefaultInstance(applicationContext.applicationContext)?.pushEvent("Screen View", eventData)
        } catch (e: Exception) {
            AnalyticsLogger.log("Clever Tap " + e.message)
            e.printStackTrace()
        }

        consentRequired = ConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown()
        // The picker is used below to turn a detected ISO code into a Country that holds a code
        // and a flag value.
        val builder = CountryPicker.Builder()
        builder.context = this
        builder.listener = SplashCountryChangeListener(this)
        countryPicker = CountryPicker(builder)

        // Signs in anonymously only when there is no user, so an existing identity is kept; if
        // firebaseAuth was not injected, the safe calls skip the whole chain.
        if (firebaseAuth?.currentUser == null) {
            firebaseAuth?.signInAnonymously()
                ?.addOnCompleteListener(AuthCompleteListener(this))
                ?.addOnFailureListener(AuthFailureListener(this))
        }

        // Detection runs while the flag is missing, false or unreadable. The block sets the flag
        // after a successful match, so later launches skip it.
        if (PrefsManager.getInstance()?.getBoolean("COUNTRY_SAVED_BY_USER", false) != true) {
            val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            // Country from the SIM, then the network, then the device locale; US otherwise
            var countryCode = "US"
            // The labelled run lets each source leave with return@detect on the first usable
            // two-letter value, so later sources are not read.
            run detect@{
                if (telephonyManager != null) {
                    val simCountryIso = telephonyManager.simCountryIso
                    // The length check rejects empty or malformed values; for example "gb" becomes
                    // "GB" and detection stops.
                    if (simCountryIso != null && simCountryIso.length == 2) {
                        countryCode = simCountryIso.uppercase(Locale.getDefault())
                        return@detect
                    }
                    val networkCountry: String? =
                        if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                            // CDMA phones expose the home operator's mobile country code as a system property
                            try {
                                // Any failed step in the reflective lookup is caught and yields
                                // null: a missing class, a non-String result, fewer than three
                                // characters, or non-numeric digits. For example "310260" gives
                                // 310, which maps to "US". Unlisted codes also give null, so the
                                // locale is tried next.
                                val systemProperties = Class.forName("android.os.SystemProperties")
                                val operator = systemProperties.getMethod("get", String::class.java)
                                    .invoke(systemProperties, "ro.cdma.home.operator.numeric") as String
                                when (operator.substring(0, 3).toInt()) {
                                    204 -> "NL"
                                    232 -> "AT"
                                    247 -> "LV"
                                    255 -> "UA"
                                    262 -> "DE"
                                    283 -> "AM"
                                    310, 311, 312, 316 -> "US"
                                    330 -> "PR"
                                    414 -> "MM"
                                    434 -> "UZ"
                                    450 -> "KR"
                                    455 -> "MO"
                                    460 -> "CN"
                                    619 -> "SL"
                                    634 -> "SD"
                                    else -> null
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        } else {
                            // Non-CDMA phones use the network ISO directly; it can be empty when
                            // off-network, and then it fails the length check.
                            telephonyManager.networkCountryIso
                        }
                    if (networkCountry != null && networkCountry.length == 2) {
                        countryCode = networkCountry.uppercase(Locale.getDefault())
                        return@detect
                    }
                }
                // locales[0] is used from API 24 and the older locale field below that. A locale
                // with no region gives an empty country, which keeps "US".
                val country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    resources.configuration.locales[0].country
                } else {
                    resources.configuration.locale.country
                }
                if (country != null && country.length == 2) {
                    countryCode = country.uppercase(Locale.getDefault())
                }
            }
            // The picker lookup uses lowercase ISO, e.g. "US" becomes "us". If no Country matches,
            // nothing is saved, so detection repeats on the next launch.
            val countryIso = countryCode.lowercase(Locale.ROOT)
            val country: Country? = countryPicker?.getCountryByISO(countryIso)
            if (country != null) {
                val code = country.code.lowercase(Locale.getDefault())
                val flag = country.flag
                PrefsManager.getInstance()?.putString("COUNTRY_CODE", code)
                PrefsManager.getInstance()?.putInt("COUNTRY_FLAG", flag)
                PrefsManager.getInstance()?.putBoolean("COUNTRY_SAVED_BY_USER", true)
            }
        }

        // ANDROID_ID is stored unchanged as USER_ID on every launch.
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        prefs?.putRawString("USER_ID", androidId)

        StartupTasks.execute(this, lifecycleScope)
        prefs?.putBooleanEditor("LAUNCH_FROM_SPLASH", true)
        AdContextHolder.context = applicationContext
        // Assigned before the ad SDK starts, because the timer, the ad callbacks and onResume all
        // touch this lateinit field and would throw if it were unset.
        fallbackRunnable = SplashTimeoutRunnable(this)

        // Both outcomes of SDK initialisation continue to the remote config fetch, so an ad SDK
        // failure does not block startup. The success path hops to Dispatchers.Main through a
        // scope that is not tied to the lifecycle.
        AdSdk.initialize(this, "AD_SDK_ID_PLACEHOLDER", object : AdInitCallback {
            override fun onError(message: String, code: Int) {
                AnalyticsLogger.log("TAG")
                AnalyticsLogger.log("onError: $message code $code")
                fetchRemoteConfig(this@SplashActivity)
            }

            override fun onSuccess() {
                CoroutineScope(Dispatchers.Main).launch {
                    fetchRemoteConfig(this@SplashActivity)
                }
            }
        })
    }

    /**
     * When offline, it navigates at once unless an ad has already finished. When online, it
     * restarts a countdown of timeoutMillis that ticks every 500 ms. Ticks show an ad as soon as
     * one is ready, and onFinish makes a last attempt or navigates. With 6000 ms that gives about
     * twelve ticks before onFinish.
     */
    fun startAdTimerIfOnline() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no network, and the safe call then treats the
        // device as offline.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        if (activeNetworkInfo?.isConnected == true) {

            // Build flavor check
            if ("messengerpro" == "messengerpro") {

                // Cancelling first means repeated calls, such as from onResume, never leave two
                // timers running.
                countDownTimer?.cancel()
                countDownTimer = object : CountDownTimer(timeoutMillis, 500) {
                    // Runs only if no tick cancelled the timer, i.e. no ad was triggered during
                    // the countdown. A Google ad is shown if one exists and nothing has finished
                    // or navigated; a MAX ad also needs isReady; otherwise it navigates.
                    override fun onFinish() {
                        if (interstitialAd != null) {
                            if (!adFinished && !navigationStarted) {
                                handler.removeCallbacks(fallbackRunnable)
                                interstitialAd?.show(this@SplashActivity)
                                adShown = true
                            } else {
                                if (!adFinished) {
                                    handler.removeCallbacks(fallbackRunnable)
                                    goToNextScreen()
                                }
                            }
                        } else if (maxInterstitialAd != null && maxInterstitialAd!!.isReady &&
                            !adFinished && !navigationStarted
                        ) {
                            handler.removeCallbacks(fallbackRunnable)
                            maxInterstitialAd?.showAd()
                            adShown = true
                        } else {
                            if (!adFinished) {
                                handler.removeCallbacks(fallbackRunnable)
                                goToNextScreen()
                            }
                        }
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        // A Google ad counts as ready when non-null, while MAX also needs isReady.
                        // Cancelling stops further ticks and suppresses onFinish. Removing the
                        // fallback keeps it from firing while the ad is up.
                        if (interstitialAd != null) {
                            if (!adFinished && !navigationStarted && !interstitialTriggered) {
                                interstitialTriggered = true
                                handler.removeCallbacks(fallbackRunnable)
                                countDownTimer?.cancel()
                                interstitialAd?.show(this@SplashActivity)
                            }
                        } else if (maxInterstitialAd != null && !adFinished) {
                            if (maxInterstitialAd!!.isReady &&
                                !navigationStarted && !interstitialTriggered
                            ) {
                                interstitialTriggered = true
                                handler.removeCallbacks(fallbackRunnable)
                                countDownTimer?.cancel()
                                maxInterstitialAd?.showAd()
                            }
                        }
                    }
                }.start()

            }
        } else {
            // Offline means there is no ad to wait for, so it moves on unless an ad callback
            // already did.
            if (!adFinished) {
                handler.removeCallbacks(fallbackRunnable)
                goToNextScreen()
            }
        }
    }

    /**
     * Acts only when returning from a stop, and clears stopped first because goToNextScreen
     * refuses while it is set. If an ad was shown, it navigates now. If no ad was shown and none
     * finished, it restarts the timer that onStop cancelled. If an ad finished, it navigates.
     */
    override fun onResume() {
        super.onResume()
        if (stopped) {
            stopped = false
            if (adShown && !navigationStarted) {
                if (!adFinished) {
                    handler.removeCallbacks(fallbackRunnable)
                    goToNextScreen()
                } else {
                    goToNextScreen()
                }
            } else if (!navigationStarted) {
                if (!adFinished) {
                    startAdTimerIfOnline()
                } else {
                    if (!navigationStarted) {
                        goToNextScreen()
                    }
                }
            }
        }
    }

    /**
     * Cancelling the timer keeps ticks and onFinish from firing in the background; stopped is set
     * on both paths so goToNextScreen is blocked until onResume.
     */
    override fun onStop() {
        super.onStop()
        try {
            countDownTimer?.cancel()
            stopped = true
        } catch (e: Exception) {
            stopped = true
            e.printStackTrace()
        }
    }

    override fun inflateBinding(): ViewBinding = ActivitySplashBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ViewModelComponent) {
        activityComponent.inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
    }

    override fun observeViewModel() {
        // Requires the base class to have set viewModel before this runs; the !! throws otherwise.
        viewModel!!.adConfigData.observe(this, AdConfigObserver(this))
    }

    /**
     * Requests the splash interstitial only when the SDK reports it is initialised and the
     * show_ads preference is true (default true). prefs must be non-null because of the !!. A load
     * failure cancels the timer and navigates. A success stores whichever network's ad loaded,
     * with a callback attached, and the timer picks it up on its next tick.
     */
    fun loadInterstitial() {
        if (AdSdk.initialized) {
            if (prefs?.getBoolean("show_ads", true)!!) {
                AdSdk.loadInterstitialAd(
                    this,
                    this,
                    "messenger_shot_main_splash_interstitial",
                    lifecycle = this.lifecycle,
                    callback = object : AdLoadCallback {
                        override fun onAdLoadFailed(adErrors: List<String>) {
                            countDownTimer?.cancel()
                            if (!adFinished && !navigationStarted) {
                                handler.removeCallbacks(fallbackRunnable)
                                goToNextScreen()
                            }
                        }

                        override fun onInterstitialLoaded(googleInterstitial: InterstitialAd) {
                            // The callback is attached at load time so that dismissal or failure
                            // to show drives navigation.
                            interstitialAd = googleInterstitial
                            interstitialAd?.fullScreenContentCallback =
                                FullScreenAdCallback(this@SplashActivity)
                        }

                        override fun onMaxInterstitialLoaded(maxInterstitial: MaxInterstitialAd) {
                            maxInterstitialAd = maxInterstitial
                            maxInterstitialAd?.setListener(
                                MaxAdCallback(
                                    this@SplashActivity
                                )
                            )
                        }

                    }
                )
            }
        }
    }

    /**
     * This is the only exit from the screen. Each branch checks navigationStarted and stopped,
     * sets navigationStarted before starting, and then finishes the splash so Back does not return
     * to it. ClDoradoStatus is read from the underlying preferences with a default of false.
     */
    fun goToNextScreen() {
        val clDorado = prefs?.prefs?.getBoolean("ClDoradoStatus", false) ?: false
        if (clDorado && !navigationStarted && !stopped) {
            navigationStarted = true
            val intent = Intent(this@SplashActivity, MainActivity::class.java)
            intent.putExtra("from", "splash_page")
            // putExtras copies the launching extras after "from" is set, so a "from" in the
            // launching intent replaces "splash_page".
            intent.putExtras(getIntent())
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(this, intent)
            finish()
        } else {
            // Build flavor check
            if ("messengerpro" == "messengerpro") {
                if (!navigationStarted && !stopped) {
                    navigationStarted = true
                    val intent = Intent(this@SplashActivity, MainActivity::class.java)
                    intent.putExtra("from", "splash_page")
                    intent.putExtras(getIntent())
                    safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(this, intent)

                    finish()
                }
            } else {
                // handleCDO is stored by applyRemoteConfig from config_messenger_features and
                // defaults to true; prefs must be non-null because of the !!. This path starts
                // PermissionActivity without forwarding any extras.
                val handleCDO = prefs?.getBoolean("handleCDO", true)!!
                if (handleCDO) {
                    if (!navigationStarted && !stopped) {
                        navigationStarted = true
                        safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(
                            this,
                            Intent(this@SplashActivity, PermissionActivity::class.java)
                        )
                        finish()
                    }
                } else {
                    if (!navigationStarted && !stopped) {
                        navigationStarted = true
                        val intent = Intent(this@SplashActivity, MainActivity::class.java)
                        intent.putExtra("from", "splash_page")
                        intent.putExtras(getIntent())
                        safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(this, intent)
                        finish()
                    }
                }
            }
        }
    }

    companion object {

        const val DEFAULT_REQUEST_CODE: Int = 0

        @JvmStatic
        fun fetchRemoteConfig(activity: SplashActivity) {
            activity.remoteConfig?.let {
                val builder = FirebaseRemoteConfigSettings.Builder()
                builder.setMinimumFetchIntervalInSeconds(420L)
                val configSettings = builder.build()
                it.setConfigSettingsAsync(configSettings)
            }
            activity.remoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)
            activity.remoteConfig?.fetchAndActivate()?.addOnSuccessListener(activity, RemoteConfigSuccessListener(activity))
                ?.addOnFailureListener(SplashFallbackListener(activity))
        }

        @JvmStatic
        fun safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }

    }

    /**
     * Copies remote values into fields and preferences and writes two JSON strings to private
     * files. It requires remoteConfig to be non-null, since the first !! throws otherwise.
     * config_messenger_features must be a JSON object with four booleans, and feedSdkConfig must
     * hold a searchSticky object, or a JSONException escapes. Run it before setupAds so the remote
     * timeout applies.
     */
    fun applyRemoteConfig() {
        // The match is exact and case-sensitive: "Yes" gives false.
        collectUserData = remoteConfig?.getString("collect_user_data")!! == "yes"
        if (!consentRequired) {
            prefs?.setCollectionStatus(collectUserData)
        }
        prefs?.putRawString(
            "CONTENT_MAPPING_URLS",
            remoteConfig?.getString("content_mapping_urls")
        )
        prefs?.putRawString("PRIVACY_URL", remoteConfig?.getString("privacy_policy_url"))
        prefs?.putBooleanEditor(
            "SHOW_CLEANER_TOOLS_ON_TOP",
            remoteConfig?.getBoolean("show_cleaner_tools_top")
        )

        val onlyFeedSplash = remoteConfig?.getBoolean("show_smart_social_splash")
        adRefreshRate = remoteConfig?.getLong("ad_refresh_rate") ?: 0L
        // A key missing on both server and defaults reads as 0. With 0, the timer finishes at once
        // and the fallback is posted with no delay.
        timeoutMillis = remoteConfig?.getLong("timeout_for_interstitial_ad_splash") ?: 0L
        val interstitTimeout = remoteConfig?.getLong("timeout_for_app_open_interstitial_fails")
        val calldoradoApps = remoteConfig?.getString("calldorado_apps")
        showFeedTabs = remoteConfig?.getBoolean("show_feed_tabs") == true
        // toString on a null result gives "null", which does not match "native", so the native
        // banner is turned off.
        nativeAdStyle = remoteConfig?.getString("show_native_or_adaptive").toString()
        val socialDownloaderImageLink = remoteConfig?.getString("social_downloader_image_link")
        val hideFbSection = remoteConfig?.getString("hide_fb_section")

        prefs?.apply {
            setAdRefreshRate(adRefreshRate)
            setCalldoradoApps(calldoradoApps)
            setShowFeedTabs(showFeedTabs)
            setSocialDownloaderImageLink(socialDownloaderImageLink)
            setShowNativeBanner(nativeAdStyle.equals("native", ignoreCase = true))
            setPercentageOff(remoteConfig?.getString("percentage_off"))
            // Kotlin's nullable equals returns false for a null value, so a missing key does not
            // hide the section.
            setHideFbSection(hideFbSection.equals("yes", ignoreCase = true))
        }

        // Splash ads are shown only for the exact value "no".
        showAds = remoteConfig?.getString("hide_splash_ad") == "no"
        val showAfterFirstIntro = remoteConfig?.getString("show_intrst_on_first_run") == "yes"

        val prinoTix = remoteConfig?.getString("social_apps")
        try {
            // MODE_PRIVATE replaces any existing file, so a null value leaves an empty file. An
            // IOException is logged and the next step still runs.
            val fos = openFileOutput("social_apps.json", Context.MODE_PRIVATE)
            prinoTix?.let { fos.write(it.toByteArray()) }
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val mainItems = remoteConfig?.getString("homepage_topads")
        try {
            val fos = openFileOutput("pager_items.json", Context.MODE_PRIVATE)
            mainItems?.let { fos.write(it.toByteArray()) }
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val messengerFeatureConfig = remoteConfig?.getString("config_messenger_features")
        val jsonData = JSONObject(messengerFeatureConfig.toString())
        prefs?.putBoolean("handleCDO", jsonData.getBoolean("handleCDO"))
        prefs?.putBoolean("handleCuebiqSdk", jsonData.getBoolean("handleCuebiqSdk"))
        prefs?.putBoolean(
            "handleQrScannerFeature",
            jsonData.getBoolean("handleQrScannerFeature")
        )
        prefs?.putBoolean("handleCleanerFeatures", jsonData.getBoolean("handleCleanerFeatures"))

        val socialStripConfig = remoteConfig?.getString("feedSdkConfig")
        // getJSONObject is outside the try, so only reading showSticky falls back to true; a
        // missing searchSticky throws.
        val stickyConfig = JSONObject(socialStripConfig.toString()).getJSONObject("searchSticky")
        try {
            prefs?.putBoolean("showFeedStickyNotification", stickyConfig.getBoolean("showSticky"))
        } catch (e: Exception){
            prefs?.putBoolean("showFeedStickyNotification",true)
        }

    }

    /**
     * Decides whether ads are removed, loads the interstitial and starts the timer when they are
     * not, and always posts the fallback.
     */
    fun setupAds() {
        val isMproFlavor = "messengerpro" == "mpro"
        val liveVersionWithAds = remoteConfig?.getBoolean("show_ads_above_live_version_with_ads") ?: true
        var currentLiveVersionWithAds = 0
        // The remote version is read only for the mpro flavor; otherwise 0 is stored.
        if (isMproFlavor) currentLiveVersionWithAds =
            remoteConfig?.getLong("messenger_go_version_with_ads")?.toInt() ?: 0
        prefs?.putBooleanEditor("SHOW_ADS_ABOVE_LIVE_VERSION", liveVersionWithAds)
        prefs?.putIntEditor("CURRENTLIVE_VERSION_WITH_ADS", currentLiveVersionWithAds)
        if (isMproFlavor) {
            val currentLiveVersion = 34
            // Reads back the value stored above; 4417 applies only when prefs returns nothing. For
            // example, 30 is below 34, so ads are removed unless SHOW_ADS_ABOVE_LIVE_VERSION is
            // true; 40 means ads are not removed.
            val showAdsAboveLiveVersion = prefs?.getInt("CURRENTLIVE_VERSION_WITH_ADS", 4417)
                ?: 4417
            if (showAdsAboveLiveVersion < currentLiveVersion) {
                val shouldShowAds = prefs?.getBoolean("SHOW_ADS_ABOVE_LIVE_VERSION", false) ?: false
                prefs?.setAdsRemoved(!shouldShowAds)
            } else {
                prefs?.setAdsRemoved(false)
            }
        }
        if (!prefs?.isAdsRemoved()!!) {
            loadInterstitial()
            startAdTimerIfOnline()
        }
        // Posted whether or not ads run, after timeoutMillis, e.g. 6000 ms by default.
        handler.postDelayed(fallbackRunnable, timeoutMillis)
    }

    /**
     * Dismissal and failure to show each end the ad once, guarded by adFinished, and then
     * navigate. A shown ad marks adShown, removes the fallback and clears interstitialAd so the
     * timer cannot show it again.
     */
    class FullScreenAdCallback(val activity: SplashActivity) :
        FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            if (!activity.adFinished) {
                activity.adFinished = true
                activity.handler.removeCallbacks(activity.fallbackRunnable)
                activity.goToNextScreen()
            }
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            if (!activity.adFinished) {
                activity.adFinished = true
                activity.handler.removeCallbacks(activity.fallbackRunnable)
                activity.goToNextScreen()
            }
        }

        override fun onAdShowedFullScreenContent() {
            activity.adShown = true
            if (!activity.adFinished) {
                activity.handler.removeCallbacks(activity.fallbackRunnable)
            }
            activity.interstitialAd = null
        }
    }

    /**
     * Mirrors the Google callback for MAX ads: hidden acts like dismissed and display failure like
     * failure to show. Load and click events are empty.
     */
    class MaxAdCallback(val activity: SplashActivity) : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd) {
        }

        override fun onAdDisplayed(ad: MaxAd) {
            activity.adShown = true
            if (!activity.adFinished) {
                activity.handler.removeCallbacks(activity.fallbackRunnable)
            }
            // Clearing the field stops later ticks from calling showAd again.
            activity.maxInterstitialAd = null
        }

        override fun onAdHidden(ad: MaxAd) {
            if (!activity.adFinished) {
                activity.adFinished = true
                activity.handler.removeCallbacks(activity.fallbackRunnable)
                activity.goToNextScreen()
            }
        }

        override fun onAdClicked(ad: MaxAd) {
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            if (!activity.adFinished) {
                activity.adFinished = true
                activity.handler.removeCallbacks(activity.fallbackRunnable)
                activity.goToNextScreen()
            }
        }
    }
}
