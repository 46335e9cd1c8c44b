/*
 * Handles a tap on an InHouseAdView. It first reports the tapped ad to the owner's listener as an
 * IconAd. It then opens the ad's link, either through an external ACTION_VIEW intent or in
 * WebViewActivity, depending on the ad's openInWebview flag. It reads the owner's context,
 * listener and preferences, so those must be set when the tap arrives.
 */
package app.ads.inhouse

import android.content.Intent
import android.net.Uri
import android.view.View
import app.db.entity.AppInfo
import app.db.entity.IconAd
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import messenger.allinonemessenger.messengerprolite.R

internal class InHouseAdClickListener(val ad: AppInfo, val owner: InHouseAdView) : View.OnClickListener {
    override fun onClick(v: View) {
        // Failures while building or reporting the IconAd are printed and swallowed, so the link
        // still opens.
        try {
            val iconAd = IconAd(
                0,
                ad.icon.toString(),
                ad.name.toString(),
                "IconAd"
            )
            if (owner.mListener != null)
                owner.mListener?.onAdLoaded(iconAd)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Reads back the advertising id that GoogleAdIdCallback stores under the same key.
        val googleAid: String? = owner.messengerProSpUtils?.getStringOrDefault("GOOGLE_AD_ID", "")
        // Throws if the ad has no link.
        var adClickChannel = ad.link!!
        // Links containing "vcommission" get the id appended, so "...?x=1" becomes
        // "...?x=1&google_aid=<id>".
        if (adClickChannel.contains("vcommission"))
            adClickChannel += "&google_aid=$googleAid"
        if (ad.openInWebview == "0") {
            try {
                // Swaps the play_store_url resource text for the play_market_id resource text, so
                // the view intent can target a store app.
                adClickChannel = adClickChannel.replace(
                    owner.mContext.getString(R.string.play_store_url),
                    owner.mContext.getString(R.string.play_market_id)
                )
                adClickChannel = adClickChannel.replace(
                    owner.mContext.getString(R.string.play_store_url),
                    owner.mContext.getString(R.string.play_market_id)
                )
                var marketIntent = Intent(Intent.ACTION_VIEW)
                marketIntent.data = Uri.parse(adClickChannel)
                // When no app can handle the URI, startActivity throws and control moves to the
                // catch block.
                owner.mContext.startActivity(marketIntent)

            } catch (e: java.lang.Exception) {
                // Restores the web form of the link and retries. An exception thrown here is not
                // caught.
                adClickChannel = adClickChannel.replace(
                    owner.mContext.getString(R.string.play_market_id),
                    owner.mContext.getString(R.string.play_store_url)
                )
                val marketIntent = Intent(Intent.ACTION_VIEW)
                marketIntent.data = Uri.parse(adClickChannel)
                owner.mContext.startActivity(marketIntent)
            }
        } else {
            // Any openInWebview value other than "0", including null, opens the link inside
            // WebViewActivity.
            val webViewIntent = Intent(owner.mContext, WebViewActivity::class.java)
            webViewIntent.putExtra("url", adClickChannel)
            webViewIntent.putExtra("hideNavigation", true)
            webViewIntent.putExtra("isNews", false)
            webViewIntent.putExtra("bannerAdEnabled", false)
            owner.mContext.startActivity(webViewIntent)
        }
    }
}
