/*
 * When run through ClickDispatcher, switches the home screen to the games page. It restyles the
 * bottom navigation, smooth-scrolls the pager to page 1 and hides the loading view. It does the
 * same work as HomeTabSelector except for the page index.
 */
package app.home.listeners

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import app.ads.config.ClickDispatcher
import app.databinding.HomeLayoutBinding
import com.calvetec.messengerpro.ui.home.MainActivity
import messenger.allinonemessenger.messengerprolite.R

class GamesTabSelector(private val binding: HomeLayoutBinding, private val activity: MainActivity) : ClickDispatcher.ActionCallback {
    override fun execute() {
        this.binding.bottomNavigation.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.white))
        val accentColor = ContextCompat.getColor(this.activity, R.color.colorAccent)
        // Unselected labels are black, the selected label uses the accent
        // color.
        val colorStateList = ColorStateList(arrayOf(intArrayOf(-android.R.attr.state_selected), intArrayOf(android.R.attr.state_selected)), intArrayOf(Color.BLACK, accentColor))
        this.binding.bottomNavigation.setItemTextColor(colorStateList)
        // A null tint lets each menu icon keep the colors of its own drawable instead of taking
        // one tint color.
        this.binding.bottomNavigation.itemIconTintList = null
        // Position 1 is the second fragment in the pager adapter, and true animates the scroll.
        this.binding.viewPager.setCurrentItem(1, true)
        this.binding.loadingView.visibility = View.GONE
    }
}
