package app.home.listeners

import android.view.View
import app.prefs.PrefsManager
import com.calvetec.messengerpro.ui.home.MainActivity

class RateFiveClickListener(
    private val activity: MainActivity,
    private val settings: PrefsManager
) : View.OnClickListener {

    /**
     * Opens the rating dialog and records 5 both on the activity and under RATE_VALUE.
     */
    override fun onClick(v: View?) {
        activity.showRateDialog()
        activity.setRating(5)
        settings.putInt("RATE_VALUE", 5)
    }
}
