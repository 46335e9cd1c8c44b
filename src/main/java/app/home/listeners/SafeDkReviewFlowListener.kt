/*
 * Handles the request for in-app review info. On success it launches the review flow with that
 * ReviewInfo and attaches ReviewCompleteListener to the launch task. On failure it opens the app's
 * store listing with a VIEW intent built from the play_market_id string plus the package name. If
 * no activity can handle that intent, it tries again with the play_store_url string instead. Every
 * start goes through safedkActivityStartActivity, which logs before starting.
 */
package app.home.listeners

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.calvetec.messengerpro.ui.home.MainActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.safedk.android.utils.Logger
import messenger.allinonemessenger.messengerprolite.R

class SafeDkReviewFlowListener(
    val reviewManager: ReviewManager,
    val activity: MainActivity
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            // task.result is read only after isSuccessful, when it holds the ReviewInfo that
            // launchReviewFlow needs.
            val launchTask = reviewManager.launchReviewFlow(activity, task.result)
            launchTask.addOnCompleteListener(ReviewCompleteListener(activity))
        } else {
            // No in-app review available: open the store page instead
            val uri = Uri.parse(activity.getString(R.string.play_market_id) + activity.packageName)
            val intent = Intent("android.intent.action.VIEW", uri)
            try {
                safedkActivityStartActivity(activity, intent)
            } catch (e: ActivityNotFoundException) {
                // An ActivityNotFoundException thrown by this second attempt is not caught here
                // and propagates to the caller.
                safedkActivityStartActivity(
                    activity,
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(activity.getString(R.string.play_store_url) + activity.packageName)
                    )
                )
            }
        }
    }

    companion object {
        // Logs the call through SafeDK and skips null intents
        @JvmStatic
        fun safedkActivityStartActivity(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }
}
