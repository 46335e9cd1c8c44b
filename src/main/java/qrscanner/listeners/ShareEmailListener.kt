/*
 * On click, shares the scanned email address as plain text; a null address shares nothing.
 */
package qrscanner.listeners

import android.view.View
import com.calvetec.messengerpro.ui.qrscanner.DisplayResultActivity

class ShareEmailListener(val activity: DisplayResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.qrData?.email?.let { activity.shareText(it) }
    }
}
