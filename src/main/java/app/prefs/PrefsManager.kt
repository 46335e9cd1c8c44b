/*
 * Process-wide wrapper around the SharedPreferences file "messenger", obtained through getInstance
 * and bound to a Context by init. Every call goes through the nullable prefs. Before init, reads
 * return fallbacks and writes do nothing. Most setters commit synchronously; setAdsRemoved uses
 * apply instead.
 */
package app.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

class PrefsManager private constructor() {
    /**
     * Only the first init call sets this; later calls with another Context leave it unchanged.
     */
    private var context: Context? = null

    /**
     * Null until init runs; other code can read it but not replace it.
     */
    var prefs: SharedPreferences? = null
        private set

    /**
     * Must run before any other call. Once both fields are set, repeated calls do nothing.
     */
    fun init(context: Context) {
        if (this.context == null) this.context = context
        if (this.prefs == null) this.prefs = this.context?.getSharedPreferences(
            "messenger",
            Context.MODE_PRIVATE
        )
    }

    /**
     * A missing key and an uninitialized manager both give an empty string.
     */
    fun getString(key: String): String {
        return prefs?.getString(key, "") ?: ""
    }

    /**
     * Unlike getString, this returns null rather than def when init has not run.
     */
    fun getStringOrDefault(key: String, def: String): String? {
        return prefs?.getString(key, def)
    }

    /**
     * def applies only to a missing key. Before init the result is 0, whatever def is.
     */
    fun getInt(key: String, def: Int): Int {
        return prefs?.getInt(key, def) ?: 0
    }

    fun getBoolean(key: String, def: Boolean): Boolean {
        return prefs?.getBoolean(key, def) ?: false
    }

    /**
     * commit writes synchronously on the calling thread, and its success result is ignored.
     */
    fun putInt(key: String, value: Int) {
        val editor = prefs?.edit()
        if (editor != null) {
            editor.putInt(key, value)
            editor.commit()
        }
    }

    /**
     * value is force-unwrapped, so a null value throws before anything is written. The returned
     * editor is already committed, and it is null before init.
     */
    fun putIntEditor(key: String?, value: Int?): SharedPreferences.Editor? {
        val editor = prefs?.edit()
        if (editor != null) {
            editor.putInt(key, value!!)
            editor.commit()
        }
        return editor
    }

    fun putString(key: String, value: String) {
        val editor = prefs?.edit()
        if (editor != null) {
            editor.putString(key, value)
            editor.commit()
        }
    }

    /**
     * Accepts a null key and value. Under SharedPreferences editor rules, a null value removes the
     * key.
     */
    fun putRawString(key: String?, value: String?) {
        val editor = prefs?.edit()
        if (editor != null) {
            editor.putString(key, value)
            editor.commit()
        }
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor = prefs?.edit()
        if (editor != null) {
            editor.putBoolean(key, value)
            editor.commit()
        }
    }

    fun putBooleanEditor(key: String?, value: Boolean?): SharedPreferences.Editor? {
        val editor = prefs?.edit()
        if (editor != null) {
            editor.putBoolean(key, value ?: false)
            editor.commit()
        }
        return editor
    }

    /**
     * The stored code is lowercased, so "US" gives "us". It falls back to "us" when the key is
     * missing or before init.
     */
    val countryCode: String
        get() = prefs?.getString("COUNTRY_CODE", "us")?.lowercase() ?: "us"

    fun setCollectionStatus(status: Boolean) {
        val editor = prefs?.edit()
        editor?.putBoolean("CollectionStatus", status)
        editor?.commit()

    }

    fun setClDoradoStatus(status: Boolean) {
        val editor = prefs?.edit()
        editor?.putBoolean("ClDoradoStatus", status)
        editor?.commit()
    }


    fun setHideFbSection(status: Boolean) {
        val editor = prefs?.edit()
        editor?.putBoolean("hide_fb_section", status)
        editor?.commit()
    }

    fun getFirstLaunch(): Boolean {
        return getBoolean("FIRST_LAUNCH", true)
    }

    fun setFirstLaunch(firstLaunch: Boolean) {
        putBoolean("FIRST_LAUNCH", firstLaunch)
    }

    fun setAdRefreshRate(rate: Long) {
        prefs?.edit()?.putLong("AD_REFRESH_RATE", rate)?.commit()
    }

    fun setCalldoradoApps(apps: String?) {
        putRawString("calldorado_apps", apps)
    }

    fun setShowFeedTabs(show: Boolean) {
        putBoolean("SHOW_FEED_TABS", show)
    }

    fun setSocialDownloaderImageLink(link: String?) {
        putRawString("SOCIAL_DOWNLOADER_IMAGE_LINK", link)
    }

    fun setShowNativeBanner(show: Boolean) {
        putBoolean("SHOW_NATIVE_BANNER", show)
    }

    fun setPercentageOff(percentage: String?) {
        putRawString("PercentageOff", percentage)
    }

    fun isAdsRemoved(): Boolean {
        return prefs?.getBoolean("adsRemoved", false) ?: false
    }

    /**
     * apply writes asynchronously. The returned Unit is null only when init has not run.
     */
    fun setAdsRemoved(value: Boolean): Unit? {
        val editor = prefs?.edit()
            ?.putBoolean("adsRemoved", value)
        return editor?.apply()
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from each creating one.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: PrefsManager? = null

        fun getInstance(): PrefsManager {
            if (null == instance) {
                synchronized(PrefsManager::class.java) {
                    if (null == instance) {
                        instance = PrefsManager()
                    }
                }
            }
            return instance!!
        }
    }
}
