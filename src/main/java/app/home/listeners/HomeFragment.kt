/*
 * Builds the home screen: onViewCreated wires each card's click listener, loads the
 * social-download banner, optionally adds a native ad at the top, then sets up the grid, shopping
 * and launcher sections. The four-column grid shows adapterItems, a list shared by
 * PrinoTixAdapter, the in-house icon ad observers in loadAdUnit and, for one flavor, the social
 * apps read from the local social_apps.json file; remote config is fetched when that file is
 * absent or unparseable. The shopping row takes its data from view-model LiveData. On first launch
 * the launcher row is built by probing installed packages and saving them through the view model;
 * later runs load the saved packages from the database. appConfig is dereferenced with !!
 * throughout, so injection must have filled it before onViewCreated runs.
 */
package app.home.listeners

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.provider.Telephony
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvetec.messengerpro.data.model.veveapps.Data
import com.calvetec.messengerpro.ui.qrscanner.QrScannerActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.squareup.picasso.Picasso
import app.ads.AdManager
import app.ads.inhouse.InHouseAdView
import app.ads.config.AdContentUrls
import app.ads.config.ImageLoaderCallbacks
import app.analytics.AnalyticsHolder
import app.ads.config.ClickDispatcher
import app.ads.config.ImageLoader
import app.ads.config.InstalledAppPackages
import app.ads.config.LoadingDialog
import app.base.BaseFragment
import app.db.entity.AppInfo
import app.db.entity.SinglePackage
import app.db.entity.SocialApp
import app.di.FragmentComponent
import tools.logging.analytics.AnalyticsLogger
import app.prefs.PrefsManager
import app.shopping.adapter.ShoppingAdapter
import app.prinotix.list.PrinoTixAdapter
import messenger.allinonemessenger.messengerprolite.BuildConfig
import messenger.allinonemessenger.messengerprolite.R
import messenger.chat.social.messenger.databinding.FragmentHomeBinding
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException

class HomeFragment :
    BaseFragment<HomeViewModel, FragmentHomeBinding>(FragmentHomeBinding::inflate) {

    /**
     * Set in onViewCreated and read with !! elsewhere, so methods using it must run after the view
     * is created.
     */
    internal var mContext: Context? = null
    var prinoTixAdapter: PrinoTixAdapter? = null
    /**
     * Social-app entries parsed from social_apps.json after the country filter, capped at the
     * first 10; setupPrinoTix recreates it on each call.
     */
    var prinoTix: ArrayList<Any>? = null
    /**
     * Backing list handed to PrinoTixAdapter; icon ad slots and, for the smartsocial flavor,
     * prinoTix entries are appended to it, so an append shows only after the adapter is notified.
     */
    var adapterItems: ArrayList<Any>? = null
    /**
     * Taken in onViewCreated; fetchRemoteConfig reaches it through ?., so a call made while it is
     * still null does nothing.
     */
    var remoteConfig: FirebaseRemoteConfig? = null

    @JvmField
    @Inject
    var shoppingAdapter: ShoppingAdapter? = null
    /**
     * Assigned only in the first-launch branch of loadLauncherApps in this class; updateLauncher
     * reads it, and reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mLauncherAdapter: AppListAdapter

    @JvmField
    @Inject
    var appConfig: PrefsManager? = null
    /**
     * Packages shown in the launcher row; loadLauncherApps appends to it without clearing it, and
     * updateTotalUsed sums its click counters.
     */
    var launcherItems: ArrayList<SinglePackage> = ArrayList()
    /**
     * Built on first access with requireActivity, so that first access must happen while the
     * fragment is attached.
     */
    val lazyDialog: LoadingDialog by lazy { LoadingDialog(requireActivity()) }

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onViewCreated(view: View) {
        mContext = requireContext()
        FirebaseAnalytics.getInstance(requireContext())
        remoteConfig = FirebaseRemoteConfig.getInstance()
        binding.apply {

            // Defaults to true, so a missing key keeps the scanner visible; a null appConfig makes
            // the !! throw NullPointerException.
            if (!appConfig?.getBoolean("handleQrScannerFeature", true)!!) {
                binding.qrScanner.visibility = View.GONE
            }

            appConfig?.getBoolean("handleCleanerFeatures", true)!!
            searchEditText.setOnEditorActionListener(
                SearchEditorActionListener(this@HomeFragment, this)
            )
            socialDownloadLayout.setOnClickListener(SocialDownloadClickListener(this@HomeFragment))
            drawerImageView.setOnClickListener(DrawerClickListener(this@HomeFragment))

            // A built-in default link is used when the preference is absent.
            val socialDownloadImageLink = appConfig?.getStringOrDefault(
                "SOCIAL_DOWNLOADER_IMAGE_LINK",
                "https://i.imgur.com/uFgZq71.png"
            )!!

            // ImageLoader is tried first; only its onFailure path falls back to Picasso with the
            // same link, and ImageLoadCallback ignores Picasso's result, so a failed fallback
            // leaves the view as Picasso leaves it.
            ImageLoader.loadImage(mContext!!,
                socialDownloadImageLink,
                binding.socialDownloadImageContainer,
                object :
                    ImageLoaderCallbacks.ImageLoaderCallback {
                    override fun onFailure() {
                        // Keeps an empty path away from Picasso's load, which rejects it with
                        // IllegalArgumentException.
                        if (socialDownloadImageLink.isNotEmpty()) {
                            Picasso.get().load(socialDownloadImageLink).into(
                                binding.socialDownloadImageContainer,
                                ImageLoadCallback()
                            )
                        }
                    }

                    override fun onImageLoaded(drawable: Drawable?) {
                        binding.socialDownloadImageContainer.setImageDrawable(drawable)
                    }
                })
            feedsCard.setOnClickListener(FeedsClickListener(this@HomeFragment))
            reelsCard.setOnClickListener(ReelsClickListener(this@HomeFragment))
            hashTagGenerator.setOnClickListener(HashTagMakerClickListener(this@HomeFragment))
            captionGenerator.setOnClickListener(CaptionMakerClickListener(this@HomeFragment))
            stories.setOnClickListener(StoriesClickListener(this@HomeFragment))
            allSocial.setOnClickListener(AllSocialClickListener(this@HomeFragment))
            gamesOpener.setOnClickListener(GamesTabClickListener(this@HomeFragment))
            gamesCard.setOnClickListener(InstaGamesClickListener(this@HomeFragment))
            socialDownloadImageContainer.setOnClickListener(
                SocialDownloadClickListener(this@HomeFragment)
            )
            qrScanner.setOnClickListener(QrScanClickListener(this@HomeFragment))

            // These three calls are the same ones refreshAll repeats, so a change to this sequence
            // usually belongs there too.
            setupPrinoTix()
            setupShoppingApps()
            loadLauncherApps()
        }

        // The PrefsManager singleton and the injected appConfig must both report ads not removed;
        // a null from either compares unequal to false, so a missing instance also skips the ad.
        if (PrefsManager.getInstance()?.isAdsRemoved() == false) {
            val layout = binding.topHomeNative
            if (appConfig?.isAdsRemoved() == false) {
                if (AdManager.shouldLoadAds) {
                    // Only the mpro flavor passes a content-mapping URL for the ad; every other
                    // flavor passes null.
                    val isInMarketingApp = BuildConfig.FLAVOR == "mpro"
                    AdManager.addAdContainer(
                        requireContext(),
                        requireActivity(),
                        "messenger_shot_main_home_native",
                        lifecycle = lifecycle,
                        adContainer = layout,
                        adContentUrl = if (isInMarketingApp) AdContentUrls.getContentMappingUrl(
                            "homeTabTopNativeAd"
                        ) else null,
                        adListener = NativeAdVisibilityListener(layout)
                    )
                }
            }
        }

        // The in-app-purchase layout, whose click listener applyDiscountPrice sets, is visible
        // only in the mpro flavor.
        if (BuildConfig.FLAVOR == "mpro") {
            binding.iapLayout.visibility = View.VISIBLE
        } else {
            binding.iapLayout.visibility = View.GONE
        }
    }

    /**
     * lastAds holds the last list this observer handled, compared with equals, so a redelivery of
     * an equal list, as LiveData does when an observer becomes active again, is skipped before the
     * slot is touched.
     */
    private fun loadAdUnit(adUnitId: String) {
        var lastAds: Any? = null
        var list = ArrayList<Any>()
        // Falls back to "us" when no country code is stored.
        val countryCode = appConfig?.getStringOrDefault("COUNTRY_CODE", "us")!!
        viewModel.loadAppList(countryCode, adUnitId)
        viewModel.loadListing()
        // The unit's in-house slot, the grid's item type for ads: IconAdListener stores the ad
        // tapped in it, or drops it when there is none.
        val iconAdSlot = InHouseAdView(requireActivity())
        iconAdSlot.setListener(IconAdListener(this, iconAdSlot))
        // Both ad units' observers watch the same adListLiveData, with the fragment as lifecycle
        // owner.
        viewModel.adListLiveData.observe(this, Observer<List<Any>?> { ads ->
            if (ads != null && lastAds != ads) {
                lastAds = ads
                // A fetched list fills one slot still without an ad, which joins the grid and shows
                // one of its ads; the list is then used up, so each unit's list fills its own slot.
                if (iconAdSlot.adLoaded) return@Observer
                list = arrayListOf(iconAdSlot)
                adapterItems?.addAll(list)
                iconAdSlot.showAd(ads.map { it as AppInfo })
                viewModel.adListLiveData.value = null
                // Null-safe: if this ran before setupPrinoTix assigned the adapter, the slot would
                // still sit in adapterItems, which the adapter picks up when it is built.
                prinoTixAdapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Fallback source for the grid when social_apps.json is missing or cannot be parsed. Fetches
     * are throttled to one per 420 seconds (seven minutes), so a call within that window activates
     * cached values; defaults come from the remote_config_defaults XML resource, and
     * PrinoTixLoader receives the completion.
     */
    private fun fetchRemoteConfig() {
        try {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(420)
                .build()
            remoteConfig?.setConfigSettingsAsync(configSettings)
            remoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)
            remoteConfig?.fetchAndActivate()?.addOnCompleteListener(PrinoTixLoader(this))
                ?.addOnFailureListener { }
        } catch (exception: Exception) {
            // Failures are only printed; the grid keeps whatever adapterItems already holds.
            exception.printStackTrace()
        }
    }

    /**
     * Requests app entries from the view model using the customer key and numeric site id from
     * string resources, this app's package name and the stored advertising id; results go to
     * VeveAppsObserver. toLong throws NumberFormatException if the site id resource is not a whole
     * number.
     */
    fun loadVeveApps() {
        val veveCustomerKey = resources.getString(R.string.veve_customer_key)
        val veveSiteId = getString(R.string.veve_site_id).toLong()
        val appName = getString(R.string.app_name)

        val encodedAppName = URLEncoder.encode(appName, "utf-8")
        // Defaults to an empty string when no advertising id is stored; the !! below throws only
        // if this ends up null.
        val gaid: String? = appConfig?.getStringOrDefault("GOOGLE_AD_ID", "")
        viewModel.loadVeveApps(
            veveCustomerKey,
            veveSiteId,
            mContext!!.packageName,
            gaid!!,
            8,
            "72x72"
        )
        // Results are handled by VeveAppsObserver, not in this method.
        viewModel.veveAppsLiveData.observe(this, VeveAppsObserver(this))
    }

    /**
     * Reruns all three setups. setupPrinoTix rebuilds its lists and adapter from scratch.
     */
    fun refreshAll() {
        setupPrinoTix()
        setupShoppingApps()
        // After the first launch this reloads the launcher from the database rather than
        // rescanning packages.
        loadLauncherApps()
    }

    /**
     * Sets up the horizontal shopping row; the stores for the stored country code arrive through
     * StoresObserver.
     */
    fun setupShoppingApps() {
        binding.seeAllShopping.setOnClickListener(ShoppingClickListener(this))
        binding.shoppingAppsRecyclerView.setHasFixedSize(true)
        binding.shoppingAppsRecyclerView.isNestedScrollingEnabled = false
        binding.shoppingAppsRecyclerView.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // The getString result goes through toString, so a null becomes the text "null" rather
        // than a missing value.
        viewModel.loadStoresByCountry(appConfig?.getString("COUNTRY_CODE").toString())
        viewModel.storesLiveData.observe(this, StoresObserver(this))
    }

    companion object {

        const val LAUNCH_FLAG = 0
    }

    /**
     * Rebuilds the grid: fresh prinoTix and adapterItems lists, icon ad units when ads are not
     * removed, social apps from the local JSON file, and finally a new PrinoTixAdapter over
     * adapterItems.
     */
    private fun setupPrinoTix() {
        binding.prinoTixViewAll.seeAll.setOnClickListener(PrinoTixClickListener(this))
        binding.prinoTixRecyclerView.setHasFixedSize(true)
        val layoutManager = GridLayoutManager(mContext, 4)

        binding.prinoTixRecyclerView.layoutManager = layoutManager
        prinoTix = ArrayList()
        adapterItems = ArrayList()
        // Each ad unit gets its own in-house slot and its own observer.
        if (!appConfig?.isAdsRemoved()!!) {
            loadAdUnit(getString(R.string.icon_ad_unit_id))
            loadAdUnit(getString(R.string.icon_ad_unit_id_2))
        }
        // The file lives in app-private storage, and openFileInput below opens the same file by
        // name.
        val path =
            mContext!!.filesDir.absolutePath + "/" + "social_apps.json"
        if (File(path).exists()) {
            var json: String? = null
            try {
                val inputStream = mContext!!.openFileInput("social_apps.json")
                val isr = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(isr)
                val sb = StringBuilder()
                var line: String? = null
                // Lines are joined without separators, which the JSON parse tolerates because line
                // breaks are only whitespace outside JSON strings.
                while (bufferedReader.readLine()?.also { line = it } != null) {
                    sb.append(line)
                }
                inputStream.close()
                json = sb.toString()
            } catch (_: IOException) {
            }
            try {
                val list = ArrayList<SocialApp>()
                // Any JSONException, including a missing title, webUrl or imageUrl in a single
                // entry, abandons the whole file before anything reaches prinoTix and falls back
                // to fetchRemoteConfig.
                val arr = JSONArray(json)
                for (i in 0 until arr.length()) {
                    val socialApp = arr.getJSONObject(i)
                    val title = socialApp.getString("title")
                    val webUrl = socialApp.getString("webUrl")
                    val imageUrl = socialApp.getString("imageUrl")
                    val socialAppModel = SocialApp(title, webUrl, imageUrl)
                    // Lowercased, so a stored "IN" also matches.
                    val iso =
                        appConfig?.getStringOrDefault("COUNTRY_CODE", "")
                            ?.lowercase(Locale.ROOT)
                    // TikTok and Aliexpress are left out for India
                    if (iso == "in") {
                        if (socialAppModel.title == "TikTok") {
                            continue
                        }
                        if (socialAppModel.title == "Aliexpress") {
                            continue
                        }
                    }
                    list.add(socialAppModel)
                }
                // Example: 14 kept entries add only the first 10; 7 entries add all 7.
                if (list.size > 10) {
                    prinoTix!!.addAll(list.subList(0, 10))
                } else {
                    prinoTix!!.addAll(list)
                }
                // Only smartsocial puts the social apps into the grid here; other flavors call
                // loadVeveApps instead, and this method leaves prinoTix out of adapterItems for
                // them.
                if (BuildConfig.FLAVOR != "smartsocial") {
                    loadVeveApps()
                } else {
                    adapterItems?.addAll(prinoTix!!)
                }
            } catch (exception: JSONException) {
                fetchRemoteConfig()
            }
        } else {
            fetchRemoteConfig()
        }
        // Built after the loads are started, so later appends to adapterItems appear only after
        // notifyDataSetChanged.
        prinoTixAdapter = PrinoTixAdapter(requireActivity(),
            adapterItems!!, lifecycle,
            object : VeveAppsCallback {
                // Both taps hand an action object to ClickDispatcher along with the activity and
                // lifecycle, instead of opening the page directly.
                override fun onVeveAppSelected(data: Data) {
                    ClickDispatcher.dispatch(
                        OpenVeveAppAction(this@HomeFragment, data),
                        requireActivity(), lifecycle
                    )
                }

                override fun onItemSelected(socialApp: SocialApp) {
                    ClickDispatcher.dispatch(
                        OpenSocialAppAction(this@HomeFragment, socialApp),
                        requireActivity(), lifecycle
                    )
                }
            })

        binding.prinoTixRecyclerView.adapter = prinoTixAdapter
    }

    /**
     * Shows the pre-discount price. Digits and dots are kept from price, that value is divided by
     * (1 - percent/100), and the result is formatted to two decimals in the default locale.
     * Example: price "$8.00", "20" and "$" give 8 * 100 / 80 = 10.00, so the struck-through text
     * is "$10.00", the badge "(20% off)" and the final price "$8.00".
     */
    fun applyDiscountPrice(price: String, percentageOffValueAsString: String, currencySymbol: String) {
        try {
            val originalPrice = price.replace("[^\\d.]".toRegex(), "")
            // A non-numeric percentage, or a price with no digits at toFloat below, throws before
            // any view changes, and the catch only prints it.
            val percentageValue = java.lang.Float.valueOf(percentageOffValueAsString)
            val displayOriginalPrice =
                String.format("%.2f", originalPrice.toFloat() * 100 / (100 - percentageValue))
            val displayedOriginalPrice =
                price.replace(originalPrice, displayOriginalPrice, false)
            val fullCurrencyOriginal = currencySymbol + displayOriginalPrice
            val displayPercentageOff = "($percentageOffValueAsString% off)"
            binding.originalPriceTv.paintFlags =
                binding.originalPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            if (fullCurrencyOriginal.isNotEmpty() && displayPercentageOff.isNotEmpty()) {
                binding.originalPriceTv.text = fullCurrencyOriginal
                binding.percentageOffTv.text = displayPercentageOff
            }
            if (price.isNotEmpty()) {
                binding.finalPriceTv.text = price
            }
            // The purchase click is wired only when parsing succeeded.
            binding.iapLayout.setOnClickListener(PremiumClickListener(this))
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * On first launch, probes every name in InstalledAppPackages.packages, keeps the installed
     * ones with a non-empty label, adds the default SMS app, saves the list, clears the
     * first-launch flag and shows the row. Later calls load the saved packages from the database
     * instead.
     */
    private fun loadLauncherApps() {
        if (appConfig?.getFirstLaunch()!!) {
            val packNames = InstalledAppPackages.packages
            for (pack in packNames) {
                val packageManager = context?.packageManager
                if (packageManager != null) {
                    var isPackInstalled = false
                    try {
                        // getPackageInfo throws for a package that is not installed, so reaching
                        // the next line means it is present.
                        packageManager.getPackageInfo(pack, PackageManager.GET_ACTIVITIES)
                        isPackInstalled = true
                    } catch (_: Exception) {
                    }
                    if (isPackInstalled) {
                        var appLabel: String? = null
                        val ctx = requireContext()
                        appLabel = try {
                            val applicationInfo =
                                ctx.applicationContext.packageManager.getApplicationInfo(
                                    pack,
                                    0
                                )
                            ctx.applicationContext.packageManager.getApplicationLabel(
                                applicationInfo
                            ).toString()
                        } catch (exception: PackageManager.NameNotFoundException) {
                            exception.printStackTrace()
                            null
                        }
                        if (!appLabel.isNullOrEmpty()) {
                            // Spaces are removed from the package name, and the click counter
                            // starts at 0.
                            val app = SinglePackage(pack.trim().replace(" ", ""), 0)
                            launcherItems.add(app)
                        }
                    }
                }
            }
            try {
                // getDefaultSmsPackage returns null when no default SMS app is set, and then
                // nothing is added.
                if (Telephony.Sms.getDefaultSmsPackage(context) != null) {
                    val pack = Telephony.Sms.getDefaultSmsPackage(context)
                    launcherItems.add(SinglePackage(pack, 0))
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                AnalyticsLogger.log("Default sms package ${exception.message}")
            }
            // Insert packages in Database
            try {
                // A failed insert is logged, and the list is still shown for this session.
                viewModel.addPackages(launcherItems)
            } catch (ex: Exception) {
                AnalyticsLogger.log("Package insertion failed ${ex.message}")
                ex.printStackTrace()
            }

            if (launcherItems.isEmpty()) {

            } else {

            }

            // Cleared before the adapter is built, so the next call, such as the one from
            // onResume, takes the database branch.
            appConfig?.setFirstLaunch(false)

            mLauncherAdapter =
                AppListAdapter(PackageLaunchAction(this))
            updateLauncher()


        } else {

            // Fetch packages from Database
            viewModel.loadPackages()
            viewModel.packagesLiveData.observe(this, AppListObserver(this))
        }
    }

    /**
     * Request code that onRequestPermissionsResult matches; results for any other code are
     * ignored.
     */
    var cameraRequestCode = 100

    /**
     * Rechecks the camera permission with checkSelfPermission instead of reading grantResults. If
     * it is granted, it logs an analytics event and opens QrScannerActivity; on API 26 and 27 a
     * toast is shown instead.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == cameraRequestCode) {
            val context = requireContext()
            val permission = arrayOf("android.permission.CAMERA")
            var allPermissionsGranted = true
            if (permission.isNotEmpty()) {
                for (item in permission) {
                    if (ContextCompat.checkSelfPermission(context, item) != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false
                        break
                    }
                }
            }
            if (allPermissionsGranted) {
                val currentAPIVersion = Build.VERSION.SDK_INT
                // Example: SDK_INT 28 proceeds to the scanner; 26 (O) or 27 (O_MR1) shows the
                // toast.
                if (currentAPIVersion != Build.VERSION_CODES.O && currentAPIVersion != Build.VERSION_CODES.O_MR1) {
                    val bundle = Bundle()
                    // The event key names the build flavor; any flavor other than the three named
                    // ones uses the smartSocial key.
                    if (BuildConfig.FLAVOR == "mpro") {
                        bundle.putString("clickedOn_messengerGo", "QrScanner")
                    } else if (BuildConfig.FLAVOR == "messengertalk") {
                        bundle.putString("clickedOn_messengerTalk", "QrScanner")
                    } else if (BuildConfig.FLAVOR == "messengerpro") {
                        bundle.putString("clickedOn_messengerPro", "QrScanner")
                    } else {
                        bundle.putString("clickedOn_smartSocial", "QrScanner")
                    }
                    AnalyticsHolder.logEvent("exploreClick", bundle)
                    startActivity(Intent(mContext, QrScannerActivity::class.java))
                } else {
                    Toast.makeText(
                        requireContext(),
                        "OR Scanner not available for your device. Please update your Android Version!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Runs on every resume; after the first launch this goes through the database branch of
     * loadLauncherApps.
     */
    override fun onResume() {
        super.onResume()
        loadLauncherApps()
    }

    /**
     * Requires mLauncherAdapter to be assigned; passes launcherItems itself, not a copy, then
     * refreshes the total.
     */
    fun updateLauncher() {
        mLauncherAdapter.submitList(launcherItems)
        binding.messengerLaunchSeparator.launcherRecyclerView.adapter = mLauncherAdapter
        updateTotalUsed()
    }

    /**
     * Sums clickCounter over launcherItems. Example: counters 3, 0 and 5 show "Total Used: 8", and
     * an empty list shows 0.
     */
    fun updateTotalUsed() {
        var total = 0
        for (item in launcherItems) total += item.clickCounter
        binding.messengerLaunchSeparator.totalUsedText.text = "Total Used: $total"
    }
}
