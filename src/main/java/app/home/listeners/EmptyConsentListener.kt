/*
 * Implements ConsentInfoUpdateListener with empty bodies, so both status updates and failed
 * updates are ignored.
 */
package app.home.listeners

import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentStatus

class EmptyConsentListener : ConsentInfoUpdateListener {
    override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {

    }

    override fun onFailedToUpdateConsentInfo(errorDescription: String) {

    }

}
