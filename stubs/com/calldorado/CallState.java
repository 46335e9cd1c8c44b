// Stand-in for the Calldorado caller-ID SDK's call state (not served by any registry): 0 is idle.
package com.calldorado;

public final class CallState {
    public int state;
    public boolean incoming;

    public int getState() { return state; }

    public boolean isIncoming() { return incoming; }
}
