package app.home.listeners

import android.widget.Toast
import com.calvetec.messengerpro.ui.home.MainActivity
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

class ReviewCompleteListener(private val activity: MainActivity) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        // The task's result is not checked, so the toast shows on failure too.
        Toast.makeText(activity, "Thanks for giving your feedback! :)", Toast.LENGTH_SHORT).show()
    }
}
