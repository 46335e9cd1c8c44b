package app.home.listeners

import android.view.View
import app.db.entity.SinglePackage

class PackageClickListener(
    val viewHolder: AppListAdapter.AppViewHolder,
    val appInfo: SinglePackage,
    val adapter: AppListAdapter
) : View.OnClickListener {
    override fun onClick(view: View?) {
        try {
            // launchCount is raised before onPackageClick, so the callback sees the new count.
            viewHolder.logClick(appInfo)
            appInfo.clickCounter++
            adapter.onAppClick.invoke(appInfo)
        } catch (e: Exception) {
            // Any failure drops the click without crashing.
            e.printStackTrace()
        }
    }
}
