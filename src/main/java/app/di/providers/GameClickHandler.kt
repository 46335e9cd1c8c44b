/*
 * Routes a tapped game through ClickDispatcher, handing it a GameStartAction plus the fragment's
 * activity and lifecycle.
 */
package app.di.providers

import app.ads.config.ClickDispatcher
import app.model.games.SingleGame

class GameClickHandler(
    private val holder: FragmentHolder
) : (SingleGame) -> Unit {

    override fun invoke(game: SingleGame) {
        // requireActivity throws if the fragment is not attached.
        ClickDispatcher.dispatch(
            GameStartAction(holder, game),
            holder.fragment.requireActivity(),
            holder.fragment.lifecycle
        )
    }
}
