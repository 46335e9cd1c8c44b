// Stand-in for the Calldorado caller-ID SDK's manual-number dialog (not served by any registry).
package com.calldorado.blocking;

import android.app.Dialog;
import android.content.Context;

public class DAG extends Dialog {
    public DAG(Context context) { super(context); }
}
