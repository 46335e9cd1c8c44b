/*
 * Room entity for ads_table. The ID column is the primary key, so inserting an existing id through
 * BaseDao replaces that row.
 */
package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ads_table")
class IconAd(
    @PrimaryKey @ColumnInfo(name = "ID") var id: Int,
    @ColumnInfo(name = "NAME") var name: String,
    @ColumnInfo(name = "AD_ID") var adId: String,
    @ColumnInfo(name = "ADS_TYPE") var adType: String
){
    override fun toString(): String {
        return "IconAd(id=$id, name='$name', adId='$adId', adType='$adType')"
    }
}
