package app.home.listeners

import app.db.dao.AppsDataDao
import app.db.entity.SinglePackage
import io.reactivex.functions.Consumer

/**
 * Removes launcher packages that are no longer installed.
 */
class DeletePackagesConsumer(private val removed: List<SinglePackage>) : Consumer<AppsDataDao> {
    override fun accept(dao: AppsDataDao) {
        dao.deleteAll(removed)
    }
}
