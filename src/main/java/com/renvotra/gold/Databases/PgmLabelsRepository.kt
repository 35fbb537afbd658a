/*
 * Stores and reads PGM label rows in the SQLite table pgm_labels, where each row is keyed by a
 * site id, a site email and a PGM index. An instance gets its DataBaseHelper either directly or
 * through the context-based singleton in the companion, and opens the writable database lazily on
 * first use. The label and zone update methods first look up the existing row by site and index.
 * They then write the changed columns by row _id, and for labels they insert a new row when none
 * is found. Reads match site id and email case-insensitively, while deletes and site moves match
 * exactly.
 */
package com.renvotra.gold.Databases

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.renvotra.gold.stringFormat
import com.renvotra.neware.model.Pgm
import com.renvotra.neware.model.PgmFromCameraModel
import com.renvotra.neware.model.SitesFromDbModel

class PgmLabelsRepository {

    private lateinit var dbHelper: DataBaseHelper
    /**
     * Deferred until the first query, so dbHelper must already be set by one of the constructors,
     * which both do.
     */
    private val db: SQLiteDatabase by lazy { dbHelper.writableDatabase }

    constructor(dataBaseHelper: DataBaseHelper) {
        dbHelper = dataBaseHelper
    }

    constructor(context: Context) {
        dbHelper = DataBaseHelper.getInstance(context)
    }


    /**
     * Moves every row whose site_id equals oldName exactly, case-sensitively and for any email. A
     * null newName stores SQL NULL, and the lower() comparisons in the reads never match NULL.
     */
    fun moveTableToADifferentSiteId(oldName: String, newName: String?) {
        val contentValues = ContentValues()
        contentValues.put("site_id", newName)
        db.update(
            "pgm_labels",
            contentValues,
            "site_id = ?",
            arrayOf(oldName)
        )
    }

    fun updatePgm(pgm: Pgm, sitesFromDbModel: SitesFromDbModel): PgmFromCameraModel? {
        return updatePgm(pgm.label, sitesFromDbModel.siteUserId, sitesFromDbModel.siteEmailId, pgm.index())
    }

    /**
     * Works as an upsert that always returns null. If either siteIdFromPanel or siteEmailFromPanel
     * is null, the lookup returns null, so a new row is inserted.
     */
    fun updatePgm(
        newLabel: String?,
        siteIdFromPanel: String?,
        siteEmailFromPanel: String?,
        pgmIndex: Int
    ): PgmFromCameraModel? {


        getPgmForSite(siteIdFromPanel, siteEmailFromPanel)
        val existingPgm = getPgmForSiteAndIndex(siteIdFromPanel, siteEmailFromPanel, pgmIndex)

        if (existingPgm != null) {
            existingPgm.setLabel(newLabel)
            updatePgm(existingPgm, siteIdFromPanel, siteEmailFromPanel)
        } else {
            addPGM(siteIdFromPanel, siteEmailFromPanel, pgmIndex, newLabel)
        }

        return null
    }

    /**
     * Rewrites all four key and label columns of the row with pgm.dbId. The site values come from
     * the arguments, not from pgm.
     */
    fun updatePgm(pgm: PgmFromCameraModel, siteIdFromPanel: String?, siteEmailFromPanel: String?): PgmFromCameraModel? {
        val contentValues = ContentValues()
        contentValues.put("site_id", siteIdFromPanel)
        contentValues.put("site_email", siteEmailFromPanel)
        contentValues.put("pgm_index", pgm.index)
        contentValues.put("pgm_label", pgm.label)
        db.update("pgm_labels", contentValues, "_id = ?", arrayOf(pgm.dbId.toString()))
        return null
    }

    /**
     * Writes only added_to_widget, as 1 or 0, and leaves the label and key columns untouched.
     */
    fun updatePgmWidgetStatusOnly(pgm: PgmFromCameraModel): PgmFromCameraModel? {
        val contentValues = ContentValues()
        contentValues.put("added_to_widget", if (pgm.isAddedToWidget) 1 else 0)
        db.update("pgm_labels", contentValues, "_id = " + pgm.dbId, null)
        return null
    }

    /**
     * Marks the stored row as assigned when the panel PGM has a non-null assigned zone. When no
     * row matches the site and index, nothing is written.
     */
    fun updateAssignedZoneToPgm(pgmFromPanel: Pgm, siteIdFromPanel: String?, siteEmailFromPanel: String?): PgmFromCameraModel? {

        val existingPgm = getPgmForSiteAndIndex(siteIdFromPanel, siteEmailFromPanel, pgmFromPanel.index())

        if (existingPgm != null) {
            existingPgm.setLabel(existingPgm.label)
            existingPgm.isAssignedToZoneForWidget = pgmFromPanel.getAssignedZone() != null
            updateAssignedZoneToPgm(existingPgm)
        }
        return null
    }

    fun updateAssignedZoneToPgm(pgm: PgmFromCameraModel): PgmFromCameraModel? {
        val contentValues = ContentValues()
        // The flag is kept in the column assigned_to_pgm as 1 or 0.
        contentValues.put("assigned_to_pgm", if (pgm.isAssignedToZoneForWidget) 1 else 0)
        db.update("pgm_labels", contentValues, "_id = " + pgm.dbId, null)

        return null
    }

    fun addPGM(
        pgmFromPanel: Pgm,
        site: SitesFromDbModel
    ): Long {
        return addPGM(
            site.siteUserId,
            site.siteEmailId,
            pgmFromPanel.index(),
            pgmFromPanel.label
        )
    }

    /**
     * Returns the new row id from SQLiteDatabase.insert, which is -1 if the insert fails. No
     * duplicate check is made, so callers use updatePgm to avoid a second row for the same site
     * and index.
     */
    fun addPGM(siteIdFromPanel: String?, siteEmailFromPanel: String?, pgmIndex: Int, newLabel: String?): Long {
        val contentValues = ContentValues()
        contentValues.put("site_id", siteIdFromPanel)
        contentValues.put("site_email", siteEmailFromPanel)
        contentValues.put("pgm_index", pgmIndex)
        contentValues.put("pgm_label", newLabel)
        val insert = db.insert("pgm_labels", null, contentValues)
        Log.d(TAG, "Inserted row %d for site %s".stringFormat(insert, siteIdFromPanel.toString()))

        return insert
    }

    fun isOpen(): Boolean {
        return db.isOpen
    }

    fun deleteById(pgmId: Long) {
        val deletedRows = db.delete("pgm_labels", "_id = ?", arrayOf(pgmId.toString()))
        Log.d(TAG, "Deleted %d rows for pgmId %s".stringFormat(deletedRows, pgmId))
    }

    /**
     * Matches site_id and site_email exactly, unlike the case-insensitive reads, so differently
     * cased rows are not removed.
     */
    fun deletePgmBySiteId(siteIdFromPanel: String, email: String) {
        val deletedRows = db.delete("pgm_labels", "site_id =? AND site_email =?", arrayOf(siteIdFromPanel, email))
        Log.d(TAG, "Deleted %d rows for site %s".stringFormat(deletedRows, siteIdFromPanel))
    }

    fun getPgmForSite(siteIdFromPanel: String?, email: String?): ArrayList<PgmFromCameraModel> {
        val pgmList = ArrayList<PgmFromCameraModel>()
        var siteId = siteIdFromPanel
        var siteEmail = email
        // If either value is null, both become empty strings, so the query returns rows stored
        // with empty id and email instead of nothing.
        if (siteId == null || siteEmail == null) {
            siteId = ""
            siteEmail = ""
        }
        val cursor: Cursor = db.query(
            "pgm_labels", PgmLabelsTable.AllColumns,
            "lower(site_id)=lower(?) AND lower(site_email)=lower(?)",
            arrayOf(siteId, siteEmail), null, null, null
        )
        // On an empty result, moveToFirst leaves isAfterLast true, so the loop is skipped and an
        // empty list is returned.
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val pgm = PgmFromCameraModel(cursor)
            // Indexes above 31 are inserted at position index - 32, or at the end if fewer rows are held
            if (pgm.index > 31) {
                // Index 33 goes to position 1 when the list already holds one earlier row,
                // otherwise it is appended.
                pgmList.add(minOf(pgm.index - 32, pgmList.size), pgm)
            } else {
                pgmList.add(pgm)
            }

            cursor.moveToNext()
        }
        cursor.close()

        return pgmList
    }

    /**
     * Returns the first row matching site, email and index, or null when either key is null or no
     * row matches.
     */
    fun getPgmForSiteAndIndex(siteIdFromPanel: String?, email: String?, index: Int): PgmFromCameraModel? {
        var pgm: PgmFromCameraModel? = null
        if (siteIdFromPanel != null && email != null) {
            val cursor = db.query(
                "pgm_labels", PgmLabelsTable.AllColumns,
                "lower(site_id)=lower(?) AND lower(site_email)=lower(?) AND pgm_index = ?",
                arrayOf(siteIdFromPanel, email, index.toString()), null, null, null
            )
            cursor.moveToFirst()
            if (!cursor.isAfterLast)
                pgm = PgmFromCameraModel(cursor)
            cursor.close()
        }

        return pgm
    }

    companion object {

        private const val TAG = "PgmLabelsRepository"

        private var sInstance: PgmLabelsRepository? = null

        /**
         * The first call builds the repository from its context, and later calls return that same
         * instance whatever context they pass.
         */
        @JvmStatic
        fun getInstance(context: Context): PgmLabelsRepository {
            var repository = sInstance
            if (repository == null) {
                repository = PgmLabelsRepository(context)
                sInstance = repository
            }
            return repository
        }
    }
}
