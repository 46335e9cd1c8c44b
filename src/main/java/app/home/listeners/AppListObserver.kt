package app.home.listeners

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.lifecycle.Observer
import app.ads.config.InstalledAppPackages
import app.db.entity.SinglePackage

/**
 * Empty emissions and emissions equal to the current list are ignored. Otherwise the list is
 * copied and the adapter is rebuilt.
 */
class AppListObserver(val host: HomeFragment) : Observer<List<SinglePackage>> {
    override fun onChanged(it: List<SinglePackage>) {
        if (it.isNotEmpty() && it != host.packageList) {
            host.packageList.clear()
            host.packageList.addAll(it)
            host.appListAdapter = AppListAdapter(AppClickCallback(host))
            host.refreshApps()
            val installedApps = host.hostContext?.packageManager?.getInstalledApplications(PackageManager.GET_META_DATA)
            if (installedApps != null) {
                for (info in installedApps) {
                    // only apps the user installed
                    if ((info.flags and ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM) {
                        val singlePackage = SinglePackage(info.packageName, 0)
                        if (InstalledAppPackages.messengerPackages.contains(info.packageName) && !host.packageList.contains(singlePackage)) {
                            host.packageList.add(singlePackage)
                            val viewModel = host.viewModel
                            viewModel.disposables.d(
                                n.a.q.a(viewModel.packageDao).e(viewModel.schedulerProvider.io())
                                    .b(InsertPackageConsumer(singlePackage), n.a.x.b.a.c)
                            )
                            host.refreshApps()
                        }
                    }
                }
            }
            // The emitted list must be an ArrayList, or this cast throws.
            val packages = it as ArrayList<SinglePackage>
            val removedPackages = ArrayList<SinglePackage>()
            // Entries are skipped when the fragment has no context. Each removal dispatches the
            // accumulated removedPackages, not just the current entry.
            for (singlePackage in packages) {
                val packageManager = host.hostContext?.packageManager ?: continue
                try {
                    packageManager.getApplicationInfo(singlePackage.packageName, PackageManager.GET_META_DATA)
                } catch (e: PackageManager.NameNotFoundException) {
                    // the app is no longer installed
                    host.packageList.remove(singlePackage)
                    removedPackages.add(singlePackage)
                    val viewModel = host.viewModel
                    viewModel.disposables.d(
                        n.a.q.a(viewModel.packageDao).e(viewModel.schedulerProvider.io())
                            .b(DeletePackagesConsumer(removedPackages), n.a.x.b.a.c)
                    )
                    host.refreshApps()
                }
            }
        }
    }
}
