/*
 * Binds a list of promoted apps to list rows: each row shows the name, loads the icon
 * asynchronously through ImageLoader, and on tap starts the installed app or falls back to viewing
 * its link.
 */
package app.ui.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.ads.config.ImageLoaderCallbacks
import app.ads.config.ImageLoader
import app.model.promo.PromoApp
import messenger.allinonemessenger.messengerprolite.R

/**
 * The promoted apps of the after-call screen: icon and name; a tap opens the app when it is
 * installed, else its link.
 */
class PromoAppsAdapter(private val context: Context, private val apps: ArrayList<PromoApp>) : BaseAdapter() {
    override fun getCount(): Int = apps.size

    override fun getItem(position: Int): PromoApp = apps[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses the recycled row when given; inflating against parent without attaching keeps its
        // layout params.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_promo_app, parent, false)
        val app = apps[position]
        (view.findViewById<View>(R.id.promoAppName) as TextView).text = app.appName
        val icon = view.findViewById<View>(R.id.promoAppIcon) as ImageView
        ImageLoader.loadImage(context, app.appIcon, icon, object : ImageLoaderCallbacks.ImageLoaderCallback {
            override fun onImageLoaded(drawable: Drawable?) = icon.setImageDrawable(drawable)

            override fun onFailure() {}
        })
        // Set again on every bind, so a recycled row opens the app now at this position.
        view.setOnClickListener {
            // getLaunchIntentForPackage returns null when the package isn't installed, which
            // selects the link intent.
            val intent = context.packageManager.getLaunchIntentForPackage(app.appPackage)
                ?: Intent(Intent.ACTION_VIEW, Uri.parse(app.link))
            try {
                // NEW_TASK lets the start work from a non-activity context; failures such as no
                // handler are only printed.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return view
    }
}
