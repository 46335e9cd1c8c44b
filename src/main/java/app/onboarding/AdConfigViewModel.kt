/*
 * Loads the ad config on each fetchAdConfig call: the request runs on the IO scheduler, a result
 * goes to adConfigData and an error to handleError.
 */
package app.onboarding

import androidx.lifecycle.MutableLiveData
import app.ads.network.ContextHolder
import app.ads.scheduler.SchedulerProvider
import app.base.BaseViewModel
import app.repository.AppRepository
import com.calvetec.messengerpro.data.model.AdConfig
import io.reactivex.disposables.CompositeDisposable

/**
 * Fetches the server's ad configuration for the splash screen, which stores it.
 */
class AdConfigViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: ContextHolder,
    private val appRepository: AppRepository
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    val adConfigData: MutableLiveData<AdConfig?> = MutableLiveData()

    /**
     * There is no observeOn, so the result arrives on the IO thread and postValue is needed; the
     * subscription is kept in compositeDisposable.
     */
    fun fetchAdConfig() {
        compositeDisposable.add(
            appRepository.networkService.getAdConfig()
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribe({ adConfigData.postValue(it) }, ::handleError)
        )
    }
}
