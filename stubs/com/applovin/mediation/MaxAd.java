// Stand-in for AppLovin MAX (an ad service, not served here): a loaded ad.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    default com.applovin.mediation.nativeAds.MaxNativeAd getNativeAd() { return null; }

    default String getNetworkName() { return "AppLovin"; }
}
