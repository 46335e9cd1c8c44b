/*
 * Receives the result of an icon ad load: the loaded ad, or nothing.
 */
package app.home.listeners

import app.db.entity.IconAd

interface AdLoadCallback {
    fun onAdLoaded(iconAd: IconAd)

    fun onEmpty()
}
