/*
 * Rx consumer that inserts the whole captured package list through the apps DAO of the repository
 * it receives.
 */
package app.home.listeners

import app.db.entity.SinglePackage
import app.repository.AppRepository
import io.reactivex.functions.Consumer

class PackageListConsumer(private val packageList: ArrayList<SinglePackage>) : Consumer<AppRepository> {
    override fun accept(repository: AppRepository?) {
        // A null repository makes !! throw a NullPointerException, which fails the stream instead
        // of inserting.
        repository!!.databaseService.appsDataDao().insertAll(packageList)
    }
}
