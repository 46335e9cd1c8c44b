package app.home.listeners

import com.calvetec.messengerpro.ui.home.MainActivity

class RemoveAdsRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        // billingHelper is checked again before each step. Any exception is only printed, and the
        // later steps are then skipped.
        try {
            if (activity.billingHelper != null) {
                activity.billingHelper!!.m(NoOpAdListener())
            }
            // A non-null lookup of remove_ads against e posts AdsRemovedRunnable to the UI thread.
            if (activity.billingHelper != null && (activity.billingHelper!!.g(
                    "remove_ads",
                    activity.billingHelper!!.e
                ) != null)
            ) {
                activity.runOnUiThread(AdsRemovedRunnable(activity))
            }
            if (activity.billingHelper != null) {
                activity.billingHelper!!.h(
                    "remove_ads",
                    SkuDetailsListener(activity)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
