/*
 * Error value whose statusCode and message fields are mapped to JSON through Gson annotations.
 * Every field has a default.
 */
package app.ads.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

public data class NetworkError (
    val status: Int = -1,
    @SerializedName("statusCode")
    @Expose
    val statusCode: String = "-1",
    @SerializedName("message")
    @Expose
    val message: String = "Something went wrong"
)
