/*
 * Clears the activity's stars, marks four and stores 4 under RATE_VALUE, which
 * RateDialogClickListener reads when the dialog is submitted.
 */
package app.home.listeners

import android.view.View
import app.prefs.PrefsManager
import com.calvetec.messengerpro.ui.home.MainActivity

class FourStarClickListener(val activity: MainActivity, val prefs: PrefsManager) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.apply {
            resetStars()
            setStars(4)
            prefs.putInt("RATE_VALUE", 4)

        }
    }
}
