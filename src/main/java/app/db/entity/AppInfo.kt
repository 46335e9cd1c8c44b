/*
 * Gson model of one app entry. Each property takes the JSON key named in its annotation. Reading a
 * lateinit property before deserialization has set it throws.
 */
package app.db.entity

import com.google.gson.annotations.SerializedName

class AppInfo {
    // app info vars
    @SerializedName("id")
    lateinit var id: String

    @SerializedName("name")
    lateinit var name: String

    /**
     * This is private and never read in this class, but Gson can still fill it by reflection.
     */
    @SerializedName("banner")
    private lateinit var banner: String

    @SerializedName("icon")
    lateinit var icon: String

    @SerializedName("description")
    private lateinit var description: String

    @SerializedName("cta_text")
    private lateinit var ctaText: String

    @SerializedName("link")
    lateinit var link: String

    @SerializedName("open_in_webview")
    lateinit var openInWebview: String

    @SerializedName("type")
    lateinit var type: String

}
