package i.h.permission;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.calldorado.permissions.PermissionCheckActivity;

import java.util.Objects;

/**
 * Key handler for a permission dialog. Back closes the dialog, clears the showing
 * flag and moves on to the next permission request.
 */
public final class PermissionKeyListener implements DialogInterface.OnKeyListener
{
    public final PermissionCheckActivity activity;
    public final Dialog dialog;
    
    @Override
    public final boolean onKey(final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent) {
        final PermissionCheckActivity owner = this.activity;
        final Dialog dialog = this.dialog;
        Objects.requireNonNull(owner);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            owner.dialogShowing = false;
            owner.requestNextPermission();
        }
        // Every key is reported as handled, so the dialog's default key handling never runs.
        return true;
    }

    public PermissionKeyListener(final PermissionCheckActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
