// Stand-in for the Calldorado caller-ID SDK's permission check helper (not served by any registry): DAG tells whether a permission is granted.
package ads.applovin;

import android.content.Context;
import android.content.pm.PackageManager;

public final class iOH {
    private iOH() {}

    public static boolean DAG(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
