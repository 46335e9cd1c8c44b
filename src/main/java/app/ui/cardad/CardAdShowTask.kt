package app.ui.cardad

import android.view.View
import com.calldorado.ui.aftercall.ad_card.CardAdView

/**
 * Runnable to show a card ad view and notify its listener
 */
class CardAdShowTask(val cardAdView: CardAdView) : Runnable {

    /**
     * Makes the card visible before telling the listener its adapter position.
     */
    override fun run() {
        cardAdView.visibility = View.VISIBLE
        cardAdView.mListener.onCardShown(cardAdView.positionInAdapter)
    }
}
