/*
 * Click handler on the scanner screen that flips the flashlight, keeping the activity's flashOn
 * flag, the flash button background, a toast and the scanner view's flash in step.
 */
package qrscanner.listeners

import android.view.View
import android.widget.Toast
import com.calvetec.messengerpro.ui.qrscanner.QrScannerActivity
import messenger.allinonemessenger.messengerprolite.R

class FlashToggleListener(val activity: QrScannerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // flashOn alone picks the branch, so it must match the real flash state or the button
        // style and toast will show the opposite of what happens.
        if (activity.flashOn) {
            activity.activityQrScannerBinding.flashButton.setBackgroundResource(R.drawable.gradient_stroke_blue)
            Toast.makeText(activity, "Flashlight turned off", Toast.LENGTH_SHORT).show()
            activity.activityQrScannerBinding.scannerView.setFlash(false)
            activity.flashOn = false
        } else {
            activity.activityQrScannerBinding.flashButton.setBackgroundResource(R.drawable.gradient_blue)
            Toast.makeText(activity, "Flashlight turned on", Toast.LENGTH_SHORT).show()
            activity.activityQrScannerBinding.scannerView.setFlash(true)
            activity.flashOn = true
        }
    }
}
