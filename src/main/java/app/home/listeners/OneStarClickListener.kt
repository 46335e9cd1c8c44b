package app.home.listeners

import android.view.View
import app.prefs.PrefsManager
import com.calvetec.messengerpro.ui.home.MainActivity

/**
 * Fills one star and keeps a rate value of 1 both in the activity and in prefs.
 */
class OneStarClickListener(private val activity: MainActivity, private val settings: PrefsManager) : View.OnClickListener {
    override fun onClick(v: View?) {
        this.activity.resetStars()
        this.activity.setStars(1)
        // Stored so the value survives a restart.
        this.settings.putInt("RATE_VALUE", 1)
    }
}
