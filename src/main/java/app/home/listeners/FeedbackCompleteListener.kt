/*
 * Shows a thanks toast when the feedback task completes; onComplete fires on success and on
 * failure alike, so the toast appears either way.
 */
package app.home.listeners

import android.widget.Toast
import com.calvetec.messengerpro.ui.home.MainActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class FeedbackCompleteListener(private val activity: MainActivity) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        Toast.makeText(activity, "Thanks for giving your feedback! :)", Toast.LENGTH_SHORT).show()
    }
}
