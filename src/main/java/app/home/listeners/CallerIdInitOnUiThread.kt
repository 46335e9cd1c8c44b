/*
 * Runnable that, from any thread, has the activity run a CallerIdInitRunnable on its UI thread.
 */
package app.home.listeners

import com.calvetec.messengerpro.ui.home.MainActivity

class CallerIdInitOnUiThread(private val activity: MainActivity): Runnable {

    override fun run() {
        activity.runOnUiThread(CallerIdInitRunnable(activity))
    }
}
