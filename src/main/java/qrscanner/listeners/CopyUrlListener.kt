/*
 * On click, copies the scanned URL to the clipboard, skipping the copy when the scan data or URL
 * is null.
 */
package qrscanner.listeners

import android.view.View
import com.calvetec.messengerpro.ui.qrscanner.DisplayResultActivity

class CopyUrlListener(val activity: DisplayResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.qrData?.url?.let { activity.copyToClipboard(it) }
    }
}
