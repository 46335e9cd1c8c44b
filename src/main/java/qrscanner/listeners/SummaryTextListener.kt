package qrscanner.listeners

import android.view.View
import com.calvetec.messengerpro.ui.qrscanner.DisplayResultActivity

/**
 * Phone and message are joined by a newline; a null prints as "null".
 */
class SummaryTextListener(val activity: DisplayResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.shareText("${activity.qrData?.phone}\n${activity.qrData?.message}")
    }
}
