/*
 * Switches the activity to ad-free mode: it clears adsEnabled, refreshes the first pager page as a
 * HomeFragment, and stores adsRemoved in prefs.
 */
package app.home.listeners

import com.calvetec.messengerpro.ui.home.MainActivity

class AdsRemovedRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        try {
            this.activity.adsEnabled = false
            this.activity.homePagerAdapter?.createFragment(0).let {
                (it as HomeFragment).refreshAll()
            }

            // This runs after refreshAll inside the same try, so a failed cast or refresh leaves
            // the preference unwritten.
            this.activity.prefsManager?.putBoolean("adsRemoved", true)
        } catch (exception:Exception){
            exception.printStackTrace()
        }
    }
}
