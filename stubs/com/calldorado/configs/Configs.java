// Stand-in for the Calldorado caller-ID SDK's configuration holder (not served by any registry): a holds the context, b is the lock
// its preference reads take; the parts are kept in the SDK's preference file.
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

public final class Configs {
    public final Context a;
    public final Object b = new Object();
    private final ClientConfig clientConfig = new ClientConfig();
    private final UserConfig userConfig = new UserConfig();
    private final PermissionConfig permissionConfig = new PermissionConfig();
    private final Settings settings = new Settings();
    private final EulaConfig eulaConfig;
    private final AdConfig adConfig;
    private final RQm blocking;

    public Configs(Context context) {
        a = context;
        SharedPreferences prefs = context.getSharedPreferences("cdo_config", 0);
        eulaConfig = new EulaConfig(prefs);
        adConfig = new AdConfig(prefs);
        blocking = new RQm(prefs);
    }

    public ClientConfig clientConfig() { return clientConfig; }

    public UserConfig userConfig() { return userConfig; }

    public EulaConfig eulaConfig() { return eulaConfig; }

    public AdConfig adConfig() { return adConfig; }

    public AdConfig f() { return adConfig; }

    public PermissionConfig permissionConfig() { return permissionConfig; }

    public Settings settings() { return settings; }

    public RQm e() { return blocking; }
}
