package app.di.providers

import app.ads.network.ContextHolder
import app.ads.scheduler.SchedulerProvider
import app.games.grid.GamesViewModel
import app.repository.NetworkRepository

/**
 * Builds the same GamesViewModel shape as GameRepositoryFactory. A new instance is made per call,
 * with arguments in constructor order.
 */
class SettingsRepositoryFactoryAlt(
    private val apiSource: SchedulerProvider,
    private val apiClient: io.reactivex.disposables.CompositeDisposable,
    private val dataStore: ContextHolder,
    private val networkRepository: NetworkRepository
) : () -> GamesViewModel {

    override fun invoke(): GamesViewModel {
        return GamesViewModel(apiSource, apiClient, dataStore, networkRepository)
    }
}
