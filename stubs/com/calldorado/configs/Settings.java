// Stand-in for the Calldorado caller-ID SDK's server settings (not served by any registry): Tutela is off.
package com.calldorado.configs;

public final class Settings {
    public boolean ccpa;

    public boolean isTutelaEnabled() { return false; }
}
