/*
 * On click, shares the mailto string given at construction as plain text through the result
 * screen.
 */
package qrscanner.listeners

import android.view.View
import com.calvetec.messengerpro.ui.qrscanner.DisplayResultActivity

class MailtoListener(val activity: DisplayResultActivity, val mailto : String) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.shareText(mailto)
    }
}
