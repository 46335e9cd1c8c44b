package app.home.listeners

import n.a.w.b

class ViewModelErrorConsumer2(private val viewModel: HomeViewModel) : b<Throwable> {
    /**
     * Forwards each throwable unchanged to viewModel.handleError.
     */
    override fun accept(throwable: Throwable) = viewModel.handleError(throwable)
}
