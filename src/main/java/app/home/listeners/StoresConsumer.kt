/*
 * Receives a Stores result and posts it to the view model's live data; postValue works from any
 * thread.
 */
package app.home.listeners

import com.calvetec.messengerpro.data.model.shoppingapps.Stores
import io.reactivex.functions.Consumer

/**
 * Posts the country's stores to storesLiveData.
 */
class StoresConsumer(private val viewModel: HomeViewModel) : Consumer<Stores> {
    override fun accept(stores: Stores) {
        viewModel.storesLiveData.postValue(stores)
    }
}
