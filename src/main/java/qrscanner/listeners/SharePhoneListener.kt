/*
 * On click, shares the scanned phone number as plain text; a null number shares nothing.
 */
package qrscanner.listeners

import android.view.View
import com.calvetec.messengerpro.ui.qrscanner.DisplayResultActivity

class SharePhoneListener(val activity: DisplayResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.qrData?.phone?.let { activity.shareText(it) }
    }
}
