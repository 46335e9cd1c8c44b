/*
 * Dismisses the snackbar it was built with when the clicked view, such as that snackbar's action,
 * is tapped.
 */
package ui.news.listeners

import android.view.View
import com.google.android.material.snackbar.Snackbar

class SnackbarDismissListener(val snackbar: Snackbar) : View.OnClickListener {
    override fun onClick(v: View?) {
        snackbar.dismiss()
    }
}
