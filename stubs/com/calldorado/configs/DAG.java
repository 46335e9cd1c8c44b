// Stand-in for the Calldorado caller-ID SDK's config writer under its short name (not served by any registry); same as ConfigWriter.save.
package com.calldorado.configs;

import android.content.SharedPreferences;

public final class DAG {
    private DAG() {}

    public static void b(String key, Object value, boolean commit, SharedPreferences prefs) {
        ConfigWriter.save(key, value, commit, prefs);
    }
}
