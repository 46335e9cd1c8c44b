// Stand-in for the Calldorado caller-ID SDK's client config (not served by any registry): no caller-ID window by default.
package com.calldorado.configs;

import android.content.Context;

public final class ClientConfig {
    public int lockedScreenDelay;
    public int activityWicDelay;
    public boolean overlayDenied;
    public boolean overlayGranted;

    public boolean useOverlayWic(Context context) { return false; }

    public boolean useActivityWic(Context context) { return false; }

    public void setOverlayDenied(boolean denied) { overlayDenied = denied; }

    public void setOverlayGranted(boolean granted) { overlayGranted = granted; }
}
