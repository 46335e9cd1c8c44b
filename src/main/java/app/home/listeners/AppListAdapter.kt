/*
 * Shows stored packages as launcher rows, each with the installed app's icon, its label and its
 * share of all recorded clicks. Lists go in through ListAdapter, which matches rows with
 * DiffCallback. onBindViewHolder looks up the icon and label from PackageManager on every bind and
 * recounts the click total over the whole current list. Taps go to a listener built per bind, and
 * the holder can log the tapped app's label as an analytics event.
 */
package app.home.listeners

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsHolder
import app.db.entity.SinglePackage
import messenger.chat.social.messenger.databinding.SingleMessengerBinding

/**
 * callback is stored in the mutable onAppClick, so it can be replaced after the adapter is built.
 */
class AppListAdapter(callback: ((SinglePackage) -> Unit)) : ListAdapter<SinglePackage, AppListAdapter.AppViewHolder>(DiffCallback) {

    var onAppClick = callback

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        return AppViewHolder(
            SingleMessengerBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }


    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val item = currentList[position]
        // totalCount lives on the reused holder, so it is reset before summing; otherwise each
        // rebind would add onto the previous total.
        holder.totalCount = 0
        currentList.forEach {
            holder.totalCount += it.clickCounter
        }
        holder.binding.appIconDrawable = getAppIcon(item.packageName, holder.binding.root.context)
        holder.binding.appPackageName = getApplicationName(item.packageName, holder.binding.root.context)
        // Integer percentage, rounded down: a clickCounter of 3 out of a total of 8 gives 300 / 8
        // = 37, shown as "3X (37%)". A zero total takes the else branch and avoids dividing by
        // zero.
        val percentage = if (holder.totalCount > 0) {
            "${item.clickCounter}X (${(((item.clickCounter * 100) / holder.totalCount))}%)"
        } else {
            "${item.clickCounter}X (0%)"
        }
        holder.binding.appPercentage = percentage
        // A new listener is built on every bind, so a recycled row carries the item it now shows.
        holder.itemView.setOnClickListener(PackageClickListener(holder, item, this))

    }

    /**
     * Returns null when the package isn't installed; a null packageName throws from !!, which this
     * catch does not handle.
     */
    private fun getAppIcon(packageName: String?, context: Context): Drawable? {
        return try {
            val applicationInfo: ApplicationInfo = context.applicationContext.packageManager.getApplicationInfo(
                packageName!!, 0
            )
            context.applicationContext.packageManager.getApplicationIcon(applicationInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Same lookup as getAppIcon but returns the app's label; it is used for the row text and by
     * logClick.
     */
    private fun getApplicationName(packageName: String?, context: Context): String? {
        return try {
            val applicationInfo: ApplicationInfo = context.applicationContext.packageManager.getApplicationInfo(
                packageName!!, 0
            )
            context.applicationContext.packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Declared inner so logClick can call the adapter's getApplicationName.
     */
    inner class AppViewHolder(val binding: SingleMessengerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var totalCount = 0
        fun logClick(singlePackage: SinglePackage) {
            val context = binding.root.context
            AnalyticsHolder.init(context)
            val bundle = Bundle()
            // Each condition compares two literals and only the third holds, so the event always
            // carries clickedOn_messengerPro with the app label.
            if ("messengerpro" == "mpro") {
                bundle.putString(
                    "clickedOn_messengerGo",
                    getApplicationName(singlePackage.packageName, context)
                )
            } else if ("messengerpro" == "messengertalk") {
                bundle.putString(
                    "clickedOn_messengerTalk",
                    getApplicationName(singlePackage.packageName, context)
                )
            } else if ("messengerpro" == "messengerpro") {
                bundle.putString(
                    "clickedOn_messengerPro",
                    getApplicationName(singlePackage.packageName, context)
                )
            } else {
                bundle.putString(
                    "clickedOn_smartSocial",
                    getApplicationName(singlePackage.packageName, context)
                )
            }
            AnalyticsHolder.logEvent("launcherClick", bundle)
        }
    }

    /**
     * Rows are matched by packageName and redrawn when SinglePackage's equals reports different
     * contents.
     */
    object DiffCallback : DiffUtil.ItemCallback<SinglePackage>() {
        override fun areItemsTheSame(oldItem: SinglePackage, newItem: SinglePackage): Boolean {
            return oldItem.packageName == newItem.packageName
        }

        override fun areContentsTheSame(oldItem: SinglePackage, newItem: SinglePackage): Boolean {
            return oldItem == newItem
        }

    }
}
