package app.home.listeners

import n.a.w.b

class ViewModelErrorConsumer(private val viewModel: HomeViewModel) : b<Throwable> {
    /**
     * Every throwable goes to viewModel.handleError, with no filtering.
     */
    override fun accept(throwable: Throwable) = viewModel.handleError(throwable)
}
