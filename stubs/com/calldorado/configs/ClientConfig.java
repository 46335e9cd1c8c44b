// Stand-in for the Calldorado caller-ID SDK's client config (not served by any registry): the host's settings for the
// caller-ID window (none by default; the overlay only where the app may draw over other apps).
package com.calldorado.configs;

import android.content.Context;
import android.provider.Settings;

public final class ClientConfig {
    public int lockedScreenDelay;
    public int activityWicDelay;
    public boolean overlayDenied;
    public boolean overlayGranted;
    public boolean overlayWic, activityWic;

    public boolean useOverlayWic(Context context) { return overlayWic && Settings.canDrawOverlays(context); }

    public boolean useActivityWic(Context context) { return activityWic; }

    public void setOverlayDenied(boolean denied) { overlayDenied = denied; }

    public void setOverlayGranted(boolean granted) { overlayGranted = granted; }
}
