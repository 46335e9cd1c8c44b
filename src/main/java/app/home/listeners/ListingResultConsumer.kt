/*
 * Reads every stored icon ad on the calling thread and posts the list to the view model's
 * adsLiveData.
 */
package app.home.listeners

import app.repository.AppRepository
import io.reactivex.functions.Consumer

class ListingResultConsumer(private val viewModel: HomeViewModel) : Consumer<AppRepository> {
    override fun accept(appRepository: AppRepository) {
        this.viewModel.adsLiveData.postValue(appRepository.databaseService.adDao().getAll())
    }
}
