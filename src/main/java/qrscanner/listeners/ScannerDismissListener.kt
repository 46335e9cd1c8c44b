/*
 * Dialog button handler that dismisses the dialog first, then resumes the scanner view's camera
 * preview, passing the activity back to it.
 */
package qrscanner.listeners

import android.content.DialogInterface
import com.calvetec.messengerpro.ui.qrscanner.QrScannerActivity

class ScannerDismissListener(val activity: QrScannerActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.activityQrScannerBinding.scannerView.resumeCameraPreview(activity)
    }
}
