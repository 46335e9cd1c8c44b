// Stand-in for the Calldorado caller-ID SDK's block-from-contacts list adapter (not served by any registry): b its context, e the store.
package com.calldorado.blocking;

import android.content.Context;
import android.widget.CompoundButton;

public class BlockFromContactsAdapter {
    public static String f = "BlockFromContactsAdapter";
    public final Context b;
    public final BlockDbHandler e;

    public BlockFromContactsAdapter(Context context) {
        b = context;
        e = BlockDbHandler.e(context);
    }

    public static class ViewHolder {
        public CompoundButton d;
    }
}
