// Stand-in for the Calldorado caller-ID SDK's blocked-number store (not served by any registry): one per process, kept in memory; c adds,
// d removes.
package com.calldorado.blocking;

import android.content.Context;
import com.calldorado.blocking.data_models.BlockObject;
import java.util.ArrayList;
import java.util.List;

public final class BlockDbHandler {
    private static BlockDbHandler instance;
    public final List<BlockObject> blocked = new ArrayList<>();

    public static synchronized BlockDbHandler e(Context context) {
        if (instance == null) instance = new BlockDbHandler();
        return instance;
    }

    public void c(BlockObject blockObject) { if (!blocked.contains(blockObject)) blocked.add(blockObject); }

    public void d(BlockObject blockObject) { blocked.remove(blockObject); }
}
