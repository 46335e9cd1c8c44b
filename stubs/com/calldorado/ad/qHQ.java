// Stand-in for the Calldorado caller-ID SDK's ad click counter (not served by any registry).
package com.calldorado.ad;

import com.calldorado.CalldoradoApplication;

public final class qHQ {
    private qHQ() {}

    public static void k(CalldoradoApplication application) {}
}
