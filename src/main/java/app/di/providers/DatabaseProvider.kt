/*
 * Each get() builds a new Room DatabaseService backed by the "messenger_pro_db" file, using the
 * application context.
 */
package app.di.providers

import androidx.room.Room
import com.calvetec.messengerpro.data.db.DatabaseService

class DatabaseProvider(
    private val holder: ApplicationHolder
) : javax.inject.Provider<DatabaseService> {

    override fun get(): DatabaseService {
        return Room.databaseBuilder(holder.application, DatabaseService::class.java, "messenger_pro_db").build()
    }
}
