// Stand-in for the Calldorado caller-ID SDK's prefix dialog (not served by any registry).
package com.calldorado.blocking;

import android.app.Dialog;
import android.content.Context;

public class Qmq extends Dialog {
    public Qmq(Context context) { super(context); }
}
