// Stand-in for AppLovin MAX (an ad service, not served here): an interstitial that never fills,
// so it is never ready and loading reports no fill to its listener.
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoadFailed(adUnitId, new MaxError() {
                public int getCode() { return 204; }

                public String getMessage() { return "No fill"; }
            });
        }
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {}
}
