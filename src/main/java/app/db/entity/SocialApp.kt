/*
 * Gson model of a social app link with a title, web URL and image URL. @Expose marks the fields
 * for Gson instances configured to serialize only exposed fields. Instances compare by value.
 */
package app.db.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SocialApp(
    @Expose
    @SerializedName("title")
    val title: String, @Expose
    @SerializedName("webUrl")
    val webUrl: String, @Expose
    @SerializedName("imageUrl")
    val imageUrl: String) {
    /**
     * Two instances are equal only when title, webUrl and imageUrl all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SocialApp) return false

        if (title != other.title) return false
        if (webUrl != other.webUrl) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    /**
     * Combines the three field hashes with multiplier 31, which keeps it consistent with equals
     * over the same fields.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + webUrl.hashCode()
        result = 31 * result + imageUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "SocialApp(title=$title, webUrl=$webUrl, imageUrl=$imageUrl)"
    }


}
