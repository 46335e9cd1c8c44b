/*
 * Stores one icon ad and then trims the ad table.
 */
package app.home.listeners

import app.db.entity.IconAd
import app.repository.AppRepository
import io.reactivex.functions.Consumer

class IconAdConsumer(private val iconAd: IconAd) : Consumer<AppRepository> {
    override fun accept(appRepository: AppRepository) {
        appRepository.databaseService.adDao().insert(this.iconAd)
        // The count is checked after the insert. With 10 stored rows, the 11th insert makes the
        // count 11, so deleteFirst runs once.
        if (appRepository.databaseService.adDao().count() > 10) {
            appRepository.databaseService.adDao().deleteFirst()
        }
    }
}
