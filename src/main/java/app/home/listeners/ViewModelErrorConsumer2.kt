/*
 * Rx error consumer that passes each throwable directly to the view model's handleError.
 */
package app.home.listeners

import io.reactivex.functions.Consumer

class ViewModelErrorConsumer2(private val viewModel: HomeViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) = viewModel.handleError(throwable)
}
