/*
 * Stores push records in the SQLite table push_events through a DataBaseHelper's writable database
 * and reads them back as PushModel objects, most of them matched to a site id without regard to
 * case. addPush gives each row a per-site sequence number, internal_id, taken from a cache in the
 * companion object or else from a MAX query. Inserts and deletes are announced on two shared flows
 * from a background scope. The delete flow always carries null, so it signals only that something
 * was removed. getInstance keeps one repository, but the id cache is shared by every instance.
 */
package com.renvotra.gold.Databases

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils

import com.renvotra.gold.Models.PushModel
import com.renvotra.gold.getNotNull

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import timber.log.Timber

class PushRepository {
    private lateinit var dbHelper: DataBaseHelper
    /**
     * Opened on first use, after one of the constructors has set dbHelper.
     */
    private val db by lazy { dbHelper.writableDatabase }

    /**
     * Emits run here so that callers never suspend. With no replay, a value emitted while nobody
     * is collecting is lost.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    private val mPushAddedSharedFlow = MutableSharedFlow<PushModel>()
    val pushAddedSharedFlow: SharedFlow<PushModel> = mPushAddedSharedFlow.asSharedFlow()

    private val mPushDeletedSharedFlow = MutableSharedFlow<PushModel?>()
    val pushDeletedSharedFlow: SharedFlow<PushModel?> = mPushDeletedSharedFlow.asSharedFlow()

    constructor(context: Context) {
        dbHelper = DataBaseHelper.getInstance(context)
    }

    constructor(dataBaseHelper: DataBaseHelper) {
        dbHelper = dataBaseHelper
    }

    fun addPush(push: PushModel): Long {
        val values = ContentValues()
        values.put("site_id", getNotNull(push.siteId))
        values.put("item_id", getNotNull(push.itemID))
        values.put("serial_number", getNotNull(push.serialNumber))
        values.put("title", getNotNull(push.title))
        values.put("message", getNotNull(push.message))
        values.put("type", getNotNull(push.type))
        values.put("time", getNotNull(push.getTimeString(PushModel.DEFAULT_LOCALE)))
        values.put("module_type", getNotNull(push.moduleType))
        values.put("video_link", getNotNull(push.videoLink))
        // The new id is one more than the site's highest id so far, taken from the cache or from
        // the table. For example, if the highest is 7, this row gets 8.
        val internalId = getMaxInternalIdPerSite(push.siteId) + 1
        values.put("internal_id", internalId)
        values.put("utc_time", if (push.utcTime) 1 else 0)
        values.put("raw_data", getNotNull(push.rawData))
        values.put("area_zone_data", getNotNull(push.areaZoneData))
        values.put("panel_type", getNotNull(push.panelType))
        values.put("custom_data", getNotNull(push.customDataRaw))
        // insert returns -1 on failure. That value is still written to push.id and returned, and
        // the cache is updated either way.
        val newRowId = db.insert("push_events", null, values)
        push.id = newRowId
        push.internalId = internalId
        // Stores the new maximum so the next add for this exact site string skips the MAX query.
        maxIdPerSite[push.siteId] = internalId

        // The emit is launched after the insert, so collectors may receive the push after this
        // method has returned.
        coroutineScope.launch {
            mPushAddedSharedFlow.emit(push)
        }
        return newRowId
    }

    /**
     * Cache keys and the query both match site_id exactly, unlike the lower() matching used by the
     * reads and deletes.
     */
    private fun getMaxInternalIdPerSite(siteId: String?): Long {
        val cachedResult: Long? = maxIdPerSite[siteId]
        if (cachedResult != null) {
            return cachedResult
        }

        var cursor: Cursor? = null
        return try {
            cursor = db.query(
                "push_events",
                arrayOf("MAX(internal_id)"),  // c. select
                "site_id=?",
                arrayOf(siteId),
                null,
                null,
                null
            )
            // An aggregate query with no GROUP BY returns exactly one row, so moving to the first
            // row is enough.
            cursor.moveToFirst()
            cursor.getLong(0)
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
    }

    fun moveTableToADifferentSiteId(oldName: String, newName: String?) {
        val values = ContentValues()
        values.put("site_id", newName)
        db.update(
            "push_events",
            values,
            "site_id =?",
            arrayOf(oldName)
        )
        // The moved rows may carry ids above a cached maximum for newName. Dropping that entry
        // forces the next add to requery. The entry for oldName is left in place.
        maxIdPerSite.remove(newName)
    }

    val isOpen: Boolean
        get() = db.isOpen

    fun deleteById(pushId: Long) {
        val count = db.delete(
            "push_events",
            "_id = ?",
            arrayOf(pushId.toString())
        )
        // Logs at error level on every call, whatever the count.
        Timber.e("DELETE BY ID $pushId count = $count")

        // Emits even when no row matched, unlike the two deletes that follow.
        coroutineScope.launch {
            mPushDeletedSharedFlow.emit(null)
        }
    }

    fun deletePushBySiteId(siteId: String) {
        val count = db.delete(
            "push_events",
            "lower(site_id) = lower(?)",
            arrayOf(siteId)
        )
        Timber.e("DELETE BY SITE ID $siteId count = $count")

        if (count > 0) {
            coroutineScope.launch {
                mPushDeletedSharedFlow.emit(null)
            }
        }
    }

    fun deleteByInternalId(siteId: String?, internalId: Long) {
        val count = db.delete(
            "push_events",
            "lower(site_id) = lower(?) AND internal_id = " + internalId + " ",
            arrayOf(siteId)
        )
        Timber.e("DELETE BY INTERNAL ID $siteId * $internalId count = $count")

        if (count > 0) {
            coroutineScope.launch {
                mPushDeletedSharedFlow.emit(null)
            }
        }
    }

    /**
     * Returns rows newest first (_id DESC) with _id at least startId. With both limits set, the
     * clause becomes LIMIT offset,count: limitStart=500 and limitEnd=100000 skip the 500 newest
     * rows and return up to 100000 older ones. With only limitStart set, it is the row count.
     */
    fun getPushForSite(
        siteId: String?,
        startId: Long = 0L,
        limitStart: Int = 0,
        limitEnd: Int = 0
    ): ArrayList<PushModel> {

        val polishData = ArrayList<PushModel>()
        var limit = ""
        if (limitStart > 0 || limitEnd > 0) {
            limit = " LIMIT $limitStart"
            if (limitEnd > 0) {
                limit += ",$limitEnd"
            }
        }
        // The LIMIT clause rides on the order string because this query overload takes no separate
        // limit argument.
        val order = "_id DESC $limit"
        db.query(
            "push_events",
            PushTable.AllColumns,
            "lower(site_id)=lower(?) AND _id >= $startId",
            arrayOf(getNotNull(siteId)),
            null,
            null,
            order
        ).use { cursor ->
            cursor.moveToFirst()
            // On an empty result, moveToFirst leaves the cursor after the last row, so the loop
            // adds nothing.
            while (!cursor.isAfterLast) {
                polishData.add(PushModel(cursor))
                cursor.moveToNext()
            }
        }
        return polishData
    }

    fun getPushCountForSite(siteId: String): Long {
        return try {
            // Counts rows in SQL without loading them. Any exception is printed and reported as 0.
            DatabaseUtils.queryNumEntries(
                db,
                "push_events",
                "lower(site_id)=lower(?)",
                arrayOf(siteId)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun getPushById(pushId: Long): PushModel? {
        var cursor: Cursor? = null
        return try {
            // pushId is a Long placed in the SQL text. Only the first row is read.
            cursor = db.query(
                "push_events",
                PushTable.AllColumns,
                "_id=" + pushId,
                null,
                null,
                null,
                null
            )
            if (cursor.moveToFirst()) {
                PushModel(cursor)
            } else {
                null
            }
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
    }

    fun getPushByInternalId(siteId: String, pushInternalId: Long): PushModel? {
        var cursor: Cursor? = null
        return try {
            cursor = db.query(
                "push_events",
                PushTable.AllColumns,
                "lower(site_id) = lower(?) AND "
                        + "internal_id = ?",
                arrayOf(siteId, pushInternalId.toString()),
                null,
                null,
                null
            )
            if (cursor.moveToFirst()) {
                PushModel(cursor)
            } else {
                null
            }
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
    }

    fun getPushByRawData(rawData: String): PushModel? {
        var cursor: Cursor? = null
        return try {
            cursor = db.query(
                "push_events",
                PushTable.AllColumns,
                "raw_data = ?",
                arrayOf(rawData),
                null,
                null,
                null
            )
            if (cursor.moveToFirst()) {
                PushModel(cursor)
            } else {
                null
            }
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
    }

    fun getPushByEventId(eventId: String): PushModel? {
        var cursor: Cursor? = null
        return try {
            cursor = db.query(
                "push_events",
                PushTable.AllColumns,
                "custom_data LIKE ?",
                arrayOf("%\"$eventId\"%"), // Add double quotes around the eventId
                null,
                null,
                null
            )
            if (cursor.moveToFirst()) {
                PushModel(cursor)
            } else {
                null
            }
        } finally {
            cursor?.close()
        }
    }

    /**
     * time holds the text from getTimeString(PushModel.DEFAULT_LOCALE), so date must use the same
     * format. Only case is ignored.
     */
    fun getPushByDate(siteId: String, date: String): PushModel? {
        var cursor: Cursor? = null
        return try {
            cursor = db.query(
                "push_events",
                PushTable.AllColumns,
                "lower(site_id) = lower(?) AND "
                        + "lower(time) = lower(?)",
                arrayOf(siteId, date),
                null,
                null,
                null
            )
            if (cursor.moveToFirst()) {
                PushModel(cursor)
            } else {
                null
            }
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
    }

    /**
     * Loads every row of every site, newest first, with no limit.
     */
    val allPushes: ArrayList<PushModel>
        get() {
            val pushModels = ArrayList<PushModel>()
            val order = "_id DESC "
            val cur = db.query(
                "push_events",
                PushTable.AllColumns,
                null,
                null,
                null,
                null,
                order
            )
            cur.use {
                cur.moveToFirst()
                while (!cur.isAfterLast) {
                    pushModels.add(PushModel(cur))
                    cur.moveToNext()
                }
            }

            return pushModels
        }

    fun deleteOldPushes(siteId: String?) {
        // Offset MAX_PUSHES_PER_SITE keeps the 500 newest pushes and selects up to 100000 older
        // ones for deletion.
        val models: List<PushModel> = getPushForSite(siteId, 0, MAX_PUSHES_PER_SITE, 100000)
        for (push in models) {
            // Each deleteById also emits its own null, so one trim can send many signals.
            deleteById(push.id)
        }

        if (models.size > 0) {
            coroutineScope.launch {
                mPushDeletedSharedFlow.emit(null)
            }
        }
    }

    companion object {
        private var sInstance: PushRepository? = null

        @JvmStatic
        fun getInstance(context: Context): PushRepository {
            // The first caller's context builds the instance, and later contexts are ignored.
            return sInstance ?: PushRepository(context).also { sInstance = it }
        }

        @JvmStatic
        val MAX_PUSHES_PER_SITE = 500

        /**
         * Lives in the companion object, so it is shared by all repositories, including those
         * built from another DataBaseHelper. A null site id is a valid key.
         */
        private var maxIdPerSite = HashMap<String?, Long?>()
    }
}
