package app.onboarding

import com.calvetec.messengerpro.ui.onboarding.SplashActivity
import com.google.android.gms.tasks.OnFailureListener
import tools.logging.analytics.AnalyticsLogger

class AuthFailureListener(
    val activity: SplashActivity
) : OnFailureListener {
    /**
     * This method will be invoked with the cause of the failure if the task has failed.
     *
     * @param exception cause of the failure. This will be a non-null exception instance.
     */
    override fun onFailure(exception: Exception) {
        // Logs a fixed message without the exception details, and does not change the splash flow.
        AnalyticsLogger.log(activity.logTag, "Firebase Auth Failed")
    }
}
