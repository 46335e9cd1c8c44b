// Stand-in for AppLovin MAX (an ad service, not served here): a native ad's assets.
package com.applovin.mediation.nativeAds;

import android.graphics.drawable.Drawable;

public interface MaxNativeAd {
    float getMediaContentAspectRatio();

    MaxNativeAdImage getMainImage();

    interface MaxNativeAdImage {
        Drawable getDrawable();
    }
}
