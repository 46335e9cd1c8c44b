// Stand-in for the Calldorado caller-ID SDK's permission screen (not served by any registry): the state its
// dialog key listeners read and write.
package com.calldorado.permissions;

import android.app.Activity;
import android.app.Dialog;

public class PermissionCheckActivity extends Activity {
    public boolean backHandled, overlayDenied, continueAfterOverlay, dialogShowing;
    public String[] permissions = new String[0];
    public int[] grantResults = new int[0];
    public Dialog overlayDialog;

    public void finishOverlayStep() {}

    public void requestNextPermission() {}
}
