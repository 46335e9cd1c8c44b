// Stand-in for the Google Mobile Ads SDK's NativeAdView (play-services-ads is not served by any registry):
// a plain FrameLayout, so that layouts naming it inflate
// (with the constructor LayoutInflater calls).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
