/*
 * On click, shows a snackbar on the news root layout hinting to swipe down for the previous story.
 * It uses LENGTH_INDEFINITE, so it stays until its OKAY action dismisses it through
 * SnackbarDismissListener.
 */
package ui.news.listeners

import android.view.View
import com.calvetec.messengerpro.ui.individualnews.IndividualNewsActivity
import com.google.android.material.snackbar.Snackbar
import messenger.allinonemessenger.messengerprolite.R

class SwipeHintClickListener(val activity: IndividualNewsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val snackbar: Snackbar = Snackbar.make(
            activity.binding.rootLayout, activity.getString(R.string.swipe_down_for_previous_story),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("OKAY", SnackbarDismissListener(snackbar))
        snackbar.show()
    }
}
