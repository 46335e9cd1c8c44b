/*
 * After remote config is fetched, sets the splash activity's ad flag from "show_ads" and marks ads
 * as removed when that flag is off. It then applies the config, sets up ads and starts the
 * ad-config fetch. Any exception is printed, not rethrown.
 */
package app.onboarding

import com.calvetec.messengerpro.ui.onboarding.SplashActivity
import com.google.android.gms.tasks.OnSuccessListener

class RemoteConfigSuccessListener(
    val activity: SplashActivity
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        val updated = result as Boolean?

        try {

            activity.showAds =
                activity.remoteConfig?.getString("show_ads").equals("yes")

            if ((!activity.showAds)) {
                activity.prefs?.setAdsRemoved(true)
            }

            activity.applyRemoteConfig()

            activity.setupAds()
            (activity.viewModel as AdConfigViewModel).fetchAdConfig()


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
