// Stand-in for the Calldorado caller-ID SDK's block-from-call-log screen (not served by any registry).
package com.calldorado.blocking;

import android.app.Activity;

public class BlockFromCallLogActivity extends Activity {
    public static int n;
}
