package app.db.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SocialApp(
    @Expose
    @SerializedName("title")
    val name: String, @Expose
    @SerializedName("webUrl")
    val url: String, @Expose
    @SerializedName("imageUrl")
    val thumb: String) {
    /**
     * Value equality over all three fields, matching the fields hashed below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SocialApp) return false

        if (name != other.name) return false
        if (url != other.url) return false
        if (thumb != other.thumb) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + thumb.hashCode()
        return result
    }

    override fun toString(): String {
        return "SocialApp(name=$name, url=$url, thumb=$thumb)"
    }


}
