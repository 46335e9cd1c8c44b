/*
 * Rx error consumer that passes every throwable straight to the view model's handleError.
 */
package app.home.listeners

import io.reactivex.functions.Consumer

class ViewModelErrorConsumer(private val viewModel: HomeViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) = viewModel.handleError(throwable)
}
