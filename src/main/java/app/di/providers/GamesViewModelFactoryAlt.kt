package app.di.providers

import app.ads.network.ContextHolder
import app.ads.scheduler.SchedulerProvider
import app.games.grid.GamesViewModel
import app.repository.NetworkRepository

/**
 * Builds the same GamesViewModel shape as GamesViewModelFactory. A new instance is made per call,
 * with arguments in constructor order.
 */
class GamesViewModelFactoryAlt(
    private val schedulerProvider: SchedulerProvider,
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    private val networkHelper: ContextHolder,
    private val networkRepository: NetworkRepository
) : () -> GamesViewModel {

    override fun invoke(): GamesViewModel {
        return GamesViewModel(schedulerProvider, compositeDisposable, networkHelper, networkRepository)
    }
}
