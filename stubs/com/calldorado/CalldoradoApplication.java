// Stand-in for the Calldorado SDK's process-wide state (not served by any registry): one instance
// per process, its configs (also named a_4), the after-call custom view the app hands it (j) and
// the number of the call it last saw and its call state, both taken from the PHONE_STATE broadcasts
// it is given.
package com.calldorado;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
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

    /** The SDK's call receiver: keeps the number and state (0 idle, 1 ringing, 2 off hook) of a PHONE_STATE broadcast. */
    public void onPhoneState(Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (number != null) callNumber = number;
        int now = TelephonyManager.EXTRA_STATE_RINGING.equals(state) ? 1 : TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state) ? 2 : 0;
        if (callState.state == 0) callState.incoming = now == 1;
        callState.state = now;
    }

    public CallState callState() {
        return callState;
    }
}
