/*
 * Records a two-star rating: clears the shown stars, fills two, and stores 2 under RATE_VALUE in
 * preferences.
 */
package app.home.listeners

import android.view.View
import app.prefs.PrefsManager
import com.calvetec.messengerpro.ui.home.MainActivity

class TwoStarClickListener(
    val activity: MainActivity,
    val preferences: PrefsManager
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.resetStars()
        activity.setStars(2)
        preferences.putInt("RATE_VALUE", 2)
    }
}
