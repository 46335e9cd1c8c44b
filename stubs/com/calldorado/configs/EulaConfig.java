// Stand-in for the Calldorado caller-ID SDK's EULA config (not served by any registry).
package com.calldorado.configs;

import android.content.SharedPreferences;

public final class EulaConfig {
    public long eulaPromptIgnoredTime;
    public final SharedPreferences prefs;

    EulaConfig(SharedPreferences prefs) { this.prefs = prefs; }
}
