package app.onboarding

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TaskSuccessListener(
    val owner: TermsBottomSheet
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {

        // Only a successful task triggers remoteConfig.a(); a failed task is ignored.
        if (task.isSuccessful) {
            owner.remoteConfig.a()
        }
    }
}
