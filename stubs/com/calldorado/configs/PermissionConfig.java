// Stand-in for the Calldorado caller-ID SDK's permission config (not served by any registry).
package com.calldorado.configs;

public final class PermissionConfig {
    public boolean permissionPending;

    public void setPermissionPending(boolean pending) { permissionPending = pending; }
}
