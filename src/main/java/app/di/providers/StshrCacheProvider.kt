package app.di.providers

import app.network.ApiService
import app.network.NetworkModule

/**
 * The cache is 10 * 1024 * 1024 = 10,485,760 bytes, computed as Int and then widened to Long.
 */
class StshrCacheProvider(
    private val holder: ApplicationHolder
) : p.a.a<ApiService> {

    override fun get(): ApiService {
        return NetworkModule.createApiService(
            "https://api.stshr.co/",
            holder.application.cacheDir,
            (10 * 1024 * 1024).toLong()
        )
    }
}
