/*
 * Forwards each non-null GameList from an Rx stream to gamesLiveData using postValue, which
 * accepts calls from background threads.
 */
package app.games.grid

import app.model.games.GameList
import io.reactivex.functions.Consumer

class GamesResultConsumer constructor(private val viewModel: GamesViewModel) : Consumer<Any?> {

    override fun accept(t: Any?) {
        val appsListModel = t as GameList?
        if (appsListModel != null) {
            viewModel.gamesLiveData.postValue(appsListModel)
        }
    }

}
