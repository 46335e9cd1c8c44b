// Stand-in for Google Mobile Ads (an ad service, not served here): told of each paid impression.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
