package app.base

import android.util.Log
import androidx.lifecycle.ViewModel
import app.ads.network.ContextHolder
import app.ads.scheduler.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

/**
 * View models get their schedulers, disposables and context from the component; the
 * subscriptions they add are disposed when the model is cleared.
 */
abstract class BaseViewModel(
    val schedulerProvider: SchedulerProvider,
    val compositeDisposable: CompositeDisposable,
    val networkHelper: ContextHolder
) : ViewModel() {

    open fun onCreate() {}

    open fun clear() {}

    open fun handleError(throwable: Throwable) {
        Log.e(javaClass.simpleName, "Request failed", throwable)
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        clear()
    }
}
