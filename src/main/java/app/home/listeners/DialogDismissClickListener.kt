/*
 * Dialog button handler that dismisses its dialog whatever button index it gets; the companion
 * instance can be shared because the class keeps no state.
 */
package app.home.listeners

import android.content.DialogInterface

class DialogDismissClickListener : DialogInterface.OnClickListener {
    companion object {
        val instance = DialogDismissClickListener()
    }

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
