package app.home.listeners

import n.a.w.b

class ViewModelErrorConsumer3(
    private val viewModel: HomeViewModel
) : b<Throwable> {
    override fun accept(throwable: Throwable) {
        // Same routing as the other error consumers: straight to handleError.
        viewModel.handleError(throwable)
    }
}
