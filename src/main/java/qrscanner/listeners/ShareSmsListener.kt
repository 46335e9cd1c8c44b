package qrscanner.listeners

import android.view.View
import com.calvetec.messengerpro.ui.qrscanner.DisplayResultActivity

/**
 * Phone and message are joined by a newline; a null prints as "null", and a "DISCARD" message
 * (none in the code) is left out.
 */
class ShareSmsListener(val activity: DisplayResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.qrData?.message == "DISCARD") activity.shareText("${activity.qrData?.phone}")
        else activity.shareText("${activity.qrData?.phone}\n${activity.qrData?.message}")
    }
}
