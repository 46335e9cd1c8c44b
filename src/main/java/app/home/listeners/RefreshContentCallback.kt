/*
 * ClickDispatcher callback that asks the fragment's host MainActivity to refresh its content.
 */
package app.home.listeners

import app.ads.config.ClickDispatcher
import com.calvetec.messengerpro.ui.home.MainActivity

class RefreshContentCallback(private val fragment: HomeFragment) : ClickDispatcher.ActionCallback {
    override fun execute() {
        (fragment.context as MainActivity).refreshContent()
    }
}
