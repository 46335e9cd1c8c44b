/*
 * Passes an Rx error to the view model's handleError. A value that is not a Throwable makes the
 * cast throw.
 */
package app.home.listeners

import io.reactivex.functions.Consumer

class ErrorConsumer(private val viewModel: HomeViewModel) : Consumer<Any?> {
    override fun accept(error: Any?) {
        this.viewModel.handleError(error as Throwable)
    }
}
