/*
 * Click handler that asks the result screen to add a contact with only the scanned phone number;
 * name and email are passed as null.
 */
package qrscanner.listeners

import android.view.View
import com.calvetec.messengerpro.ui.qrscanner.DisplayResultActivity

class AddPhoneContactListener(val activity: DisplayResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.addContact(null, null,activity.qrData?.phone)
    }
}
