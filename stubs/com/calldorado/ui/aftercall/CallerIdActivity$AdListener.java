// Stand-in for the Calldorado caller-ID SDK's after-call screen's ad listener (not served by any registry).
package com.calldorado.ui.aftercall;

public class CallerIdActivity$AdListener {
    public final CallerIdActivity activity;

    public CallerIdActivity$AdListener(CallerIdActivity activity) { this.activity = activity; }
}
