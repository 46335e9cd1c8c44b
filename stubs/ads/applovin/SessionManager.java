// Stand-in for the Calldorado caller-ID SDK's session manager (not served by any registry): one per process; release() does nothing.
package ads.applovin;

import android.content.Context;

public final class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance(Context context) { return instance; }

    public void release() {}
}
