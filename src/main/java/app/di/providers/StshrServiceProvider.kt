/*
 * Creates a NetworkService for BuildConfig.STSHR_BASE_URL backed by the application's cache
 * directory, anew on each get().
 */
package app.di.providers

import app.network.NetworkService
import app.network.NetworkModule
import messenger.allinonemessenger.messengerprolite.BuildConfig

class StshrServiceProvider(
    private val holder: ApplicationHolder
) : javax.inject.Provider<NetworkService> {

    override fun get(): NetworkService {
        // Third argument: 10 * 1024 * 1024 = 10,485,760, converted to Long.
        return NetworkModule.createApiService(
            BuildConfig.STSHR_BASE_URL,
            holder.application.cacheDir,
            (10 * 1024 * 1024).toLong()
        )
    }
}
