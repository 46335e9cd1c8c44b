// Stand-in for AppLovin MAX (an ad service, not served here): a native ad loader that never fills:
// loading reports no fill to its listener.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) { this.adUnitId = adUnitId; }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    public void loadAd() {
        if (listener != null) {
            listener.onNativeAdLoadFailed(adUnitId, new MaxError() {
                public int getCode() { return 204; }

                public String getMessage() { return "No fill"; }
            });
        }
    }

    public void render(MaxNativeAdView view, MaxAd ad) {}

    public void destroy(MaxAd ad) {}
}
