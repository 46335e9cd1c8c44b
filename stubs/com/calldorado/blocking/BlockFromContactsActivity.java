// Stand-in for the Calldorado caller-ID SDK's block-from-contacts screen (not served by any registry): t() tells whether a change
// waits to be confirmed, r() confirms it, u() gives the default prefix.
package com.calldorado.blocking;

import android.app.Activity;
import android.content.Context;

public class BlockFromContactsActivity extends Activity {
    public static String o = "BlockFromContactsActivity";

    public static String u(Context context) { return ""; }

    public boolean t() { return false; }

    public void r() { finish(); }
}
