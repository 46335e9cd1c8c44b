package app.home.listeners

import android.widget.Toast
import com.calvetec.messengerpro.ui.home.MainActivity
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

class FeedbackCompleteListener(private val activity: MainActivity) : OnCompleteListener<Any?> {
    /**
     * The task's result is not checked, so the toast shows on failure too.
     */
    override fun onComplete(task: Task<Any?>) {
        Toast.makeText(activity, "Thanks for giving your feedback! :)", Toast.LENGTH_SHORT).show()
    }
}
