/*
 * Builds a Retrofit NetworkService for one base URL. It uses an OkHttp client with a disk cache,
 * logging and Pluto interceptors and 60-second read and write timeouts. Gson parses bodies, and
 * RxJava2 adapters make the endpoints return Observables.
 */
package app.network

import com.mocklets.pluto.PlutoInterceptor
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

object NetworkModule{
    fun createApiService(baseUrl: String, cacheDir: File, cacheSize: Long): NetworkService {
        // Create retrofit builder
        val retrofitBuilder = Retrofit.Builder().baseUrl(baseUrl)

        // Create OkHttp client builder
        val okhttpClientBuilder = OkHttpClient.Builder().cache(Cache(cacheDir, cacheSize))
        val interceptor = HttpLoggingInterceptor()
        // Level NONE keeps the logging interceptor in the chain but logs nothing.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        okhttpClientBuilder.addInterceptor(interceptor)
        // Interceptors run in the order added, so the logger sees each request before
        // PlutoInterceptor; the connect timeout stays at OkHttp's default.
        okhttpClientBuilder.addInterceptor(PlutoInterceptor())
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
        val okHttpClient = okhttpClientBuilder.build()

        // Set OkHttp client into retrofit builder
        retrofitBuilder.client(okHttpClient)

        // Add support for GSON
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create())

        // Add the call adapter factory
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())

        val retrofit = retrofitBuilder.build()
        // Each call builds a separate OkHttp client and Cache, so services share no connection
        // pool or cache object.
        return retrofit.create(NetworkService::class.java)
    }
}
