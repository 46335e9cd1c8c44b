/*
 * Feeds a RecyclerView from one mixed list that holds SocialApp entries, Data entries and
 * InHouseAdView views. getItemViewType picks a numeric type for each position, onCreateViewHolder
 * turns that type into a holder with its layout, and onBindViewHolder branches on the holder class
 * to load the icon with Glide and set the name, or to host the ad view. Icon taps go to per-item
 * listeners that hold this adapter and read its context, type constants and clickListener; the
 * veve listener also calls logVeveAppClick.
 */
package app.prinotix.list

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsHolder.logEvent as logFaEvent
import app.ads.inhouse.InHouseAdView
import app.db.entity.SocialApp
import app.home.listeners.VeveAppsCallback
import com.calvetec.messengerpro.data.model.veveapps.Data
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import messenger.allinonemessenger.messengerprolite.R

class PrinoTixAdapter(
        var context: Activity,
        var appsList: ArrayList<Any>,
        lifecycle: Lifecycle,
        socialAppClickListener: VeveAppsCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var clickListener: VeveAppsCallback
    /**
     * View type codes read by getItemViewType and onCreateViewHolder; plain SocialApp rows use the
     * literal 0, so these three must differ from 0 and from each other.
     */
    val webViewType = 3
    val adType = 1
    val veveAppType = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val itemView: View = LayoutInflater.from(parent.context)
                        .inflate(R.layout.single_free_apps_grid, parent, false)
                SingleAppViewHolder(itemView)
            }
            // Same holder class as type 0 but a different layout, so a WebViewActivity screen
            // shows its SocialApp items with nav_single_free_apps.
            webViewType -> {
                val itemView: View = LayoutInflater.from(parent.context)
                        .inflate(R.layout.nav_single_free_apps, parent, false)
                SingleAppViewHolder(itemView)
            }
            adType -> {
                val itemView: View =
                        LayoutInflater.from(parent.context).inflate(R.layout.ad_holder, parent, false)
                AdViewHolder(itemView)
            }
            else -> {
                val itemView: View = LayoutInflater.from(parent.context)
                        .inflate(R.layout.single_free_apps_grid, parent, false)
                VeveAppViewHolder(itemView)
            }
        }
    }

    /**
     * Order matters. Data and InHouseAdView items are checked first. After that, a WebViewActivity
     * context maps every other item to webViewType.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            appsList[position] is Data -> veveAppType
            appsList[position] is InHouseAdView -> adType
            context is WebViewActivity -> webViewType
            appsList[position] is SocialApp -> 0
            else -> 0
        }
    }

    override fun getItemCount(): Int {
        return appsList.size
    }

    /**
     * The casts follow the types from getItemViewType: a SingleAppViewHolder position must hold a
     * SocialApp, so in a WebViewActivity every item that is neither Data nor InHouseAdView must be
     * a SocialApp, or the cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SingleAppViewHolder) {
            val singleApp = appsList[position] as SocialApp
            Glide.with(context)
                    .load(singleApp.imageUrl)
                    .apply(
                            RequestOptions()
                                    .placeholder(R.drawable.messenger_placeholder)
                                    .error(R.drawable.messenger_placeholder)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(holder.icon)
            holder.name.text = singleApp.title
            // A new listener is made on each bind and keeps the holder, so the position it checks
            // is read at tap time, not bind time.
            holder.icon.setOnClickListener(SingleAppClickListener(this, holder, singleApp))
        } else if (holder is VeveAppViewHolder) {
            val veveApp = appsList[position] as Data
            Glide.with(context)
                    .load(veveApp.iurl)
                    .apply(
                            RequestOptions()
                                    .placeholder(R.drawable.messenger_placeholder)
                                    .error(R.drawable.messenger_placeholder)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(holder.icon)
            holder.name.text = veveApp.brand
            holder.icon.setOnClickListener(VeveAppClickListener(this, holder, veveApp))
        } else if (holder is AdViewHolder) {
            // Clears the ad a recycled holder showed before. An Android view can have only one
            // parent, so the ad is detached from wherever it sits, such as another holder, before
            // it is added here.
            holder.layout.removeAllViews()
            if ((appsList[position] as InHouseAdView).parent != null) {
                val parent = (appsList[position] as InHouseAdView).parent
                (parent as ViewGroup).removeView(appsList[position] as InHouseAdView)
            }
            holder.layout.addView(appsList[position] as InHouseAdView)
        }
    }

    /**
     * Holds the icon and name for both SocialApp layouts, so single_free_apps_grid and
     * nav_single_free_apps must each contain app_icon and app_name views.
     */
    class SingleAppViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        var icon: AppCompatImageView
        var name: TextView

        init {
            icon = itemView.findViewById<View>(R.id.app_icon) as AppCompatImageView
            name = itemView.findViewById<View>(R.id.app_name) as TextView
        }
    }

    class VeveAppViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        var icon: AppCompatImageView
        var name: TextView

        init {
            icon = itemView.findViewById<View>(R.id.app_icon) as AppCompatImageView
            name = itemView.findViewById<View>(R.id.app_name) as TextView
        }
    }

    /**
     * The ad_holder layout must have a LinearLayout with id parentLayout, which is the container
     * the ad view is placed in.
     */
    class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layout: LinearLayout = itemView.findViewById<View>(R.id.parentLayout) as LinearLayout
    }

    /**
     * Builds a bundle whose key names the flavor and whose value is the brand, then logs an event
     * chosen by rank; a rank outside "1" to "8" logs nothing. Any exception is printed, not passed
     * to the caller.
     */
    fun logVeveAppClick(veveAppData: Data) {
        try {
            val bundle = Bundle()
            // Event key depends on the build flavor
            if ("messengerpro" == "mpro") {
                bundle.putString("clickedOn_messengerGo", veveAppData.brand)
            } else if ("messengerpro" == "messengertalk") {
                bundle.putString("clickedOn_messengerTalk", veveAppData.brand)
            } else if ("messengerpro" == "messengerpro") {
                bundle.putString("clickedOn_messengerPro", veveAppData.brand)
            } else {
                bundle.putString("clickedOn_smartSocial", veveAppData.brand)
            }
            when(veveAppData.rank) {
                "1" -> logFaEvent("veveapp1Clicked", bundle)
                "2" -> logFaEvent("veveapp2Clicked", bundle)
                "3" -> logFaEvent("veveapp3Clicked", bundle)
                "4" -> logFaEvent("veveapp4Clicked", bundle)
                "5" -> logFaEvent("veveapp5Clicked", bundle)
                "6" -> logFaEvent("veveapp6Clicked", bundle)
                "7" -> logFaEvent("veveapp7Clicked", bundle)
                "8" -> logFaEvent("veveapp8Clicked", bundle)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the constructor callback; the click listeners read it to report selections.
     */
    init {
        clickListener = socialAppClickListener
    }
}
