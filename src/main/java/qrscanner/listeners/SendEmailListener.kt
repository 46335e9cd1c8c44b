/*
 * On click, starts an email to the scanned address with empty subject and body; a null address
 * does nothing.
 */
package qrscanner.listeners

import android.view.View
import com.calvetec.messengerpro.ui.qrscanner.DisplayResultActivity

class SendEmailListener(val activity: DisplayResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.qrData?.email?.let { activity.sendEmail(it, "", "") }
    }
}
