package app.onboarding

import com.calvetec.messengerpro.ui.onboarding.SplashActivity
import com.google.android.gms.tasks.OnFailureListener
import tools.logging.analytics.AnalyticsLogger

class SplashFailureListener(val activity: SplashActivity) : OnFailureListener {
    /**
     * This method will be invoked with the cause of the failure if the task has failed.
     *
     * @param exception cause of the failure. This will be a non-null exception instance.
     */
    override fun onFailure(exception: Exception) {

        // Only logs and prints the failure. The splash flow is not moved forward here.
        AnalyticsLogger.log(activity.logTag, exception)
        exception.printStackTrace()

    }
}
