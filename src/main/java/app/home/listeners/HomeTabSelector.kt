/*
 * When run through ClickDispatcher, switches the home screen to its first page. It restyles the
 * bottom navigation with a white background and black or accent labels, smooth-scrolls the pager
 * to page 0 and hides the loading view.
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

class HomeTabSelector(private val binding: HomeLayoutBinding, private val activity: MainActivity) : ClickDispatcher.ActionCallback {
    override fun execute() {
        this.binding.bottomNavigation.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.white))
        val accentColor = ContextCompat.getColor(this.activity, R.color.colorAccent)
        // Plain unselected state lists before the selected one, so unselected labels are black
        // and the selected label uses the accent.
        val colorStateList = ColorStateList(arrayOf(intArrayOf(-android.R.attr.state_selected), intArrayOf(android.R.attr.state_selected)), intArrayOf(Color.BLACK, accentColor))
        this.binding.bottomNavigation.setItemTextColor(colorStateList)
        // A null tint lets each icon show its drawable's own colors instead of the selected or
        // unselected tint.
        this.binding.bottomNavigation.itemIconTintList = null
        // Position 0 is the first fragment in the pager adapter, and true animates the scroll.
        this.binding.viewPager.setCurrentItem(0, true)
        this.binding.loadingView.visibility = View.GONE
    }
}
