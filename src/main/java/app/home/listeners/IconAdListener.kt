/*
 * Handles the outcome of an in-house icon ad load: with no ad, the slot leaves the adapter items
 * and the list is redrawn; a loaded ad goes with the repository to IconAdConsumer on the IO
 * scheduler.
 */
package app.home.listeners

import io.reactivex.internal.functions.Functions
import io.reactivex.Observable
import app.ads.inhouse.InHouseAdView
import app.db.entity.IconAd

class IconAdListener(
    val host: HomeFragment,
    val iconAdSlot: InHouseAdView
) : AdLoadCallback {
    override fun onEmpty() {
        host.adapterItems?.remove(iconAdSlot)
        host.prinoTixAdapter?.notifyDataSetChanged()
    }

    override fun onAdLoaded(iconAd: IconAd) {
        val viewModel = host.viewModel
        // Added to compositeDisposable, so disposing that collection also cancels this pending
        // work.
        viewModel.compositeDisposable.add(
            Observable.just(viewModel.repository)
                .subscribeOn(viewModel.schedulerProvider.ioScheduler)
                .subscribe(IconAdConsumer(iconAd), Functions.ERROR_CONSUMER)
        )
    }
}
