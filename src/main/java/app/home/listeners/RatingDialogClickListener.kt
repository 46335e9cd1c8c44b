/*
 * Handles the rating dialog's submit tap. A 5-star rating starts the in-app review flow and closes
 * the dialog. A rating of 0 keeps the dialog open with a prompt, and any other value shows a
 * thank-you toast and closes it. Nothing happens if the dialog has no ratingVal view.
 */
package app.home.listeners

import android.view.View
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.calvetec.messengerpro.ui.home.MainActivity
import com.google.android.play.core.review.ReviewManagerFactory
import messenger.allinonemessenger.messengerprolite.R

class RatingDialogClickListener(
    private val dialog: AlertDialog,
    private val activity: MainActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val ratingBar = dialog.findViewById<RatingBar>(R.id.ratingVal)
        if (ratingBar != null) {
            if (ratingBar.rating == 5f) {
                val manager = ReviewManagerFactory.create(activity)
                val request = manager.requestReviewFlow()
                // ReviewFlowListener receives the manager and activity to continue once the
                // request completes; the dialog is dismissed without waiting for that.
                request.addOnCompleteListener(ReviewFlowListener(manager, activity))
                dialog.dismiss()
            } else if (ratingBar.rating == 0f) {
                Toast.makeText(activity, "Please Select Rating", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(activity, "Rated successfully!", Toast.LENGTH_SHORT).show()
                dialog.dismiss()
            }
        }
    }
}
