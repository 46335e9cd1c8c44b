/*
 * Passes each RxJava error to the view model's handleError; a value that is not a Throwable fails
 * the cast.
 */
package app.games.grid

import io.reactivex.functions.Consumer

class GamesErrorConsumer constructor(private val viewModel: GamesViewModel) :
    Consumer<Any?> {
    override fun accept(t: Any?) {
        val e = t as Throwable
        viewModel.handleError(e)
    }

}
