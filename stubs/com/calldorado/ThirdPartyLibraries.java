// Stand-in for the Calldorado caller-ID SDK's third-party library switch (not served by any registry).
package com.calldorado;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.calldorado.configs.Configs;

/**
 * Keeps the context and the shared configs; the receiver and refreshState do nothing, and
 * isTutelaActive always gives false.
 */
public final class ThirdPartyLibraries {
    public final Context context;
    public final Configs config;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {}
    };

    public ThirdPartyLibraries(Context context) {
        this.context = context;
        config = CalldoradoApplication.c(context).configs;
    }

    public void refreshState() {}

    public static boolean isTutelaActive(Context context) { return false; }
}
