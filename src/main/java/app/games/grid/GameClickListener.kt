/*
 * Handles a click on a game tile. It stores the game's English name in a bundle under a key picked
 * by the build flavor, logs that bundle as a "gamesClick" analytics event when the shared
 * analytics holder is ready, and then passes the game to the adapter's item click callback.
 */
package app.games.grid

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsHolder
import app.model.games.SingleGame
import messenger.allinonemessenger.messengerprolite.BuildConfig

class GameClickListener constructor(
    private val singleGame: SingleGame,
    private val adapter: FreeAppsAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        val bundle = Bundle()
        // Exactly one key is written, and any flavor not matched above falls into the last branch.
        // A null gameNames stores a null string under the key rather than skipping it.
        if ("mpro" == BuildConfig.FLAVOR) {
            bundle.putString(
                "clickedOn_messengerGo",
                singleGame.gameNames?.englishName
            )
        } else if ("messengertalk" == BuildConfig.FLAVOR) {
            bundle.putString(
                "clickedOn_messengerTalk",
                singleGame.gameNames?.englishName
            )
        } else if ("messengerpro" == BuildConfig.FLAVOR) {
            bundle.putString(
                "clickedOn_messengerPro",
                singleGame.gameNames?.englishName
            )
        } else {
            bundle.putString(
                "clickedOn_smartSocial",
                singleGame.gameNames?.englishName
            )
        }
        // Both holder fields must be set. If either is missing the event is dropped, but the click
        // still reaches the adapter below.
        if (AnalyticsHolder.context != null && AnalyticsHolder.firebaseAnalytics != null) {
            AnalyticsHolder.firebaseAnalytics?.logEvent(
                "gamesClick",
                bundle
            )
        }
        adapter.itemClickListener.invoke(singleGame)
    }
}
