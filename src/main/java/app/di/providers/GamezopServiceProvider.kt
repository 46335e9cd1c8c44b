/*
 * Creates a NetworkService for BuildConfig.GAMEZOP_BASE_URL with the application's cache directory
 * on each get().
 */
package app.di.providers

import app.network.NetworkService
import app.network.NetworkModule
import messenger.allinonemessenger.messengerprolite.BuildConfig

class GamezopServiceProvider(
    private val holder: ApplicationHolder
) : javax.inject.Provider<NetworkService> {

    override fun get(): NetworkService {
        // The third argument is 10 * 1024 * 1024 = 10,485,760, widened to Long.
        return NetworkModule.createApiService(
            BuildConfig.GAMEZOP_BASE_URL,
            holder.application.cacheDir,
            (10 * 1024 * 1024).toLong()
        )
    }
}
