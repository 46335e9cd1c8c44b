package app.home.listeners

import app.db.entity.SinglePackage
import app.repository.AppRepository
import io.reactivex.functions.Consumer

/**
 * Writes the held package back through its DAO. The argument must be an AppRepository.
 */
class PackageUpdateConsumer(private val singlePackage: SinglePackage) : Consumer<Any?> {
    override fun accept(appRepository: Any?) {
        (appRepository as AppRepository).databaseService.pageDao().update(this.singlePackage)
    }
}
