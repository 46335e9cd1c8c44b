/*
 * Builds a new GamesViewModel on each call from the constructor's scheduler, disposable container,
 * network helper and network repository.
 */
package app.di.providers

import app.ads.network.ContextHolder
import app.ads.scheduler.SchedulerProvider
import app.games.grid.GamesViewModel
import app.repository.NetworkRepository

class GamesViewModelFactory(
    private val schedulerProvider: SchedulerProvider,
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    private val networkHelper: ContextHolder,
    private val networkRepository: NetworkRepository
) : () -> GamesViewModel {

    override fun invoke(): GamesViewModel {
        // Every view model from this factory receives the same CompositeDisposable reference the
        // factory holds.
        return GamesViewModel(schedulerProvider, compositeDisposable, networkHelper, networkRepository)
    }
}
