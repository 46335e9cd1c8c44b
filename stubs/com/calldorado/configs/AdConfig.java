// Stand-in for the Calldorado caller-ID SDK's ad config (not served by any registry).
package com.calldorado.configs;

import android.content.SharedPreferences;

public final class AdConfig {
    public enum AdClickBehaviour { NOTHING, RELOAD, CLEAR }

    public boolean waterfallSprintEnabled;
    public final SharedPreferences prefs;

    AdConfig(SharedPreferences prefs) { this.prefs = prefs; }
}
