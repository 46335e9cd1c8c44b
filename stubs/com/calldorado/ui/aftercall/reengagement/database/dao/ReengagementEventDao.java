// Stand-in for the Calldorado caller-ID SDK's re-engagement event store (not served by any registry): holds none.
package com.calldorado.ui.aftercall.reengagement.database.dao;

import android.content.Context;

public final class ReengagementEventDao {
    private static final ReengagementEventDao instance = new ReengagementEventDao();

    public static ReengagementEventDao getInstance(Context context) { return instance; }

    public int deleteEvents() { return 0; }
}
