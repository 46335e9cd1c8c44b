/*
 * Handles keys on the overlay permission dialog. The first back press marks the overlay denied in
 * the activity and in the client config, then either dismisses the dialog and continues with
 * finishOverlayStep or finishes the activity, sends deny stats and clears the pending permission
 * flag. Every key, back or not, is reported as consumed.
 */
package i.h.permission;

import android.content.DialogInterface;
import android.view.KeyEvent;

import ads.applovin.DebugLog;

import com.calldorado.CalldoradoApplication;
import com.calldorado.permissions.PermissionCheckActivity;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.util.CampaignUtil;

import java.util.ArrayList;
import java.util.Objects;

public final class PermissionBackKeyListener implements DialogInterface.OnKeyListener
{
    public final PermissionCheckActivity activity;
    
    @Override
    public final boolean onKey(final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent) {
        final PermissionCheckActivity owner = this.activity;
        Objects.requireNonNull(owner);
        // backHandled limits this to the first back press; later presses are consumed and do
        // nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK && !owner.backHandled) {
            owner.backHandled = true;
            owner.overlayDenied = true;
            final ArrayList<Integer> list = new ArrayList<Integer>();
            // Keeps indices whose permission name is non-null and non-empty, e.g. {"A", null, "",
            // "B"} gives [0, 3], and copies those names and grant results into parallel arrays;
            // grantResults must reach each kept index.
            int i = 0;
            while (true) {
                while (i < owner.permissions.length) {
                    if (owner.permissions[i] != null && !owner.permissions[i].isEmpty()) {
                        list.add(i);
                    }
                    ++i;
                }
                final String[] askedPermissions = new String[list.size()];
                final int[] askedResults = new int[list.size()];
                if (list.size() > 0) {
                    for (int j = 0; j < list.size(); ++j) {
                        askedPermissions[j] = owner.permissions[list.get(j)];
                        askedResults[j] = owner.grantResults[list.get(j)];
                    }
                }
                CalldoradoApplication.getInstance(owner).configs.clientConfig().setOverlayDenied(true);
                CalldoradoApplication.getInstance(owner).configs.clientConfig().setOverlayGranted(false);
                // continueAfterOverlay picks between going on to the next step and closing the
                // activity.
                if (owner.continueAfterOverlay) {
                    owner.overlayDialog.dismiss();
                    owner.finishOverlayStep();
                }
                else {
                    DebugLog.d("PermissionCheckActivity", "sending callback4");
                    owner.finish();
                }
                StatsReceiver.sendEvent(owner, "overlay_permission_deny", null);
                // A non-organic install gets a second, campaign-specific deny event.
                if (!CampaignUtil.isOrganic(owner)) {
                    StatsReceiver.sendEvent(owner, "overlay_permission_deny_campaign", null);
                }
                CalldoradoApplication.getInstance(owner).configs.permissionConfig().setPermissionPending(false);
                break;
            }
        }
        return true;
    }

    public PermissionBackKeyListener(final PermissionCheckActivity activity) {
        this.activity = activity;
    }
}
