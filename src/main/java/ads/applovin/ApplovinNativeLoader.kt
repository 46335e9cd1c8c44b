/*
 * Loads one AppLovin MAX native ad and shows it inside a FrameLayout that the host reads through
 * F1g and checks through nmA. A call to hSr(context) runs loadAd on a background coroutine. loadAd
 * checks RI9 and then starts a MaxNativeAdLoader wired to adListener. On success the listener
 * picks a layout template from the media aspect ratio, renders the ad and puts the view into the
 * container. Every load, failure and click is also reported. nativeAdLoader and currentAd are
 * shared between loadAd and the listener, and the earlier ad is destroyed before the new one takes
 * its place.
 */
package ads.applovin

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.ad.qHQ

import messenger.allinonemessenger.messengerprolite.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

class ApplovinNativeLoader(
    context: Context,
    adProfileModel: AdProfileModel
) : com.calldorado.ad.hSr(context, adProfileModel) {

    /**
     * Only the listener reads this. Callbacks come only after loadAd has assigned it, so it is
     * always set by the time they run.
     */
    private lateinit var nativeAdLoader: MaxNativeAdLoader
    /**
     * Holds the ad now on screen, so the next successful load can destroy it.
     */
    private var currentAd: MaxAd? = null
    /**
     * Made once with the constructor's context and kept for the loader's lifetime. Each loaded ad
     * view replaces the last one here.
     */
    private val adContainer = FrameLayout(context)

    /**
     * True once any ad view has been added. Later loads never empty the container first, so this
     * stays true after a later failure.
     */
    override fun nmA(): Boolean {
        return adContainer.childCount > 0
    }

    private fun loadAd(context: Context) {
        // Without RI9's n, a missing RI9 or an empty string, nothing is requested and the cause is
        // passed to F1g_2.hSr.
        if (RI9?.n.isNullOrEmpty()) {
            F1g_2.hSr("No ad unit ID for ApplovinNativeLoader")
            return
        }
        // Loading only proceeds when v is exactly true. A null or false v is reported as no
        // fill.
        if (RI9?.v != true) {
            F1g_2.hSr("Force no fill")
            return
        }

        // The loader is created on the first request and reused by later ones. The listener
        // destroys the old ad through it.
        if (!::nativeAdLoader.isInitialized) nativeAdLoader = MaxNativeAdLoader(RI9.n, context)

        // The same listener object is set again on each request. Setting it repeatedly is
        // harmless.
        nativeAdLoader.setNativeAdListener(adListener)
        nativeAdLoader.loadAd()
    }

    override fun F1g(): ViewGroup {
        return adContainer
    }


    override fun hSr(context: Context) {
        // Returns at once. Every call makes a new CoroutineScope on Dispatchers.IO and runs the
        // request inside TaskRunner.execute.
        CoroutineScope(Dispatchers.IO).launch {
            TaskRunner.execute(context) {
                DebugLog.log(Qum, "requestAd: requesting ad")

                loadAd(context)
            }
        }

    }

    /**
     * Inside this object, hashCode() resolves to the listener's own hash, while A_G and the hSr
     * overloads come from the enclosing loader.
     */
    private val adListener = object : MaxNativeAdListener() {
        override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd?) {
            var adView = nativeAdView
            // The earlier ad is released through the same loader that produced it, before
            // currentAd is overwritten below.
            if (currentAd != null) {
                nativeAdLoader.destroy(currentAd)
            }

            // If the loaded ad has no nativeAd, adView stays the view the SDK passed in, and this
            // code neither picks a template nor calls render.
            ad?.nativeAd?.let { nativeAd ->
                val aspectRatio = nativeAd.mediaContentAspectRatio

                DebugLog.log(Qum, "onNativeAdLoaded: media content aspect ratio = $aspectRatio")

                // Without a reported ratio, fall back to the main image's proportions
                val newAspectRatio =
                    if (aspectRatio.isNaN() || aspectRatio == 0f) {

                        // Stays 0f if mainImage or its drawable is missing, because the exception
                        // is caught. A 0f then leads to the default template.
                        var newAspectRatio = 0f
                        try {

                            // This is width over height, like the reported ratio. A zero height yields
                            // Infinity rather than an exception, and that value also ends in the
                            // default template.
                            newAspectRatio =
                                nativeAd.mainImage.drawable.intrinsicWidth.toFloat() / nativeAd.mainImage.drawable.intrinsicHeight

                            DebugLog.log(
                                Qum,
                                "onNativeAdLoaded: aspect ratio is nan or 0f, intrinsic height = ${nativeAd.mainImage.drawable.intrinsicHeight}"
                            )
                            DebugLog.log(
                                Qum,
                                "onNativeAdLoaded: aspect ratio is nan or 0f, intrinsic width = ${nativeAd.mainImage.drawable.intrinsicWidth}"
                            )

                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }

                        newAspectRatio

                    } else {
                        aspectRatio
                    }

                // A NaN here comes from a 0/0 image size and is passed on as 0f. Rounded, that is
                // 0.0, which falls into the default branch of the template choice.
                adView = if (newAspectRatio.isNaN() || newAspectRatio == 0f) {
                    getDynamicAdViewFromRation(0f)
                } else {
                    getDynamicAdViewFromRation(newAspectRatio)
                }

                // Fills the template's views, whose ids the binder names, with this ad's title,
                // body, icon, media and call to action.
                nativeAdLoader.render(adView, ad)
            }


            // Tapping the privacy icon opens AppLovin's site
            adView?.findViewById<TextView?>(R.id.native_ad_privacy_information_icon_image)
                ?.setOnClickListener {

                    openPrivacyLink(context, it)
                }


            // Reports the load to the base class with the profile's n and C, and logs it to
            // AdStatusLog.
            hSr(context, adProfileModel, "ad_loaded", "applovin_open_bidding", adProfileModel.n, adProfileModel.C ?: "")
            AdStatusLog.log(context, "onAdLoaded")
            currentAd = ad

            // Copies the ad's network name into F on the object a_4.f() returns, and passes it to
            // DAG.b under the key adNetwork.
            CalldoradoApplication.c(context).a_4.f()

                .apply {
                    F = currentAd?.networkName
                    com.calldorado.configs.DAG.b("adNetwork", this.F, true, a_4)
                }


            // Clearing first keeps at most one ad view in the container. A white background sits
            // behind it.
            adContainer.removeAllViews()
            adContainer.setBackgroundColor(Color.WHITE)
            adContainer.addView(adView)
            F1g_2.hSr()

            // An AdEvent is sent only when E is set on a_4.f()'s result. The same check guards the
            // failure and click events below.
            if (CalldoradoApplication.c(context).a_4.f().E) {
                AdEvent(
                    "applovin_open_bidding",
                    "ad_success",
                    null,
                    null,
                    A_G(),
                    hashCode()
                ).also {
                    this@ApplovinNativeLoader.hSr(it)
                }

            }
        }

        override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
            super.onNativeAdLoadFailed(adUnitId, error)
            // A failure leaves the container and currentAd as they were, so an ad shown earlier
            // stays visible.
            hSr(context, adProfileModel, "ad_failed", "applovin_open_bidding", adProfileModel.n ?: "", adProfileModel.C)
            F1g_2.hSr(error?.message ?: "Unknown")
            AdStatusLog.log(context, "onAdFailedToLoad#${error?.code}#${error?.message}")

            if (CalldoradoApplication.c(context).a_4.f().E) {
                AdEvent(
                    "applovin_open_bidding",
                    "ad_failed",
                    error?.code,
                    error?.message,
                    A_G(),
                    hashCode()
                ).also {
                    this@ApplovinNativeLoader.hSr(it)
                }

            }
        }

        override fun onNativeAdClicked(nativeAd: MaxAd) {
            super.onNativeAdClicked(nativeAd)
            // A click runs the k hook, then the base class's DAG and hSr reports tagged
            // applovin_open_bidding, then an optional ad_click event.
            qHQ.k(CalldoradoApplication.c(context))
            DAG()
            hSr(context, adProfileModel, "applovin_open_bidding", adProfileModel.n ?: "", adProfileModel.C)
            DAG(context, "applovin_open_bidding")
            if (CalldoradoApplication.c(context).a_4.f().E) {
                AdEvent(
                    "applovin_open_bidding",
                    "ad_click",
                    null,
                    null,
                    A_G(),
                    hashCode()
                ).also {
                    this@ApplovinNativeLoader.hSr(it)
                }

            }

        }

        private fun openPrivacyLink(context: Context, view: View) {
            try {
                val privacyLinkIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.applovin.com")).apply {
                        // The context may not be an Activity. Starting an activity from such a
                        // context without a new task throws, and this flag avoids that.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                context.startActivity(privacyLinkIntent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun getDynamicAdViewFromRation(aspectRatio: Float): MaxNativeAdView {

        var roundedRation = 0.0
        try {
            // Rounds to three decimals, so 1.7778 becomes 1.778. NaN makes roundToInt throw, which
            // leaves 0.0, and Infinity becomes Int.MAX_VALUE / 1000.0.
            roundedRation = (aspectRatio * 1000.0).roundToInt() / 1000.0
        } catch (ex: Exception) {

            ex.printStackTrace()
        }

        DebugLog.log(Qum, "getDynamicAdViewFromRation: rounded ratio = $roundedRation")

        // Ranges are matched in order after rounding. For example 1.25 gives the 1.3 template, 1.0
        // gives 1, 0.667 gives 0.5, and 1.778, 0.0 or anything above 1.4 gives the 1.91 layout.
        val template = when (roundedRation) {

            in 1.201..1.4 -> {
                DebugLog.log(Qum, "getDynamicAdViewFromRation: template 1.3")
                R.layout.cdo_applovin_native_template_1_3
            }

            in 0.700..1.2 -> {
                DebugLog.log(Qum, "getDynamicAdViewFromRation: template 1")
                R.layout.cdo_applovin_native_template_1
            }


            in 0.001..0.699 -> {
                DebugLog.log(Qum, "getDynamicAdViewFromRation: template 0.5")
                R.layout.cdo_applovin_native_template_0_5
            }

            else -> {
                DebugLog.log(Qum, "getDynamicAdViewFromRation: template default, 1.91")
                R.layout.cdo_applovin_native_custom_ad_view_1_91
            }
        }


        val binder = MaxNativeAdViewBinder.Builder(template)
            .setOptionsContentViewGroupId(R.id.ad_options_view)
            .setTitleTextViewId(R.id.title_text_view)
            .setBodyTextViewId(R.id.body_text_view)
            .setAdvertiserTextViewId(R.id.advertiser_textView)
            .setIconImageViewId(R.id.icon_image_view)
            .setMediaContentViewGroupId(R.id.media_view_container)
            .setCallToActionButtonId(R.id.cta_button)
            .build()

        // Inflates the chosen template with vIY and binds it to the ids set on the builder above.
        val maxNativeAdView = MaxNativeAdView(binder, vIY)

        // Each template must include a LinearLayout with id media_view_container, or the !!
        // throws.
        val mediaContainer = maxNativeAdView.findViewById<LinearLayout>(R.id.media_view_container)!!
        val layoutParams = mediaContainer.layoutParams as? ConstraintLayout.LayoutParams
        // ConstraintLayout reads a plain number string such as "1.778" as width over height. This
        // lets the media box follow the ad's own proportions within its template.
        layoutParams?.dimensionRatio = roundedRation.toString()

        mediaContainer.layoutParams = layoutParams
        return maxNativeAdView
    }
}
