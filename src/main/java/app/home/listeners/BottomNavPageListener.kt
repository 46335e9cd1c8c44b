/*
 * Keeps the checked bottom navigation item in step with the pager, so each page position must
 * equal its menu item index.
 */
package app.home.listeners

import androidx.viewpager2.widget.ViewPager2
import app.databinding.HomeLayoutBinding

class BottomNavPageListener(private val binding: HomeLayoutBinding) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        this.binding.bottomNavigation.menu.getItem(position).isChecked = true
    }
}
