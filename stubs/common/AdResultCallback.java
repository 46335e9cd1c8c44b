// Stand-in for the Calldorado SDK's ad result callback (not served by any registry).
package common;

import com.calldorado.ad.AdResultSet;

public interface AdResultCallback {
    void onAdResult(AdResultSet adResultSet);
}
