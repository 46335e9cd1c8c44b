/*
 * Handles the result of a pending dynamic link lookup on the splash screen. It acts only when the
 * launching intent carries data. It logs the result, turns the link into a Uri and reads the feed,
 * file/match, podcast and matches-mode query parameters into local values.
 */
package app.onboarding

import android.net.Uri
import com.calvetec.messengerpro.ui.onboarding.SplashActivity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import tools.logging.analytics.AnalyticsLogger

class DynamicLinkListener(
    val activity: SplashActivity
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {

        // A null result, meaning no pending link, passes this cast; message?.let below then skips
        // all parsing.
        val message = result as PendingDynamicLinkData?



        if (activity.intent.data != null) {
            AnalyticsLogger.log(activity.logTag, "onSuccess: message $message")
            message?.let {

                val shortDeepLink = it.link?.toString()
                // The link is turned into a string and parsed back into a Uri, so a missing link
                // leaves deepLink null and every check below false.
                val deepLink: Uri? = if (shortDeepLink != null) Uri.parse(shortDeepLink) else null
                if (deepLink != null && deepLink.getQueryParameter("feed_id") != null) {
                    val feedId = deepLink.getQueryParameter("feed_id").toString()
                    val isNative = deepLink.getQueryParameter("is_native")

                }
                // Both filename and matchType must be present; one alone is not enough.
                if (deepLink?.getQueryParameter("filename") != null && deepLink.getQueryParameter("matchType") != null) {
                    val filename = deepLink.getQueryParameter("filename").toString()
                    val matchType = deepLink.getQueryParameter("matchType").toString()
                }

                if (deepLink?.getQueryParameter("podcast_id") != null) {
                    val podcast_id = deepLink.getQueryParameter("podcast_id").toString()
                }



                if (deepLink?.getQueryParameter("matchesMode") != null) {
                    val matchesMode = deepLink.getQueryParameter("matchesMode").toString()
                }

            }
        }

    }
}
