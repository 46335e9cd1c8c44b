// Stand-in for the Calldorado caller-ID SDK's after-call screen's home-key listener (not served by any registry).
package com.calldorado.ui.aftercall;

public class CallerIdActivity$HomeListener {
    public final CallerIdActivity this$0;

    public CallerIdActivity$HomeListener(CallerIdActivity activity) { this$0 = activity; }
}
