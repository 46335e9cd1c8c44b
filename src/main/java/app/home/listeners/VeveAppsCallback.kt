package app.home.listeners

import app.db.entity.SocialApp
import com.calvetec.messengerpro.data.model.veveapps.Data

/**
 * Receives the Veve app or the social app the user picked.
 */
interface VeveAppsCallback {
    fun onVeveAppSelected(data: Data)

    fun onItemSelected(selectedApp: SocialApp)
}
