/*
 * On click, dials the scanned phone number; does nothing if the scan data or its phone is null.
 */
package qrscanner.listeners

import android.view.View
import com.calvetec.messengerpro.ui.qrscanner.DisplayResultActivity

class CallContactListener(val activity: DisplayResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.qrData?.phone?.let { activity.dialNumber(it) }
    }
}
