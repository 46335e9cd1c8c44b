// Stand-in for the Calldorado caller-ID SDK's contacts-permission rationale dismiss listener (not served by any registry): asks for the
// permission.
package com.calldorado.blocking;

import android.content.DialogInterface;
import androidx.core.app.ActivityCompat;

public final class BlockActivity$hSr implements DialogInterface.OnDismissListener {
    public final BlockActivity activity;

    public BlockActivity$hSr(BlockActivity activity) { this.activity = activity; }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ActivityCompat.requestPermissions(activity, new String[] { "android.permission.READ_CONTACTS" }, 1);
    }
}
