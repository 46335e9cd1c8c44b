// Stand-in for the Calldorado caller-ID SDK's config writer (not served by any registry): stores a value under key in prefs.
package com.calldorado.configs;

import android.content.SharedPreferences;

public final class ConfigWriter {
    private ConfigWriter() {}

    public static void save(String key, Object value, boolean commit, SharedPreferences prefs) {
        if (prefs == null) return;
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else editor.putString(key, value == null ? null : String.valueOf(value));
        if (commit) editor.commit(); else editor.apply();
    }
}
