package app.home.listeners

import app.databinding.HomeLayoutBinding
import com.calvetec.messengerpro.ui.home.MainActivity

class TabSwitchTask(val activity: MainActivity, val tabIndex: Int) : Runnable {
    override fun run() {
        (activity.getViewBinding() as HomeLayoutBinding).viewPager.setCurrentItem(tabIndex, false)
    }
}
