/*
 * Handles the overlay callback's boolean: true passes the activity to f, and false passes
 * pendingPermission to askPermissionOnActivity.
 */
package app.home.listeners

import com.calvetec.messengerpro.ui.home.MainActivity
import com.calldorado.Calldorado

class CallOverlayListener(val activity : MainActivity) : Calldorado.OverlayCallback {
    override fun a(result: Boolean) {
        if (result) {
            Calldorado.f(activity)
        } else {
            activity.askPermissionOnActivity(activity.pendingPermission)
        }
    }

}
