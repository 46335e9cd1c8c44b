package app.di.providers

import app.ads.network.ContextHolder
import app.ads.scheduler.SchedulerProvider
import app.games.grid.GamesViewModel
import app.repository.NetworkRepository

/**
 * Each call builds a new GamesViewModel. Arguments are positional, so their order must follow the
 * constructor.
 */
class GameRepositoryFactory(
    private val apiSource: SchedulerProvider,
    private val apiClient: io.reactivex.disposables.CompositeDisposable,
    private val dataStore: ContextHolder,
    private val gameLocalSource: NetworkRepository
) : () -> GamesViewModel {

    override fun invoke(): GamesViewModel {
        return GamesViewModel(apiSource, apiClient, dataStore, gameLocalSource)
    }
}
