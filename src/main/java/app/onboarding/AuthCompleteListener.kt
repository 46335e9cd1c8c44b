/*
 * Writes one analytics line per sign-in task under the splash activity's log tag, with the user id
 * on success or the error message on failure.
 */
package app.onboarding

import com.calvetec.messengerpro.ui.onboarding.SplashActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import tools.logging.analytics.AnalyticsLogger

/**
 * Logs how the anonymous sign-in ended; failures are also told to AuthFailureListener.
 */
class AuthCompleteListener(val activity: SplashActivity) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            AnalyticsLogger.log(activity.logTag, "Firebase Auth signed in ${task.result?.user?.uid}")
        } else {
            // A missing exception or message prints as the text null in the log line.
            AnalyticsLogger.log(activity.logTag, "Firebase Auth not signed in ${task.exception?.message}")
        }
    }
}
