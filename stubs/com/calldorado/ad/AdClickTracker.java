// Stand-in for the Calldorado caller-ID SDK's ad click tracker (not served by any registry): its listener type.
package com.calldorado.ad;

public final class AdClickTracker {
    public interface Listener {
        void onAdClicked();
    }
}
