/*
 * Room DAO for ads_table rows; besides the inherited insert and delete calls, deleteFirst removes
 * the row with the smallest ID.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Query
import app.db.entity.IconAd

@Dao
interface AdDao : BaseDao<IconAd> {

    @Query("Select * from ads_table")
    fun getAll():List<IconAd>

    @Query("SELECT COUNT(ID) FROM ads_table")
    fun count(): Int

    @Query("DELETE FROM ads_table WHERE ID = (SELECT MIN(ID) FROM ads_table)")
    fun deleteFirst()
}
