/*
 * Each get() creates a NetworkService for BuildConfig.VEVE_BASE_URL with the application's cache
 * directory.
 */
package app.di.providers

import app.network.NetworkService
import app.network.NetworkModule
import messenger.allinonemessenger.messengerprolite.BuildConfig

class VeveServiceProvider(
    private val holder: ApplicationHolder
) : javax.inject.Provider<NetworkService> {

    override fun get(): NetworkService {
        // The Int product 10,485,760 is converted to Long before the call.
        return NetworkModule.createApiService(
            BuildConfig.VEVE_BASE_URL,
            holder.application.cacheDir,
            (10 * 1024 * 1024).toLong()
        )
    }
}
