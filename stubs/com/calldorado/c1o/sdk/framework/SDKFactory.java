// Stand-in for the Tutela SDK bundled in the Calldorado SDK (not served by any registry): no SDK
// instance exists, so callers take their 'not available' path.
package com.calldorado.c1o.sdk.framework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class SDKFactory {
    private SDKFactory() {}

    public static TheSdk getTheSDK() { return null; }

    public interface TheSdk {
        void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter);

        @Deprecated
        void initializeWithApiKey(String apiKey, Context context) throws TUException;

        void stopAnaService(Context context) throws TUException;
    }
}
