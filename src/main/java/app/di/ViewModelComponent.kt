package app.di

import com.calvetec.messengerpro.ui.onboarding.SplashActivity

/**
 * What activities receive from the app's component: it injects the splash screen and builds
 * view models.
 */
interface ViewModelComponent {
    fun inject(activity: SplashActivity)
}
