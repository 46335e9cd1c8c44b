/*
 * Builds a new AdConfigViewModel on each call from the scheduler, disposable container, network
 * helper and app repository it was constructed with.
 */
package app.di.providers

import app.ads.network.ContextHolder
import app.ads.scheduler.SchedulerProvider
import app.onboarding.AdConfigViewModel
import app.repository.AppRepository

class AdConfigViewModelFactory(
    private val schedulerProvider: SchedulerProvider,
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    private val networkHelper: ContextHolder,
    private val appRepository: AppRepository
) : () -> AdConfigViewModel {

    override fun invoke(): AdConfigViewModel {
        // Arguments follow the constructor's positional order.
        return AdConfigViewModel(schedulerProvider, compositeDisposable, networkHelper, appRepository)
    }
}
