package app.home.listeners

import android.view.View
import app.db.entity.SinglePackage

class PackageClickListener(
    val viewHolder: AppListAdapter.AppViewHolder,
    val singlePackage: SinglePackage,
    val adapter: AppListAdapter
) : View.OnClickListener {
    override fun onClick(view: View?) {
        try {
            // clickCounter is raised before onAppClick, so the callback sees the new count.
            viewHolder.logClick(singlePackage)
            singlePackage.clickCounter++
            adapter.onAppClick.invoke(singlePackage)
        } catch (e: Exception) {
            // Any failure drops the click without crashing.
            e.printStackTrace()
        }
    }
}
