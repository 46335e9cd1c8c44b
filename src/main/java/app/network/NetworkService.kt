/*
 * Declares the Retrofit endpoints, resolved against whatever base URL NetworkModule is given. Each
 * returns an RxJava Observable that performs the HTTP call when subscribed and emits the
 * Gson-parsed body once.
 */
package app.network

import app.db.entity.AppInfo
import app.model.games.GameList
import com.calvetec.messengerpro.data.model.AdConfig
import com.calvetec.messengerpro.data.model.posts.Posts
import com.calvetec.messengerpro.data.model.shoppingapps.Stores
import com.calvetec.messengerpro.data.model.veveapps.VeveApps
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface NetworkService{

    /**
     * The country argument fills the path placeholder, so getStores("us") requests messenger/us;
     * Retrofit URL-encodes the value.
     */
    @GET("messenger/{ISO-2-Country-Code}")
    fun getStores(@Path("ISO-2-Country-Code") country: String): Observable<Stores>

    @GET("messenger/adconfig")
    fun getAdConfig() : Observable<AdConfig>

    @GET("ads/{ISO-2-Country-Code}/{Ad-Unit}")
    fun getAds(@Path("ISO-2-Country-Code") country:String, @Path("Ad-Unit") adName: String) : Observable<List<AppInfo>>

    @GET("news/{ISO-2-Country-Code}")
    fun getNews(@Path("ISO-2-Country-Code") country: String, @Query("t") tag: String, @Query("h") hl: String) : Observable<Posts>

    /**
     * The Long and Int arguments are sent as decimal strings under these short query names.
     */
    @GET("qlapi")
    fun getVeveApps(@Query("o") customerKey : String, @Query("s") isScheduled : Long, @Query("u") domain : String, @Query("di") deviceId: String, @Query("n") limit: Int, @Query("is") sizeOffPng: String): Observable<VeveApps>

    /**
     * Each map entry becomes one query parameter; an empty map requests v3/games with no query.
     */
    @GET("v3/games")
    fun getGames(@QueryMap params : Map<String,String>) : Observable<GameList>

}
