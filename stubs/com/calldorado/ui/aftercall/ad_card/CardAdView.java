// Stand-in for the Calldorado caller-ID SDK's card ad view (not served by any registry): shows an ad result and tells
// its listener when it is shown or hidden.
package com.calldorado.ui.aftercall.ad_card;

import android.content.Context;
import android.widget.FrameLayout;
import com.calldorado.ad.AdResultSet;

public class CardAdView extends FrameLayout {
    public interface Listener {
        void onCardShown(int position);

        void onCardHidden(int position);
    }

    public Listener mListener;
    public int positionInAdapter;
    public AdResultSet ad;

    public CardAdView(Context context) { super(context); }

    public void setAd(AdResultSet ad) { this.ad = ad; }
}
