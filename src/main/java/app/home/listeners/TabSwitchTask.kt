/*
 * Moves the activity's view pager to tabIndex without a scroll animation, as a postable Runnable.
 */
package app.home.listeners

import com.calvetec.messengerpro.ui.home.MainActivity

class TabSwitchTask(val activity: MainActivity, val tabIndex: Int) : Runnable {
    override fun run() {
        activity.binding.viewPager.setCurrentItem(tabIndex, false)
    }
}
