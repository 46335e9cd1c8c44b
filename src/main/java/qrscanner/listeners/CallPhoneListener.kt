/*
 * On click, dials the scanned phone number; a null scan result or phone skips the call.
 */
package qrscanner.listeners

import android.view.View
import com.calvetec.messengerpro.ui.qrscanner.DisplayResultActivity

class CallPhoneListener(val activity: DisplayResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.qrData?.phone?.let { activity.dialNumber(it) }
    }
}
