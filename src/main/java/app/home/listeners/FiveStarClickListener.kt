package app.home.listeners

import android.view.View
import app.prefs.PrefsManager
import com.calvetec.messengerpro.ui.home.MainActivity

class FiveStarClickListener(
    private val activity: MainActivity,
    private val settings: PrefsManager
) : View.OnClickListener {

    /**
     * Fills all five stars and records 5 both on the activity and under RATE_VALUE.
     */
    override fun onClick(v: View?) {
        activity.resetStars()
        activity.setStars(5)
        settings.putInt("RATE_VALUE", 5)
    }
}
