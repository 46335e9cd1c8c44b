// Stand-in for the Calldorado caller-ID SDK's stats start-up (not served by any registry): does nothing.
package ads.applovin;

import android.content.Context;

public final class StatsInitializer {
    private StatsInitializer() {}

    public static void init(Context context) {}
}
