package com.renvotra.gold.Databases

import android.database.sqlite.SQLiteDatabase

/**
 * Hands a repository the database it works on. Every table lives in the one file of
 * DataBaseHelper, so each type gets the helper's writable database.
 */
class DbManager {
    fun getDatabase(type: DbEntityType, dbHelper: DataBaseHelper): SQLiteDatabase = when (type) {
        DbEntityType.DOORBELL_RECORDING_REPOSITORY -> dbHelper.writableDatabase
    }
}
