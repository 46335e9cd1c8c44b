/*
 * Shared single instance that handles a task's failure callback by discarding the exception.
 */
package app.prinotix.list

import com.google.android.gms.tasks.OnFailureListener

class LoadFailureListener : OnFailureListener {
    companion object {
        val instance = LoadFailureListener()
    }

    override fun onFailure(e: Exception) {
        // Failures are ignored
    }

}
