/*
 * Calls Calldorado.c with the activity and a CallOverlayListener built for that same activity.
 */
package app.home.listeners

import com.calvetec.messengerpro.ui.home.MainActivity
import com.calldorado.Calldorado

class CallerIdInitRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        Calldorado.c(activity, CallOverlayListener(activity))
    }
}
