// Stand-in for the Calldorado SDK's process-wide state (not served by any registry): one instance
// per process, its configs (also named a_4), the after-call custom view the app hands it (j) and
// the number of the call it last saw and its call state.
package com.calldorado;

import android.content.Context;
import com.calldorado.configs.Configs;
import com.calldorado.ui.views.custom.CalldoradoCustomView;

public final class CalldoradoApplication {
    private static CalldoradoApplication instance;

    public final Configs configs;
    public final Configs a_4;
    public CalldoradoCustomView j;
    public String callNumber = "";
    public static String x = "CalldoradoApplication";
    private final CallState callState = new CallState();

    private CalldoradoApplication(Context context) {
        configs = new Configs(context);
        a_4 = configs;
    }

    public static synchronized CalldoradoApplication c(Context context) {
        if (instance == null) instance = new CalldoradoApplication(context.getApplicationContext());
        return instance;
    }

    public static CalldoradoApplication getInstance(Context context) {
        return c(context);
    }

    public CallState callState() {
        return callState;
    }
}
