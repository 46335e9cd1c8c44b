/*
 * On click, asks the result screen to add a contact from its contact name plus the scanned email
 * and phone.
 */
package qrscanner.listeners

import android.view.View
import com.calvetec.messengerpro.ui.qrscanner.DisplayResultActivity

class ContactSaveListener(val activity: DisplayResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.addContact(activity.contactName,activity.qrData?.email, activity.qrData?.phone)
    }
}
