/*
 * Room entity for appsdata that pairs a package name, used as the primary key, with a click
 * counter.
 */
package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "appsdata")
class SinglePackage(
    @PrimaryKey @ColumnInfo(name = "PackageName") var packageName: String,
    @ColumnInfo(name = "counter") var clickCounter: Int
) {
    /**
     * Equality and hash use only packageName. Two records with different counters therefore
     * compare equal, matching how the primary key identifies rows.
     */
    override fun equals(other: Any?): Boolean {
        return (packageName == (other as SinglePackage).packageName)
    }

    override fun hashCode(): Int {
        return packageName.hashCode()
    }

    override fun toString(): String {
        return "SinglePackage(packageName=$packageName, clickCounter=$clickCounter)"
    }
}
