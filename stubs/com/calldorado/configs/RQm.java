// Stand-in for the Calldorado caller-ID SDK's call-blocking config (not served by any registry): block type, hidden and international
// numbers, and the prefs they are stored in.
package com.calldorado.configs;

import android.content.SharedPreferences;

public final class RQm {
    public String h = "HangUp";
    public boolean i_3;
    public boolean j;
    public final SharedPreferences c_5;

    RQm(SharedPreferences prefs) { c_5 = prefs; }
}
