// Stand-in for the Calldorado caller-ID SDK's caller-ID window controller (not served by any registry): the state the
// start task reads and writes.
package com.calldorado.ui.wic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class WICController {
    public boolean created, closed, overlayMode;
    public Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public WicLayoutBase layoutBase;
    public View rootView;
}
