/*
 * Receives the result of requesting Play in-app review info. On success it launches the review
 * flow; on failure it opens the app's store page instead.
 */
package app.home.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.calvetec.messengerpro.ui.home.MainActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import messenger.allinonemessenger.messengerprolite.R

class ReviewFlowListener(private val manager: ReviewManager, private val activity: MainActivity) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            // Completion of the review flow is handed to ReviewCompleteListener.
            manager.launchReviewFlow(this.activity, reviewInfo).addOnCompleteListener(
                ReviewCompleteListener(
                    this.activity
                )
            )
        } else {
            // The package name is appended directly to the play_market_id string, so that resource
            // acts as the URI prefix.
            val uri = Uri.parse("${this.activity.getString(R.string.play_market_id)}${this.activity.packageName}")
            val intent = Intent("android.intent.action.VIEW", uri)
            try {
                this.activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                this.activity.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(this.activity.getString(R.string.play_store_url) + this.activity.packageName)
                    )
                )
            }
        }
    }
}
