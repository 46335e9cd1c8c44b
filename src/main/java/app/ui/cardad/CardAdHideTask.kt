package app.ui.cardad

import android.view.View
import com.calldorado.ui.aftercall.ad_card.CardAdView

/**
 * Runnable to hide a card ad view and notify its listener
 */
class CardAdHideTask(val cardAdView: CardAdView) : Runnable {

    /**
     * GONE, not INVISIBLE, so the hidden card takes no layout space.
     */
    override fun run() {
        cardAdView.visibility = View.GONE
        cardAdView.mListener.onCardHidden( cardAdView.positionInAdapter)
    }
}
