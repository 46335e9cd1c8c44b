/*
 * Rx error consumer that forwards each throwable to the view model's handleError.
 */
package app.home.listeners

import io.reactivex.functions.Consumer

class VeveAppsErrorConsumer(
    private val viewModel: HomeViewModel
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
