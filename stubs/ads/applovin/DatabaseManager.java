// Stand-in for the Calldorado caller-ID SDK's stats database manager (not served by any registry): one per process; close() does nothing.
package ads.applovin;

import android.content.Context;

public final class DatabaseManager {
    private static final DatabaseManager instance = new DatabaseManager();

    public static DatabaseManager getInstance(Context context) { return instance; }

    public void close() {}
}
