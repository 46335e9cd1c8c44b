/*
 * On click, shares the scanned text through the result screen; the scan data and its text must be
 * non-null.
 */
package qrscanner.listeners

import android.view.View
import com.calvetec.messengerpro.ui.qrscanner.DisplayResultActivity

class ShareTextListener(val activity: DisplayResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.shareText(activity.qrData?.text!!)
    }
}
