package app.di.providers

import app.ads.network.ContextHolder
import app.ads.scheduler.SchedulerProvider
import app.onboarding.AdConfigViewModel
import app.repository.AppRepository

/**
 * Each call builds a new AdConfigViewModel. Arguments are positional, so their order must match
 * the constructor's parameter list.
 */
class SettingsRepositoryFactory(
    private val apiSource: SchedulerProvider,
    private val apiClient: io.reactivex.disposables.CompositeDisposable,
    private val dataStore: ContextHolder,
    private val appRepository: AppRepository
) : () -> AdConfigViewModel {

    override fun invoke(): AdConfigViewModel {
        return AdConfigViewModel(apiSource, apiClient, dataStore, appRepository)
    }
}
