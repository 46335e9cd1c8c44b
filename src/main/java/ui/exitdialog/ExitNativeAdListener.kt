/*
 * Switches the exit dialog's views based on ad results. A failure hides the ad container and shows
 * the fallback text, ignoring the error list. Either load callback shows the container and leaves
 * the text's visibility unchanged.
 */
package ui.exitdialog

import android.view.View
import android.widget.LinearLayout
import adsdk.nativead.NativeAdCallback
import com.google.android.gms.ads.nativead.NativeAd

class ExitNativeAdListener constructor(private val dialog: ExitDialogFragment) :
    NativeAdCallback() {
    override fun onAdFailed(errors: List<String>) {
        with(dialog) {
            mBinding.nativeDialogBig.visibility = View.GONE
            mBinding.textView.visibility = View.VISIBLE
        }
    }


    override fun onAdLoaded(ad: NativeAd?) {
        with(dialog) {
            mBinding.nativeDialogBig.visibility = View.VISIBLE
        }
    }

    override fun onLayoutAdLoaded(layout: LinearLayout?) {
        with(dialog) {
            mBinding.nativeDialogBig.visibility = View.VISIBLE
        }
    }
}
