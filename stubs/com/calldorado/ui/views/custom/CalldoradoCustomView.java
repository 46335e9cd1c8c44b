// Stand-in for the Calldorado SDK's after-call custom view base (not served by any registry). The
// SDK's after-call screen calls getRootView() to show the app's view inside linearViewGroup, and
// executeOnDestroy() when it closes; getCallData gives the number of the call the SDK last saw.
package com.calldorado.ui.views.custom;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import com.calldorado.CalldoradoApplication;

public abstract class CalldoradoCustomView {
    public static String TAG = "CalldoradoCustomView";

    private final LinearLayout linearViewGroup;

    public CalldoradoCustomView(Context context) {
        linearViewGroup = new LinearLayout(context);
    }

    public abstract View getRootView();

    public LinearLayout getLinearViewGroup() {
        return linearViewGroup;
    }

    public CallData getCallData(Context context) {
        return new CallData(CalldoradoApplication.c(context).callNumber);
    }

    public void executeOnDestroy() {
    }

    public static final class CallData {
        public final String phone;

        CallData(String phone) {
            this.phone = phone;
        }
    }
}
