/*
 * Room database holding the SinglePackage and IconAd tables at schema version 2. Room generates
 * the implementation of each abstract DAO accessor.
 */
package com.calvetec.messengerpro.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db.dao.AdDao
import app.db.dao.AppsDataDao
import app.db.entity.IconAd
import app.db.entity.SinglePackage

@Database(entities = [SinglePackage::class, IconAd::class], version = 2,exportSchema = false)
abstract class DatabaseService : RoomDatabase() {
    abstract fun appsDataDao(): AppsDataDao
    abstract fun adDao(): AdDao
}
