/*
 * Runs when Play's update-info request succeeds and starts the flexible update flow through
 * MainActivity's update manager. The flow's result comes back to the activity under request code
 * 102.
 */
package app.home.base

import com.calvetec.messengerpro.ui.home.MainActivity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Offers Play's flexible update when a newer version is out.
 */
class UpdateInfoSuccessListener(private val activity: MainActivity) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
        // Both checks are needed, because an available update may still not allow the flexible
        // type.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        ) {
            // Nothing starts when the activity's appUpdateManager is null.
            activity.appUpdateManager?.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, UPDATE_REQUEST_CODE)
        }
    }

    companion object {
        const val UPDATE_REQUEST_CODE = 102
    }
}
