// Stand-in for the Calldorado caller-ID SDK's ad result (not served by any registry).
package com.calldorado.ad;

public class AdResultSet {
    public enum LoadedFrom { AFTERCALL_INTENT }
}
