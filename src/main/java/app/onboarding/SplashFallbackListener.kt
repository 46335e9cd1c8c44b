package app.onboarding

import com.calvetec.messengerpro.ui.onboarding.SplashActivity
import com.google.android.gms.tasks.OnFailureListener

class SplashFallbackListener(
    val activity: SplashActivity
) : OnFailureListener {
    /**
     * This method will be invoked with the cause of the failure if the task has failed.
     *
     * @param exception cause of the failure. This will be a non-null exception instance.
     */
    override fun onFailure(exception: Exception) {

        // Even on failure, whatever remoteConfig returns for content_mapping_urls is copied into
        // prefs.
        activity.prefs?.putRawString(
            "CONTENT_MAPPING_URLS",
            activity.remoteConfig?.getString("content_mapping_urls")
        )
        (activity.viewModel as AdConfigViewModel).fetchAdConfig()
        activity.loadInterstitial()
        activity.startAdTimerIfOnline()
        // Ad loading starts first, so it has timeoutMillis to finish before
        // processToExecuteWithoutInterstitial runs.
        activity.handler.postDelayed(activity.fallbackRunnable, activity.timeoutMillis)

    }
}
