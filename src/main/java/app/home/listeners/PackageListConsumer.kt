package app.home.listeners

import app.repository.AppRepository
import n.a.w.b

class PackageListConsumer(private val packageList: ArrayList<PackageTable>) : b<AppRepository> {
    override fun accept(repository: AppRepository?) {
        // A null repository throws NullPointerException before any insert happens.
        repository!!.databaseService.packageDao.insertPackages(packageList)
    }
}
