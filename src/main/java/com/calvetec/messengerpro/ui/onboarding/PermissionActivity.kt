/*
 * Runs the onboarding permission screen. It fetches remote config, stores a default country, and
 * sends returning users or users who already hold the contact and phone permissions to the splash
 * screen. Otherwise it waits for a tap on the close icon or the get-started button.
 * injectDependencies fills viewModel, prefs and remoteConfig, and onCreate then reads them. A
 * get-started tap requests permissions only when the location check at creation is false. The
 * permission result, like the close icon, leads to openMainActivity, which starts MainActivity and
 * finishes this screen.
 */
package com.calvetec.messengerpro.ui.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import app.prefs.PrefsManager
import app.di.ViewModelComponent
import app.di.ViewModelComponentImpl
import app.base.BaseActivity
import app.onboarding.CloseButtonVisibilityListener
import app.onboarding.CountryChangeListener
import app.onboarding.PermissionViewModel
import app.onboarding.TermsClickableSpan
import app.ads.ViewModelFactory
import com.calvetec.messengerpro.ui.home.MainActivity
import com.calldorado.Calldorado
import com.calldorado.Calldorado.Condition
import com.google.ads.consent.ConsentInformation
import app.countrypicker.CountryPicker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import messenger.allinonemessenger.messengerprolite.R
import messenger.chat.social.messenger.databinding.ActivityPermissionBinding

class PermissionActivity : BaseActivity<PermissionViewModel, ActivityPermissionBinding>(), View.OnClickListener {

    override fun inflateBinding(): ActivityPermissionBinding {
        return ActivityPermissionBinding.inflate(layoutInflater)
    }

    /**
     * Every dependency is checked with requireNonNull and throws a NullPointerException carrying
     * its message if null. The view model comes from ViewModelProviders, so the factory lambda
     * builds a new PermissionViewModel only when the activity's store does not already hold one.
     */
    override fun injectDependencies(activityComponent: ViewModelComponent) {
        val component = activityComponent as ViewModelComponentImpl
        val activityModule = component.activityHolder
        val schedulerProvider = component.appComponent.getSchedulerProvider()
        Objects.requireNonNull(schedulerProvider, "Cannot return null from a non-@Nullable component method")
        val compositeDisposable = component.appComponent.getCompositeDisposable()
        Objects.requireNonNull(compositeDisposable, "Cannot return null from a non-@Nullable component method")
        val networkHelper = component.appComponent.getNetworkHelper()
        Objects.requireNonNull(networkHelper, "Cannot return null from a non-@Nullable component method")
        val appRepository = component.appComponent.getAppRepository()
        Objects.requireNonNull(appRepository, "Cannot return null from a non-@Nullable component method")
        val veveAppsRepository = component.appComponent.getVeveAppsRepository()
        Objects.requireNonNull(veveAppsRepository, "Cannot return null from a non-@Nullable component method")
        Objects.requireNonNull(activityModule)
        val permissionViewModel =
            ViewModelProviders.of(
                activityModule.activity,
                ViewModelFactory(PermissionViewModel::class) {
                    PermissionViewModel(
                        schedulerProvider,
                        compositeDisposable,
                        networkHelper,
                        appRepository,
                        veveAppsRepository
                    )
                }
            )[PermissionViewModel::class.java]
        Objects.requireNonNull(permissionViewModel, "Cannot return null from a non-@Nullable @Provides method")
        viewModel = permissionViewModel
        val preferences = component.appComponent.getPrefsManager()
        Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method")
        prefs = preferences
        val config = component.appComponent.getRemoteConfig()
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable component method")
        remoteConfig = config
    }

    /**
     * Used only for the early-exit check in onCreate.
     */
    private var basicPermissions =
        arrayOf(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.GET_ACCOUNTS
        )

    private var extendedPermissions = arrayOf(
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.GET_ACCOUNTS,
        Manifest.permission.READ_CALL_LOG
    )

    /**
     * This is the set requested when get-started is tapped, and the result arrives in
     * onRequestPermissionsResult under permissionRequestCode.
     */
    private var fallbackPermissions =
        arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.GET_ACCOUNTS
        )

    private var contactPermissions =
        arrayOf(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.GET_ACCOUNTS
        )
    private var prefs: PrefsManager? = null
    var remoteConfig: FirebaseRemoteConfig? = null
    private var countryResolver: CountryPicker? = null
    /**
     * This code links the request made in onClick with its result callback.
     */
    private var permissionRequestCode = 10000
    /**
     * This holds the location result from the consent SDK (in the EEA or unknown), not an answer
     * given by the user.
     */
    private var hasConsent = false
    var collectUserData = true

    /**
     * Left empty; all view setup is done in onCreate, after super.onCreate returns.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
    }

    companion object {
        const val defaultCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        remoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)
        // FirebaseRemoteConfig.fetch takes this value in seconds, so cached values older than one
        // second are fetched again.
        val cacheExpiration: Long = 1L

        // The listener is tied to this activity, so it is dropped when the activity stops before
        // the fetch completes.
        remoteConfig?.fetch(cacheExpiration)?.addOnCompleteListener(
            this,
            CloseButtonVisibilityListener(this)
        )
        val consentInformation = ConsentInformation.getInstance(this)
        hasConsent = consentInformation.isRequestLocationInEeaOrUnknown()
        binding.closeIcon.setOnClickListener(this)
        binding.getSpanButton.setOnClickListener(this)

        val builder = CountryPicker.Builder()
        builder.context = this
        builder.listener = CountryChangeListener(this)
        countryResolver = CountryPicker(builder)

        // Read through the PrefsManager singleton rather than the injected prefs. Once either
        // block below runs, the flag is true and later launches skip both blocks.
        val isDefaultCountryAssignedByUser =
            PrefsManager.getInstance()?.getBoolean("COUNTRY_SAVED_BY_USER", false) ?: false

        // Both blocks write the same keys. A non-null result from getCountryFromSim() overwrites
        // the "us" values written just before.
        if (!isDefaultCountryAssignedByUser) {

            (countryResolver?.getCountryByISO("us")?.flag)?.let {
                PrefsManager.getInstance()?.putString("COUNTRY_CODE", "us")
                PrefsManager.getInstance()?.putInt("COUNTRY_FLAG", it)
                PrefsManager.getInstance()?.putBoolean("COUNTRY_SAVED_BY_USER", true)
            }
            countryResolver?.getCountryFromSim()?.let {
                PrefsManager.getInstance()?.putString("COUNTRY_CODE", it.code.lowercase(Locale.getDefault()))
                PrefsManager.getInstance()?.putInt("COUNTRY_FLAG", it.flag)
                PrefsManager.getInstance()?.putBoolean("COUNTRY_SAVED_BY_USER", true)
            }
        }
        // A missing "handleCDO" key counts as true.
        if (prefs?.getBoolean("handleCDO", true)!!) {
            prefs?.let { prefsManager ->
                val callDoradoPermissionPresent =
                    (prefsManager.prefs?.getInt("mainAppSessionCountSplashOnly", 0) ?: 0) > 0 ||
                        basicPermissions.all {
                            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
                        }
                // True when the session count is above zero, or when every permission in
                // basicPermissions or in contactPermissions is granted.
                val contactPermissionsGranted = callDoradoPermissionPresent ||
                    (prefsManager.prefs?.getInt("mainAppSessionCountSplashOnly", 0) ?: 0) > 0 ||
                    contactPermissions.all {
                        ContextCompat.checkSelfPermission(
                            this,
                            it
                        ) == PackageManager.PERMISSION_GRANTED
                    }
                // onCreate does not return after this branch, so the remote-config reads and the
                // span setup below still run on the finishing activity.
                if (contactPermissionsGranted) {
                    Calldorado.f(this)
                    finish()
                    startActivity(Intent(this, SplashActivity::class.java))
                }
            }
        }

        // The fetch above completes asynchronously, so these reads see the values already
        // activated or the defaults, not the ones this fetch returns. The match here is
        // case-sensitive, so "Yes" gives false.
        collectUserData =
            ((remoteConfig?.getString(getString(R.string.collect_user_data)) ?: "") == "yes")

        var hideFbSection = remoteConfig?.getString(getString(R.string.hide_fb_section)) ?: ""
        // Unlike collectUserData, this match ignores case, so "YES" gives true.
        prefs?.setHideFbSection(hideFbSection.equals("yes",true))

        val hideVideosTab= remoteConfig?.getString(getString(R.string.hide_videos_tab)) ?: ""
        // commit writes synchronously, so the value is on disk before this method goes on.
        prefs?.prefs?.edit()?.putBoolean("hide_videos_tab",hideVideosTab.equals("yes",true))
            ?.commit()


        val clickableSpan: ClickableSpan = TermsClickableSpan(this)
        val spannableString: SpannableString = SpannableString(binding.termsTextview.text.toString())
        // The span runs from the first "See More" to the end of the last one (8 is its length).
        // For example, a phrase starting at index 20 gives the span 20 to 28.
        spannableString.setSpan(
            clickableSpan,
            spannableString.indexOf("See More"),
            spannableString.lastIndexOf("See More") + 8,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.termsTextview.setText(spannableString, TextView.BufferType.SPANNABLE);
        binding.termsTextview.movementMethod = LinkMovementMethod.getInstance();
    }

    /**
     * Any result for permissionRequestCode opens MainActivity, whether or not the permissions were
     * granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            permissionRequestCode -> {
                openMainActivity()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.closeIcon.id -> {
                openMainActivity()
            }
            binding.getSpanButton.id -> {
                // A false location check means outside the EEA and known, and only then are the
                // consent conditions set and permissions requested. Otherwise the screen goes
                // straight to MainActivity.
                if (!hasConsent) {
                    if (prefs?.getBoolean("handleCDO", true)!!) {
                        val map = HashMap<Condition, Boolean?>()
                        map[Condition.EULA] = true
                        map[Condition.PRIVACY_POLICY] = true
                        Calldorado.a(this@PermissionActivity, map)
                        Calldorado.f(this)
                    }
                    // Stores the remote-config value read in onCreate, so a tap made before any
                    // config was activated saves false.
                    prefs?.setCollectionStatus(collectUserData)
                    prefs?.setClDoradoStatus(true)
                    // Build flavor check; this build's flavor is "messengerpro".
                    if ("messengerpro" == "mpro")
                        ActivityCompat.requestPermissions(
                            this,
                            extendedPermissions,
                            permissionRequestCode
                        )
                    else
                        ActivityCompat.requestPermissions(
                            this,
                            fallbackPermissions,
                            permissionRequestCode
                        )
                } else {
                    openMainActivity()
                }
                if ("messengerpro" == "mpro") {
                    val editor = prefs?.prefs?.edit()
                    editor?.putBoolean("CubeIqStatus",true)
                    editor?.commit()
                }
            }
        }
    }

    /**
     * The extra tells MainActivity where it was opened from, and finish keeps this screen off the
     * back stack.
     */
    private fun openMainActivity() {
        startActivity(Intent(this, MainActivity::class.java).apply {
            putExtra("from","get_started_page")
        })
        finish()
    }

}
