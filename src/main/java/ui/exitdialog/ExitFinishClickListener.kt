/*
 * Handles Exit: it dismisses the dialog, then finishes hostActivity when one is set.
 */
package ui.exitdialog

import android.view.View

class ExitFinishClickListener constructor(private val dialog: ExitDialogFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        with(dialog) {
            dismiss()
            hostActivity?.finish()
        }
    }
}
