/*
 * Posts CallerIdInitRunnable to the activity's UI thread, so this can start from any thread.
 */
package app.home.listeners

import com.calvetec.messengerpro.ui.home.MainActivity

class HomeInitRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        activity.runOnUiThread(CallerIdInitRunnable(activity))
    }
}
