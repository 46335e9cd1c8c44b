/*
 * Handles bottom-navigation selections. The games and home items each log a naviClick event, show
 * the loading view and hand a tab selector to ClickDispatcher; any other item scrolls the view
 * pager back to page 0 with no logging. The analytics bundle is kept on the activity and replaced
 * on each games or home selection. Every path clears the item text colour and returns true.
 */
package app.home.listeners

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.ads.config.ClickDispatcher
import app.analytics.AnalyticsHolder
import app.databinding.HomeLayoutBinding
import com.calvetec.messengerpro.ui.home.MainActivity
import com.google.android.material.navigation.NavigationBarView
import messenger.allinonemessenger.messengerprolite.R

class NavigationItemListener(
    private val mainActivity: MainActivity,
    private val binding: HomeLayoutBinding
) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.games -> {
                // A fresh bundle replaces the previous one, so an earlier label such as "Home"
                // never carries over into this event.
                mainActivity.analyticsBundle = Bundle()
                // The subject is the literal "messengerpro", so the third branch runs and the
                // bundle holds clickedOn_messengerPro = "GAMES".
                when ("messengerpro") {
                    "mpro" -> {
                        mainActivity.analyticsBundle.putString("clickedOn_messengerGo", "GAMES")
                    }
                    "messengertalk" -> {
                        mainActivity.analyticsBundle.putString("clickedOn_messengerTalk", "GAMES")
                    }
                    "messengerpro" -> {
                        mainActivity.analyticsBundle.putString("clickedOn_messengerPro", "GAMES")
                    }
                    else -> {
                        mainActivity.analyticsBundle.putString("clickedOn_smartSocial", "GAMES")
                    }
                }
                // Logging needs both holder fields set; when either is null, the loading view and
                // dispatch below still happen.
                if (AnalyticsHolder.context != null && AnalyticsHolder.firebaseAnalytics != null) {
                    AnalyticsHolder.firebaseAnalytics?.logEvent("naviClick", mainActivity.analyticsBundle)
                }
                // The loading view is made visible before the selector is dispatched; nothing in
                // this listener hides it again.
                binding.loadingView.visibility = View.VISIBLE
                // The selector gets both the binding and the activity; ClickDispatcher receives
                // the activity and the activity's own lifecycle, not a fragment's.
                val callback = GamesTabSelector(binding, mainActivity)
                ClickDispatcher.dispatch(callback, mainActivity, mainActivity.lifecycle)
            }
            R.id.home -> {
                mainActivity.analyticsBundle = Bundle()
                // As in the games case, the literal subject picks the messengerPro branch, here
                // with the label "Home".
                when ("messengerpro") {
                    "mpro" -> {
                        mainActivity.analyticsBundle.putString("clickedOn_messengerGo", "Home")
                    }
                    "messengertalk" -> {
                        mainActivity.analyticsBundle.putString("clickedOn_messengerTalk", "Home")
                    }
                    "messengerpro" -> {
                        mainActivity.analyticsBundle.putString("clickedOn_messengerPro", "Home")
                    }
                    else -> {
                        mainActivity.analyticsBundle.putString("clickedOn_smartSocial", "Home")
                    }
                }
                if (AnalyticsHolder.context != null && AnalyticsHolder.firebaseAnalytics != null) {
                    AnalyticsHolder.firebaseAnalytics?.logEvent("naviClick", mainActivity.analyticsBundle)
                }
                binding.loadingView.visibility = View.VISIBLE
                // Mirrors the games path, but with HomeTabSelector as the dispatched action.
                val callback = HomeTabSelector(binding, mainActivity)
                ClickDispatcher.dispatch(callback, mainActivity, mainActivity.lifecycle)
            }
            else -> binding.viewPager.setCurrentItem(0, true)
        }
        // The item text colour list is cleared on every selection, including the fallback branch.
        binding.bottomNavigation.itemTextColor = null
        // Returning true lets the navigation bar show the tapped item as selected.
        return true
    }
}
