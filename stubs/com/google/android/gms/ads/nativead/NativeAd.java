// Stand-in for Google Mobile Ads (an ad service, not served here): a native ad, never filled.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();
}
