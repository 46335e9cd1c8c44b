/*
 * On click, sends an email built from the scanned address, subject and body; all three must be
 * non-null.
 */
package qrscanner.listeners

import android.view.View
import com.calvetec.messengerpro.ui.qrscanner.DisplayResultActivity

class SendFullEmailListener(val activity: DisplayResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.sendEmail(activity.qrData?.email!!, activity.qrData?.subject!!, activity.qrData?.body!!)
    }
}
