/*
 * Generic Room write operations that AdDao and AppsDataDao inherit for their entities.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface BaseDao<T> {
    /**
     * REPLACE means that a row whose primary key already exists is overwritten instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<T>)

    @Delete
    fun deleteAll(list: List<T>)
}
