/*
 * Handles Cancel: it logs the exit-dialog event and then dismisses the dialog, which also triggers
 * onDismiss.
 */
package ui.exitdialog

import android.view.View
import app.adsdk.AdSdk

class ExitDismissClickListener constructor(private val dialog: ExitDialogFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        with(dialog) {
            AdSdk.logEvent(requireContext(), "messenger_shot_main_exit_native");
            dismiss()
        }
    }
}
