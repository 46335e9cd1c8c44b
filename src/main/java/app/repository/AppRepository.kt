/*
 * Holds the network and database services, which callers reach through its properties.
 */
package app.repository

import app.network.NetworkService
import com.calvetec.messengerpro.data.db.DatabaseService

class AppRepository(val networkService: NetworkService, val databaseService:DatabaseService) {
}
