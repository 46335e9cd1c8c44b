package app.home.listeners

import app.db.entity.SinglePackage
import app.repository.AppRepository
import io.reactivex.functions.Consumer

/**
 * Writes the held package back through its DAO.
 */
class PackageUpdateConsumer(private val singlePackage: SinglePackage) : Consumer<AppRepository> {
    override fun accept(appRepository: AppRepository) {
        appRepository.databaseService.appsDataDao().update(this.singlePackage)
    }
}
