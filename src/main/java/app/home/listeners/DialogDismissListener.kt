/*
 * Sets the activity's isDialogShowing flag back to false whenever the attached dialog is
 * dismissed, by any path.
 */
package app.home.listeners

import android.content.DialogInterface
import com.calvetec.messengerpro.ui.home.MainActivity

class DialogDismissListener(private val activity: MainActivity) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        activity.isDialogShowing = false
    }
}
