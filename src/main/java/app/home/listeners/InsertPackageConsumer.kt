/*
 * An RxJava consumer that, given the apps DAO, inserts the one package captured at construction.
 */
package app.home.listeners

import app.db.dao.AppsDataDao
import app.db.entity.SinglePackage
import io.reactivex.functions.Consumer

/**
 * Stores a newly found launcher package.
 */
class InsertPackageConsumer(private val singlePackage: SinglePackage) : Consumer<AppsDataDao> {
    override fun accept(dao: AppsDataDao) {
        dao.insert(singlePackage)
    }
}
