/*
 * Shows a bottom-sheet exit prompt. Cancel dismisses it, and Exit dismisses it and finishes
 * hostActivity. When ads are not removed and the ad SDK is enabled, it loads a native ad into
 * nativeDialogBig, and ExitNativeAdListener toggles between that container and the fallback
 * textView. Otherwise the text is shown directly. The same event name is logged on every
 * dismissal.
 */
package ui.exitdialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adsdk.AdSdk
import app.prefs.PrefsManager
import app.ads.config.AdContentUrls
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import messenger.allinonemessenger.messengerprolite.BuildConfig
import messenger.allinonemessenger.messengerprolite.R
import app.databinding.FragmentExitDialogBinding

class ExitDialogFragment : BottomSheetDialogFragment() {

    /**
     * The Exit button finishes this activity. If it is null, Exit only closes the dialog.
     */
    var hostActivity: Activity? = null
    /**
     * This is assigned in onCreateView, and the click and ad listeners read it, so they must run
     * only after the view exists.
     */
    lateinit var mBinding: FragmentExitDialogBinding
    private var adHelper: PrefsManager? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with no parent; the dialog supplies the container.
        return FragmentExitDialogBinding.inflate(inflater, null, false).also {
            mBinding = it
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal. Cancel also logs this event just before it dismisses, so a
        // Cancel press reaches this call as well.
        AdSdk.logEvent(requireContext(), "messenger_shot_main_exit_native");
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adHelper = PrefsManager.getInstance()
        mBinding.cancel.setOnClickListener(ExitDismissClickListener(this))
        mBinding.exit.setOnClickListener(ExitFinishClickListener(this))
        try {
            // Ads load only when the preference says they are not removed and the SDK flag is on.
            // If PrefsManager returns null, the !! throws here and the catch handles it.
            if (!adHelper?.isAdsRemoved()!! && AdSdk.adsEnabled) {
                var url: String? = null
                // Only this flavor supplies a content-mapping URL; every other flavor passes null.
                if (BuildConfig.FLAVOR == "mpro") {
                    url = AdContentUrls.getContentMappingUrl("exitNativeAd")
                }
                // Once the load starts, this method no longer changes visibility;
                // ExitNativeAdListener does that from the results.
                AdSdk.loadNativeAd(
                    requireContext(),
                    requireActivity(),
                    "messenger_shot_main_exit_native",
                    false,
                    false,
                    false,
                    false,
                    0,
                    false,
                    null,
                    lifecycle,
                    mBinding.nativeDialogBig,
                    url,
                    null,
                    null,
                    null,
                    ExitNativeAdListener(this)
                )
            } else {
                mBinding.textView.visibility = View.VISIBLE
                mBinding.nativeDialogBig.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Errors are only printed, and the view visibilities stay as they were inflated.
            e.printStackTrace()

        }
    }
}
