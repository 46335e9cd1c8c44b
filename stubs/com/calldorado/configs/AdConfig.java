// Stand-in for the Calldorado caller-ID SDK's ad config (not served by any registry); F is the
// network of the last ad, E whether ad events are sent, a_4 the same prefs.
package com.calldorado.configs;

import android.content.SharedPreferences;

public final class AdConfig {
    public enum AdClickBehaviour { NOTHING, RELOAD, CLEAR }

    public boolean waterfallSprintEnabled;
    public final SharedPreferences prefs;
    public final SharedPreferences a_4;
    public String F;
    public boolean E;

    AdConfig(SharedPreferences prefs) {
        this.prefs = prefs;
        a_4 = prefs;
    }
}
