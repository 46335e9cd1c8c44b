/*
 * Task failure listener that drops the exception without logging it; the private constructor
 * leaves the companion instance as the only one.
 */
package app.home.listeners

import com.google.android.gms.tasks.OnFailureListener

class IgnoreFailureListener private constructor(): OnFailureListener{
    companion object {
        val instance = IgnoreFailureListener()
    }

    override fun onFailure(exception: Exception) {
    }
}
