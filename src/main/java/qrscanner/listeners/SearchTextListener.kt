/*
 * On click, opens the scanned text through openWebView with false as first argument; the text must
 * be non-null.
 */
package qrscanner.listeners

import android.view.View
import com.calvetec.messengerpro.ui.qrscanner.DisplayResultActivity

class SearchTextListener(val activity: DisplayResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.openWebView(false, activity.qrData?.text!!)
    }
}
