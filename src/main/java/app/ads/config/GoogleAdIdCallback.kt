/*
 * Stores a received advertising id in AdContentUrls.googleAdId and in preferences under
 * "GOOGLE_AD_ID".
 */
package app.ads.config

import app.prefs.PrefsManager

internal object GoogleAdIdCallback : (String) -> Unit {
    override fun invoke(id: String) {
        AdContentUrls.googleAdId = id
        PrefsManager.getInstance()?.putString("GOOGLE_AD_ID", AdContentUrls.googleAdId)
    }
}
