/*
 * Click-dispatcher action that starts GamesActivity from the home fragment; requireContext throws
 * if the fragment is no longer attached.
 */
package app.home.listeners

import android.content.Intent
import app.ads.config.ClickDispatcher
import com.calvetec.messengerpro.ui.games.GamesActivity

/**
 * The games card opens the games grid.
 */
class InstaGamesCallback(private val fragment: HomeFragment) : ClickDispatcher.ActionCallback {
    override fun execute() {
        fragment.startActivity(Intent(fragment.requireContext(), GamesActivity::class.java))
    }
}
