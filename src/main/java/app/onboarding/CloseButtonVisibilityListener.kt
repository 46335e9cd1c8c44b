package app.onboarding

import com.calvetec.messengerpro.ui.onboarding.PermissionActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class CloseButtonVisibilityListener(
    val activity: PermissionActivity
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {


        if (task.isSuccessful) {
            activity.remoteConfig?.a()
            // Shows the close button when remoteConfig or its value is null. A failed task leaves
            // the visibility unchanged.
            activity.binding.closeIconVisibility =
                activity.remoteConfig?.e("show_splash_close_button") ?: true
        }


    }
}
