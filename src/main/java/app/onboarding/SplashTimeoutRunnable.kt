/*
 * On the splash timeout, marks the ad phase finished and moves on, unless an ad was shown.
 */
package app.onboarding

import com.calvetec.messengerpro.ui.onboarding.SplashActivity

class SplashTimeoutRunnable(
    val activity: SplashActivity
) : Runnable {
    override fun run() {

        activity.adFinished = true

        if (!activity.adShown) {
            activity.goToNextScreen()
        }

    }
}
