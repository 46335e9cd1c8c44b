/*
 * On click, shares the contact name, email and phone as three lines; trimIndent strips the common
 * indentation and the blank first and last lines, and any null value appears as the text null.
 */
package qrscanner.listeners

import android.view.View
import com.calvetec.messengerpro.ui.qrscanner.DisplayResultActivity

class ShareContactListener(val activity: DisplayResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.shareText("""
                        ${activity.contactName}
                        ${activity.qrData?.email}
                        ${activity.qrData?.phone}
                        """.trimIndent())
    }
}
