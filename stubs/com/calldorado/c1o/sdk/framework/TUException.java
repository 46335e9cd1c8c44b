// Stand-in for the Tutela SDK bundled in the Calldorado SDK (not served by any registry): its error.
package com.calldorado.c1o.sdk.framework;

public class TUException extends Exception {
    public TUException(String message) { super(message); }
}
