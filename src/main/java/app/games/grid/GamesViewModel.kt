/*
 * Requests the game list on the io scheduler and routes results to GamesResultConsumer and errors
 * to GamesErrorConsumer, each given this view model.
 */
package app.games.grid

import androidx.lifecycle.MutableLiveData
import app.ads.network.ContextHolder
import app.ads.scheduler.SchedulerProvider
import app.base.BaseViewModel
import app.model.games.GameList
import app.repository.NetworkRepository

class GamesViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    networkHelper: ContextHolder,
    val repository: NetworkRepository
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    fun fetchGames(header: Map<String, String>) {

        // Adding the subscription to compositeDisposable means disposing that composite also
        // cancels the request.
        compositeDisposable.add(
            repository.networkService.getGames(
                header
            )
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribe(GamesResultConsumer(this), GamesErrorConsumer(this))
        )
    }

    override fun onCreate() {
    }


    var gamesLiveData = MutableLiveData<GameList>()
    /**
     * Holds the same MutableLiveData instance as gamesLiveData at construction; reassigning either
     * var later does not update the other.
     */
    var appsLiveData = gamesLiveData
}
