package app.repository

import app.network.NetworkService
import com.calvetec.messengerpro.data.model.veveapps.Data

/**
 * Wraps the Veve apps service and keeps the last apps it returned.
 */
class VeveAppsRepository(val networkService: NetworkService) {
    val apps = ArrayList<Data>()

    fun insertAllApps(list: ArrayList<Data>) {
        synchronized(apps) {
            apps.clear()
            apps.addAll(list)
        }
    }
}
