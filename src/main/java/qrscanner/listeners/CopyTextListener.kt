/*
 * On click, copies the scanned text to the clipboard; the scan data and its text must both be
 * non-null.
 */
package qrscanner.listeners

import android.view.View
import com.calvetec.messengerpro.ui.qrscanner.DisplayResultActivity

class CopyTextListener(val activity: DisplayResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.copyToClipboard(activity.qrData?.text!!)
    }
}
