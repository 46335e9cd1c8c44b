// Stand-in for the Calldorado caller-ID SDK's blocked-numbers screen (not served by any registry).
package com.calldorado.blocking;

import android.app.Activity;

public class BlockedNumberActivity extends Activity {
    public static int o;
}
