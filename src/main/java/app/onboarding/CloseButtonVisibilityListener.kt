/*
 * When the remote-config fetch succeeds, activates the fetched values and sets the close icon's
 * visibility from "show_splash_close_button". It defaults to true if remoteConfig is null; a
 * failed fetch leaves the binding unchanged.
 */
package app.onboarding

import com.calvetec.messengerpro.ui.onboarding.PermissionActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class CloseButtonVisibilityListener(
    val activity: PermissionActivity
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {


        if (task.isSuccessful) {
            activity.remoteConfig?.activate()
            activity.binding.closeIconVisibility =
                activity.remoteConfig?.getBoolean("show_splash_close_button") ?: true
        }


    }
}
