/*
 * Returns repository.dbHelper.writableDatabase on every invocation, usable wherever a () ->
 * SQLiteDatabase is expected.
 */
package com.renvotra.gold.Databases

import android.database.sqlite.SQLiteDatabase

class WritableDatabaseProvider(private val repository: DoorbellRecordingRepository) : () -> SQLiteDatabase {
    override fun invoke(): SQLiteDatabase = repository.dbHelper.writableDatabase
}
