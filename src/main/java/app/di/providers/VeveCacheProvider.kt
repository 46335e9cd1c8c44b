package app.di.providers

import app.network.ApiService
import app.network.NetworkModule

/**
 * Uses a 10,485,760-byte cache in cacheDir, the same directory the Gamezop and stshr clients use.
 */
class VeveCacheProvider(
    private val holder: ApplicationHolder
) : p.a.a<ApiService> {

    override fun get(): ApiService {
        return NetworkModule.createApiService(
            "https://yja98.veve.com/",
            holder.application.cacheDir,
            (10 * 1024 * 1024).toLong()
        )
    }
}
