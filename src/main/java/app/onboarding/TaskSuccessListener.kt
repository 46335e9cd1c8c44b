package app.onboarding

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TaskSuccessListener(
    val owner: TermsBottomSheet
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {

        // Only a successful fetch is activated; a failed task is ignored.
        if (task.isSuccessful) {
            owner.remoteConfig.activate()
        }
    }
}
