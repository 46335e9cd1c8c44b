/*
 * A layout that shows one in-house ad as an icon and a title. The ad is picked from a list so that
 * its index differs from the one stored in preferences where possible, and taps go to
 * InHouseAdClickListener. Callers set a listener before showAd so that loads and empty lists get
 * reported. adLoaded and adCouldNotLoad record the outcome.
 */
package app.ads.inhouse

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.db.entity.AppInfo
import app.home.listeners.AdLoadCallback
import app.prefs.PrefsManager
import com.bumptech.glide.Glide
import java.util.Random
import messenger.allinonemessenger.messengerprolite.R

class InHouseAdView(val mContext: Activity) : LinearLayout(mContext) {
    var parentLayout: LinearLayout
    var iconView: ImageView
    var titleView: TextView
    var mListener: AdLoadCallback? = null
    var adLoaded = false
    var adCouldNotLoad = false
    /**
     * Returned by pickIndex only for two ads when the stored index is above 2.
     */
    var currentReturnCount: Int

    var messengerProSpUtils: PrefsManager? = null
    private val INITIAL_COUNT = 0

    // Picks an ad index that differs from the last one stored in preferences.
    fun pickIndex(size: Int): Int {
        // Null when no preferences instance exists; otherwise the index stored by the previous
        // showAd.
        val lastInt = messengerProSpUtils?.getInt("CURRENT_AD_RANDOM_NUMBER", 0)
        when {
            // Redraws until the result differs from the stored index. For 3 ads that takes 1.5
            // draws on average.
            size >= 3 -> {
                val random = Random()
                val nextInt: Int = random.nextInt(size)
                return if (lastInt == null || lastInt != nextInt) nextInt else pickIndex(size)
            }
            // With two ads the index alternates: a stored 0 gives 1, and a stored 1 or 2 gives
            // lastInt - 1. The !! throws if there are no preferences.
            size == 2 -> {
                when {
                    lastInt!! <= size -> {
                        return if (lastInt == 0) lastInt + 1 else lastInt - 1
                    }
                    else -> return currentReturnCount
                }
            }
            else -> return 0
        }
    }

    fun setListener(listener: AdLoadCallback) {
        mListener = listener
    }

    // Shows one of the ads, another than the one shown last, and opens it on a tap; with no ad the
    // listener drops the slot.
    fun showAd(ads: List<AppInfo>) {
        if (ads.isEmpty()) {
            adCouldNotLoad = true
            mListener?.onEmpty()
            return
        }
        val index = pickIndex(ads.size)
        // Storing the index lets the next showAd avoid repeating this ad.
        messengerProSpUtils?.putInt("CURRENT_AD_RANDOM_NUMBER", index)
        Glide.with(mContext).load(ads[index].icon).into(iconView)
        titleView.text = ads[index].name
        // The whole view is clickable, not just the icon.
        setOnClickListener(InHouseAdClickListener(ads[index], this))
        adLoaded = true
    }

    init {
        messengerProSpUtils = PrefsManager.getInstance()
        // INITIAL_COUNT is declared above init, so it already holds 0 here.
        currentReturnCount =
            INITIAL_COUNT
        inflate(mContext, R.layout.inhouse_ad_icon, this)
        parentLayout = findViewById<View>(R.id.parentLinear) as LinearLayout
        iconView = findViewById<View>(R.id.icon) as ImageView
        titleView = findViewById<View>(R.id.title) as TextView
    }
}
