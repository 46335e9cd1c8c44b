/*
 * Stores DISPLAY_RATE_DIALOG as true and clears the activity's rateDialogShown flag; the tap does
 * nothing else.
 */
package app.home.listeners

import android.view.View
import app.prefs.PrefsManager
import com.calvetec.messengerpro.ui.home.MainActivity

class RateLaterClickListener(private val settings: PrefsManager, private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        this.settings.putBoolean("DISPLAY_RATE_DIALOG", true)
        this.activity.rateDialogShown = false
    }
}
