// Stand-in for the Calldorado caller-ID SDK's process-lifecycle observer (not served by any registry).
package com.calldorado;

import android.content.Context;
import androidx.lifecycle.LifecycleObserver;

public final class CalldoradoApplication$2 implements LifecycleObserver {
    public final Context context;

    public CalldoradoApplication$2(Context context) { this.context = context; }
}
