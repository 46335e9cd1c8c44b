package messenger.app.ui.news.adapter

/**
 * Told which news row was tapped. The position comes boxed from the row's binding and is null
 * when the row's position was never set.
 */
interface PositionClickListener {
    fun onPositionClick(position: Int?)
}
