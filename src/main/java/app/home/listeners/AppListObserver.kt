/*
 * Keeps the home fragment's launcher items in step with the stored package list and with the apps
 * installed on the device. A new, non-empty list replaces the fragment's items and adapter. Then
 * any non-system installed app listed in InstalledAppPackages that isn't shown yet is added and
 * inserted into the database on the io scheduler. Finally, stored packages whose app can't be
 * found are dropped and deleted the same way. Database work is added to the view model's
 * compositeDisposable, and updateLauncher runs after each change.
 */
package app.home.listeners

import io.reactivex.internal.functions.Functions
import io.reactivex.Observable
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.lifecycle.Observer
import app.ads.config.InstalledAppPackages
import app.db.entity.SinglePackage

class AppListObserver(val host: HomeFragment) : Observer<List<SinglePackage>> {
    override fun onChanged(storedPackages: List<SinglePackage>) {
        // Empty lists and lists equal to the current items are ignored, so an emptied store leaves
        // the old rows in place.
        if (storedPackages.isNotEmpty() && storedPackages != host.launcherItems) {
            host.launcherItems.clear()
            host.launcherItems.addAll(storedPackages)
            host.mLauncherAdapter = AppListAdapter(PackageLaunchAction(host))
            host.updateLauncher()
            val installedApps = host.mContext?.packageManager?.getInstalledApplications(PackageManager.GET_META_DATA)
            if (installedApps != null) {
                for (info in installedApps) {
                    // only apps the user installed
                    if ((info.flags and ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM) {
                        val singlePackage = SinglePackage(info.packageName, 0)
                        // New entries start at a click count of 0, and contains relies on
                        // SinglePackage's equals.
                        if (InstalledAppPackages.packages.contains(info.packageName) && !host.launcherItems.contains(singlePackage)) {
                            host.launcherItems.add(singlePackage)
                            val viewModel = host.viewModel
                            // Observable.just hands the dao to InsertPackageConsumer on the io
                            // scheduler, and the subscription is kept in compositeDisposable.
                            viewModel.compositeDisposable.add(
                                Observable.just(viewModel.packageDao).subscribeOn(viewModel.schedulerProvider.ioScheduler)
                                    .subscribe(InsertPackageConsumer(singlePackage), Functions.ERROR_CONSUMER)
                            )
                            host.updateLauncher()
                        }
                    }
                }
            }
            // The cast throws ClassCastException unless the delivered list is an ArrayList.
            val packages = storedPackages as ArrayList<SinglePackage>
            val removedPackages = ArrayList<SinglePackage>()
            // Entries are skipped when the fragment has no context. Each removal dispatches a copy of
            // the accumulated removedPackages, not just the current entry.
            for (singlePackage in packages) {
                val packageManager = host.mContext?.packageManager ?: continue
                try {
                    packageManager.getApplicationInfo(singlePackage.packageName, PackageManager.GET_META_DATA)
                } catch (e: PackageManager.NameNotFoundException) {
                    // the app is no longer installed
                    host.launcherItems.remove(singlePackage)
                    removedPackages.add(singlePackage)
                    val viewModel = host.viewModel
                    viewModel.compositeDisposable.add(
                        Observable.just(viewModel.packageDao).subscribeOn(viewModel.schedulerProvider.ioScheduler)
                            .subscribe(DeletePackagesConsumer(ArrayList(removedPackages)), Functions.ERROR_CONSUMER)
                    )
                    host.updateLauncher()
                }
            }
        }
    }
}
