/*
 * On click, opens the scanned URL through openWebView with true as first argument; a null URL is
 * skipped.
 */
package qrscanner.listeners

import android.view.View
import com.calvetec.messengerpro.ui.qrscanner.DisplayResultActivity

class OpenUrlListener(val activity: DisplayResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.qrData?.url?.let { activity.openWebView(true, it) }
    }
}
