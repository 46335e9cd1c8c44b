/*
 * Room DAO that reads every appsdata row and updates one row, matched by its PackageName primary
 * key.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import app.db.entity.SinglePackage

@Dao
interface AppsDataDao : BaseDao<SinglePackage>{
    @Query("Select * from appsdata")
    fun getAll():List<SinglePackage>

    @Update
    fun update(obj: SinglePackage)

}
