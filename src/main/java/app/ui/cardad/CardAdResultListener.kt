package app.ui.cardad

import com.calldorado.ad.AdResultSet
import com.calldorado.ui.aftercall.ad_card.CardAdView
import common.AdResultCallback

/**
 * Ad result listener implementation. Passes ad results to a reference of CardAdView
 *
 */
class CardAdResultListener(val cardAdView: CardAdView) : AdResultCallback {

    /**
     * Hands every ad result straight to the card view, unfiltered.
     */
    override fun onAdResult(adResultSet: AdResultSet) {
        cardAdView.setAd(adResultSet)
    }
}
