/*
 * Requests app update info only when the activity has an update manager. Success goes to
 * UpdateInfoSuccessListener and failure to the shared IgnoreFailureListener.instance, and a null
 * manager does nothing.
 */
package app.home.listeners

import app.home.base.UpdateInfoSuccessListener
import com.calvetec.messengerpro.ui.home.MainActivity

class UpdateCheckTask(val activity: MainActivity) : Runnable {
    override fun run() {
        val appUpdateManager = activity.appUpdateManager
        if (appUpdateManager != null) {
            appUpdateManager.appUpdateInfo
                .addOnSuccessListener(UpdateInfoSuccessListener(activity))
                .addOnFailureListener(IgnoreFailureListener.instance)
        }
    }
}
