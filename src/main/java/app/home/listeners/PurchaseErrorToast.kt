/*
 * Shows a long toast saying a purchase failed and asking charged users to email; as a Runnable it
 * can be posted to run later.
 */
package app.home.listeners

import android.widget.Toast
import com.calvetec.messengerpro.ui.home.MainActivity

class PurchaseErrorToast(val activity: MainActivity) : Runnable {
    override fun run() {
        Toast.makeText(
            activity,
            "Error purchasing! Please contact us over email in case you have been charged.",
            Toast.LENGTH_LONG
        ).show()
    }
}
