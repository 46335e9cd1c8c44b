/*
 * On click, shares the scanned URL as plain text; a null scan result or URL shares nothing.
 */
package qrscanner.listeners

import android.view.View
import com.calvetec.messengerpro.ui.qrscanner.DisplayResultActivity

class ShareUrlListener(val activity: DisplayResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.qrData?.url?.let { activity.shareText(it) }
    }
}
