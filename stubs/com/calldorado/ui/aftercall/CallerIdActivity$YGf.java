// Stand-in for the Calldorado caller-ID SDK's switch map over the ad click behaviour (not served by any registry):
// 1 reloads the ad, 2 clears it.
package com.calldorado.ui.aftercall;

import com.calldorado.configs.AdConfig;

public final class CallerIdActivity$YGf {
    public static final int[] $SwitchMap$com$calldorado$configs$AdConfig$AdClickBehaviour =
            new int[AdConfig.AdClickBehaviour.values().length];

    static {
        $SwitchMap$com$calldorado$configs$AdConfig$AdClickBehaviour[AdConfig.AdClickBehaviour.RELOAD.ordinal()] = 1;
        $SwitchMap$com$calldorado$configs$AdConfig$AdClickBehaviour[AdConfig.AdClickBehaviour.CLEAR.ordinal()] = 2;
    }
}
