/*
 * Action run by ClickDispatcher that switches the host activity to tab index 1; the cast fails if
 * the fragment sits in another activity type.
 */
package app.home.listeners

import app.ads.config.ClickDispatcher
import com.calvetec.messengerpro.ui.home.MainActivity

class GamesTabCallback(private val fragment: HomeFragment) : ClickDispatcher.ActionCallback {

    override fun execute() {
        (fragment.requireActivity() as MainActivity).selectTab(1)
    }
}
