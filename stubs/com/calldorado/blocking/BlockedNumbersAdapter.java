// Stand-in for the Calldorado caller-ID SDK's blocked-numbers list adapter (not served by any registry): b its context, c_5 and d the
// lists it shows.
package com.calldorado.blocking;

import android.content.Context;
import com.calldorado.blocking.data_models.BlockObject;
import java.util.ArrayList;
import java.util.List;

public class BlockedNumbersAdapter {
    public static String e = "BlockedNumbersAdapter";
    public final Context b;
    public final List<BlockObject> c_5 = new ArrayList<>();
    public final List<BlockObject> d = new ArrayList<>();

    public BlockedNumbersAdapter(Context context) { b = context; }

    public void notifyDataSetChanged() {}
}
