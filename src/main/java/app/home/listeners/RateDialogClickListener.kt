/*
 * Handles the rate dialog's submit tap, using the star value saved under RATE_VALUE by star
 * listeners such as FourStarClickListener.
 */
package app.home.listeners

import android.app.Dialog
import android.view.View
import android.widget.Toast
import app.prefs.PrefsManager
import com.calvetec.messengerpro.ui.home.MainActivity
import com.google.android.play.core.review.ReviewManagerFactory

class RateDialogClickListener(val activity: MainActivity, val prefs: PrefsManager, val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
            activity.apply {
                // Both flags are written before the rating is checked, so even with no stars
                // chosen the pending flag is cleared and DISPLAY_RATE_DIALOG is set.
                isRateDialogPending = false
                prefs.putBoolean("DISPLAY_RATE_DIALOG", true)
                // A default of 0 means no stars were chosen; values 1 to 4, such as the 4 from
                // FourStarClickListener, just dismiss the dialog with a toast.
                val ratingValue = prefs.getInt("RATE_VALUE", 0)
                // A 5 starts the in-app review flow. If the request fails, the store listing opens
                // instead.
                if (ratingValue == 5) {
                    dialog.dismiss()
                    val manager = ReviewManagerFactory.create(this)
                    val flow = manager.requestReviewFlow()
                    flow.addOnCompleteListener(ReviewFlowListener(manager, this))
                } else if (ratingValue > 0) {
                    dialog.dismiss()
                    Toast.makeText(applicationContext, "Rated successfully!", Toast.LENGTH_LONG)
                        .show()
                } else {
                    // With no rating the dialog stays open so stars can still be picked.
                    Toast.makeText(
                        applicationContext,
                        "Rating not selected",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }


    }

}
