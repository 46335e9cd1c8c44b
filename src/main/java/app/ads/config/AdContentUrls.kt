/*
 * Looks up the ad image URL for a named ad slot in a JSON map read from preferences under
 * "CONTENT_MAPPING_URLS", with a built-in map passed as the default. The object also holds the
 * current advertising id in a mutable field that other code writes.
 */
package app.ads.config

import app.prefs.PrefsManager
import org.json.JSONObject

object AdContentUrls {

    /**
     * Starts empty and is set by GoogleAdIdCallback.
     */
    var googleAdId: String = ""

    fun getContentMappingUrl(screenName: String): String {
        // The !! throws NullPointerException if no preferences instance exists yet.
        val json = PrefsManager.getInstance()!!.getStringOrDefault("CONTENT_MAPPING_URLS",
            """{
            "contentmappingurls": {
            "storiesBottomNativeAd": "https://assets.example/content-mapping/Stories_Bottom_Native_Ad.jpg",
            "prinoTixNativeAd": "https://assets.example/content-mapping/Prinotix_Native_Ad.jpg",
            "webViewBannerAd": "https://assets.example/content-mapping/Webview_Banner_Ad.jpg",
            "shoppingAppsNativeAd": "https://assets.example/content-mapping/Shopping_Native_Ad.jpg",
            "individualNewsNativeAd": "https://assets.example/content-mapping/Individual_News_Native_Ad.jpg",
            "homeTabTopNativeAd": "https://assets.example/content-mapping/Home_Tab_Native_Ad.jpg",
            "gamesNativeAd": "https://assets.example/content-mapping/Games_Native_Ad.jpg",
            "exitNativeAd": "https://assets.example/content-mapping/Exit_Native_Ad.jpg",
            "betweenStoriesNativeAd": "https://assets.example/content-mapping/Between_Stories_Native_Ad.jpg"
            }
            }""")
        // Throws JSONException if the stored text is not valid JSON or has no "contentmappingurls"
        // object.
        val jsonObject = JSONObject(json!!).getJSONObject("contentmappingurls")
        // Each known slot name reads the key of the same name, and getString throws if the stored
        // map lacks it. Unknown names return "". With the default map, "exitNativeAd" returns the
        // Exit_Native_Ad.jpg URL.
        return when (screenName) {
            "homeTabTopNativeAd" -> jsonObject.getString("homeTabTopNativeAd")
            "betweenStoriesNativeAd" -> jsonObject.getString("betweenStoriesNativeAd")
            "storiesBottomNativeAd" -> jsonObject.getString("storiesBottomNativeAd")
            "exitNativeAd" -> jsonObject.getString("exitNativeAd")
            "individualNewsNativeAd" -> jsonObject.getString("individualNewsNativeAd")
            "gamesNativeAd" -> jsonObject.getString("gamesNativeAd")
            "prinoTixNativeAd" -> jsonObject.getString("prinoTixNativeAd")
            "shoppingAppsNativeAd" -> jsonObject.getString("shoppingAppsNativeAd")
            "webViewBannerAd" -> jsonObject.getString("webViewBannerAd")
            else -> ""
        }


    }

}
