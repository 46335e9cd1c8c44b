package app.home.listeners

import app.db.entity.SocialApp
import com.calvetec.messengerpro.data.model.veveapps.Data

/**
 * Receives loaded data and the app the user picked.
 */
interface VeveAppsCallback {
    fun onDataLoaded(data: Data)

    fun onItemSelected(selectedApp: SocialApp)
}
