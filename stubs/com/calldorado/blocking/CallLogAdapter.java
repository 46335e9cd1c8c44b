// Stand-in for the Calldorado caller-ID SDK's call-log list adapter (not served by any registry): its row holder; d is the row's checkbox.
package com.calldorado.blocking;

import android.widget.CompoundButton;

public class CallLogAdapter {
    public static class hSr {
        public CompoundButton d;
    }
}
