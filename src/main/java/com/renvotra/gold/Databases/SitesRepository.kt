package com.renvotra.gold.Databases

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.renvotra.gold.Managers.NotificationChannelManager
import com.renvotra.gold.Models.NotificationCustomData
import com.renvotra.gold.Models.V5SiteResponse
import com.renvotra.gold.getNotNull
import com.renvotra.gold.utils.extensions.asSiteName
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.model.SitesFromDbModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import org.koin.java.KoinJavaComponent.inject

import timber.log.Timber

/**
 * class which contains all the interactions between code and the sqlite database with sites table
 */

class SitesRepository {

    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    private val notificationChannelManager: NotificationChannelManager by inject(NotificationChannelManager::class.java)
    
    internal lateinit var dbHelper: DataBaseHelper
    private var pushDataSource: PushRepository
    var pgmDataSource: PgmLabelsRepository
    private var doorbellRecordingSource: DoorbellRecordingRepository

    /**
     * Opened on first use, not in the constructor. isOpen also triggers this opening.
     */
    private val database: SQLiteDatabase by lazy { dbHelper.writableDatabase }

    constructor(context: Context) {
        dbHelper = DataBaseHelper.getInstance(context)
        pushDataSource = PushRepository.getInstance(context)
        pgmDataSource = PgmLabelsRepository.getInstance(context)
        doorbellRecordingSource = DoorbellRecordingRepository.getInstance(context)
    }

    /**
     * Lets callers pass in every dependency instead of the shared instances.
     */
    constructor(
        dataBaseHelper: DataBaseHelper,
        pushRepository: PushRepository,
        pgmLabelsRepository: PgmLabelsRepository,
        doorbellRecordingRepository: DoorbellRecordingRepository,
    ) {
        dbHelper = dataBaseHelper
        pushDataSource = pushRepository
        pgmDataSource = pgmLabelsRepository
        doorbellRecordingSource = doorbellRecordingRepository
    }

    /**
     * A flow that is trigger always a new object added to the site table
     */
    private val mSiteAddedSharedFlow = MutableSharedFlow<SitesFromDbModel?>()
    val siteAddedSharedFlow: SharedFlow<SitesFromDbModel?> = mSiteAddedSharedFlow.asSharedFlow()
    private val mSiteUpdatedSharedFlow = MutableSharedFlow<SitesFromDbModel?>()
    val siteUpdatedSharedFlow: SharedFlow<SitesFromDbModel?> = mSiteUpdatedSharedFlow.asSharedFlow()
    private val mSiteDeletedSharedFlow = MutableSharedFlow<SitesFromDbModel?>()
    val siteDeletedSharedFlow: SharedFlow<SitesFromDbModel?> = mSiteDeletedSharedFlow.asSharedFlow()

    fun close() {
        dbHelper.close()
    }
    fun setPushCounter(value: Int) {
        // Does nothing
    }
    /**
     * Create and add new site row to the database
     *
     * @param siteToken           - site token
     * @param siteLabel           - site name
     * @param siteUserName        - site user id
     * @param siteEmailAddress    - site user mail
     * @param siteServerPassword  - site Central Station Password
     * @param sitePMHData         - Swan data
     * @param staticIp            - static ip address
     * @param pushState           - push state
     * @param camerasList         - list of all site cameras urls
     * @param installerEmail      - installer email
     * @return SiteModel object that store all the information in the database
     */

    @JvmOverloads
    fun createSite(
        siteToken: String?,
        siteLabel: String?,
        siteUserName: String?,
        siteEmailAddress: String?,
        siteServerPassword: String?,
        sitePMHData: String?,
        staticIp: String?,
        pushState: Int,
        camerasList: String?,
        installerEmail: String? = ""
    ): SitesFromDbModel {

        val values = ContentValues()
        values.put(
            "site_label",
            if (siteLabel != null) siteLabel.asSiteName() else null
        )
        values.put(
            "site_user_id",
            if (siteUserName != null) siteUserName.asSiteName() else null
        )
        values.put("site_email_address", siteEmailAddress)
        values.put("site_server_password", siteServerPassword)
        values.put("site_pmh_data", sitePMHData)
        values.put("static_ip", staticIp)
        values.put("user_name", "")
        values.put("push_enabled", pushState)
        values.put("site_cameras_list", camerasList)
        values.put("site_pgm_saved", "")
        values.put("site_push_counter", 0)
        values.put("site_panel_version", "")
        values.put("site_panel_serial", "")
        values.put("site_modules_in_upgrade_serial", "")
        values.put("user_code", "")
        values.put("site_installer_email", installerEmail ?: "")
        // The new row takes the current row count as its index, so it sorts after existing sites
        // numbered 0..n-1. With 3 sites already stored, it gets index 3. This loads and sorts the
        // whole table before the insert.
        values.put(
            "site_index",
            allSites.size
        ) // Set initial index to the current size of the list
        values.put("site_token", siteToken ?: "")

        //insert the object to the database - site table
        val insertId = database.insert("sites", null, values)

        //retrieve the object from the table
        val cursor = database.query(
            "sites", SitesTable.AllColumns,
            "_id = ?", arrayOf(insertId.toString()), null,
            null, null
        )
        cursor.moveToFirst()
        val newSite = cursorToSite(cursor)
        cursor.close()
        // The emit is launched on the Default dispatcher so the caller is not blocked. The flow
        // has no replay and no buffer, so emit waits for active collectors and nothing reaches
        // collectors that subscribe later. The order between separate launches is not guaranteed.
        coroutineScope.launch {
            mSiteAddedSharedFlow.emit(newSite)
        }

        // return the site we retrieved
        return newSite
    }

    /**
     * The null test always passes, since the lazy property never yields null. The result depends
     * only on isOpen.
     */
    val isOpen: Boolean
        get() = (database != null
                && database.isOpen)

    /**
     * From the site name , check if there is an entry on the table
     *
     * @param siteLabel site anem
     * @return boolean value
     */
    fun checkIfSpecificSiteLabelExists(siteLabel: String): Boolean {
        // An exact, case-sensitive match, unlike checkIfSiteExists.
        val cursor = database.query(
            "sites", SitesTable.AllColumns,
            "site_label=?", arrayOf(siteLabel), null,
            null, null, null
        )
        var moveToNext = true
        moveToNext = try {
            if (cursor.moveToFirst()) {
                Timber.d("checkIfSpecificSiteLabelExists - not null")
                true
            } else {
                Timber.d("checkIfSpecificSiteLabelExists - null")
                false
            }
        } finally {
            cursor.close()
        }
        return moveToNext
    }

    /**
     * Check if there is a specific site id inside the database
     *
     * @param userId - user id value
     * @return boolean value
     */
    fun checkIfSpecificSiteIdExists(userId: String): Boolean {
        // An exact, case-sensitive match on the user id, unlike checkIfSiteExists, which ignores
        // case.
        val cursor = database.query(
            "sites",
            SitesTable.AllColumns,
            "site_user_id=?",
            arrayOf(userId),
            null,
            null,
            null,
            null
        )
        val exists = if (cursor.moveToFirst()) {
            Timber.d("checkIfSpecificSiteIdExists  - not null")
            true
        } else {
            Timber.d("checkIfSpecificSiteIdExists - null")
            false
        }
        cursor.close()
        return exists
    }

    /**
     * Update the site data in the database
     *
     * @param siteLabel           - site label
     * @param siteUserId          - site user id
     * @param siteEmailAddress    - site email address
     * @param siteServerPassword  - site central station password
     * @param sitePMHData         - site pmh data
     * @param siteId              - the id of the object to update in the table
     * @param staticIp            - site static ip
     * @return null
     */
    fun updateSite(
        siteLabel: String, siteUserId: String, siteEmailAddress: String,
        siteServerPassword: String, sitePMHData: String,
        siteId: Long, staticIp: String
    ): SitesFromDbModel? {
        // This must run before the sites row is updated. It reads the stored user id, and once the
        // row holds the new id, the pgm and push rows keyed by the old one could no longer be
        // moved.
        updateOtherDBs(
            siteLabel,
            siteUserId,
            siteEmailAddress,
            siteServerPassword,
            sitePMHData,
            siteId,
            staticIp
        )
        val values = ContentValues()
        values.put("site_label", siteLabel)
        values.put("site_user_id", siteUserId)
        values.put("site_email_address", siteEmailAddress)
        values.put("site_server_password", siteServerPassword)
        values.put("site_pmh_data", sitePMHData)
        values.put("static_ip", staticIp)
        database.update(
            "sites", values, "_id = ?", arrayOf(
                siteId.toString()
            )
        )
        coroutineScope.launch {
            // Update events carry null, so collectors learn that something changed but not which
            // site. Only saveSite emits the site itself.
            mSiteUpdatedSharedFlow.emit(null)
        }
        return null
    }

    fun updateSitePanelSerial(siteId: Long, serial: String?) : SitesFromDbModel? {
        val values = ContentValues()
        values.put("site_panel_serial", serial)
        database.update(
            "sites", values, "_id = ?", arrayOf(
                siteId.toString()
            )
        )
        coroutineScope.launch {
            mSiteUpdatedSharedFlow.emit(null)
        }
        return null
    }

    fun updateSitePanelVersion(siteId: Long, panelVersion: String?): SitesFromDbModel? {
        val values = ContentValues()
        values.put("site_panel_version", panelVersion)
        database.update(
            "sites", values, "_id = ?", arrayOf(
                siteId.toString()
            )
        )
        coroutineScope.launch {
            mSiteUpdatedSharedFlow.emit(null)
        }
        return null
    }

    private fun updateOtherDBs(
        siteLabel: String, siteUserId: String, siteEmailAddress: String,
        siteServerPassword: String, sitePMHData: String,
        siteId: Long, staticIp: String
    ) {
        var updatedSite = SitesFromDbModel()

        val cursor = database.query(
            "sites", SitesTable.AllColumns,
            "_id = ?", arrayOf(siteId.toString()), null,
            null, null
        )
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            updatedSite = cursorToSite(cursor)
            cursor.moveToNext()
        }
        cursor.close()
        // Related rows are moved only when the user id actually changes. The comparison is exact,
        // so a change of letter case alone also moves them.
        if (updatedSite.siteUserId != siteUserId) {
            pgmDataSource.moveTableToADifferentSiteId(
                updatedSite.siteUserId,
                siteUserId
            )
            pushDataSource.moveTableToADifferentSiteId(
                updatedSite.siteUserId,
                siteUserId
            )
        }
    }

    /**
     * retrieve the site push counter for a specific site
     *
     * @param siteId - site id
     * @return push counter value
     */
    fun getPushCounter(siteId: String): Int {
        // Matched on site_user_id, not on _id, and the match is case-sensitive. Returns 0 when no
        // site matches.
        var cursor: Cursor? = null
        try {
            cursor = database.query(
                "sites", SitesTable.AllColumns,
                "site_user_id =?", arrayOf(siteId), null,
                null, null
            )
            cursor.moveToFirst()
            return if (cursor.moveToFirst()) {
                cursor.getInt(11)
            } else 0
        } finally {
            cursor?.close()
        }
    }

    /**
     * retrieve the sum of the push counters of all sites
     *
     * @return push counter value
     */
    @get:JvmName("pushCounterSum")
    val pushCounter: Int
        get() {
            var cursor: Cursor? = null
            return try {
                // SUM returns one row even when the table is empty, holding NULL in that case.
                cursor = database.rawQuery("SELECT SUM(site_push_counter) FROM sites", null)
                if (cursor.moveToFirst()) {
                    cursor.getInt(0)
                } else 0
            } finally {
                cursor?.close()
            }
        }

    // Callers use both forms; the property's JVM getter is renamed so this one keeps getPushCounter().
    fun getPushCounter(): Int = pushCounter

    /**
     * check if there is a site using the site id
     * @param siteId site user id
     * @return boolean value
     */
    fun checkIfSiteExists(siteId: String): Boolean {
        // lower() makes the match ignore case. SQLite's built-in lower() folds only ASCII letters.
        val cursor = database.query(
            "sites", SitesTable.AllColumns,
            "lower(site_user_id)=lower(?)",
            arrayOf(siteId), null, null, null
        )
        cursor.moveToFirst()
        val exists = cursor.moveToFirst()
        cursor.close()
        return exists
    }

    /**
     * retrieve the actual user id using a CASE INSENSITIVE search of a user id
     * @param siteId the user id to search ( the search will ignore the case)
     * @return user id inside the database (the return value will have the correct case sensitive )
     */
    fun getActualSiteId(siteId: String?): String? {
        // A null input returns "" while no match returns null. Callers test against null, so ""
        // goes on to be used as an id.
        if (siteId == null) return ""
        val cursor = database.query(
            "sites", SitesTable.AllColumns,
            "lower(site_user_id)=lower(?)",
            arrayOf(siteId), null, null, null
        )
        cursor.moveToFirst()
        var dbSiteId: String? = null
        if (cursor.moveToFirst()) {
            dbSiteId = cursor.getString(2)
        }
        cursor.close()
        return dbSiteId
    }

    /**
     * retrieve the unique _id of the site by the site id
     * @param siteId string that represent the siteId/username value
     * @return long value
     */
    fun getLongIdFor(siteId: String): Long {
        val cursor = database.query(
            "sites", SitesTable.AllColumns,
            "lower(site_user_id)=lower(?)",
            arrayOf(siteId), null, null, null
        )
        cursor.moveToFirst()
        // 0 is returned when no site matches.
        var siteLongId: Long = 0
        if (cursor.moveToFirst()) {
            siteLongId = cursor.getLong(0)
        }
        cursor.close()
        return siteLongId
    }

    /**
     * set the site push counter for a specific site in the table using the site id
     * @param siteId site id value
     * @param pushNum site push value
     */
    fun setPushCounter(siteId: String, pushNum: Int) {
        // The row is chosen by exact user id. No update event is emitted.
        val values = ContentValues()
        values.put("site_push_counter", pushNum)
        database.update(
            "sites", values,
            "site_user_id = ?", arrayOf(siteId)
        )
    }

    /**
     * Update the site server password inside  the site in the database
     *
     * @param siteServerPassword  - site central station password
     * @param siteId              - id of the site we want to update
     * @return null
     */
    fun updateSiteServerPassword(siteServerPassword: String?, siteId: Long): SitesFromDbModel? {
        val values = ContentValues()
        values.put("site_server_password", siteServerPassword)
        database.update(
            "sites", values, "_id = ?", arrayOf(
                siteId.toString()
            )
        )
        coroutineScope.launch {
            mSiteUpdatedSharedFlow.emit(null)
        }
        return null
    }

    /**
     * Update the pmh data inside the site model in the database
     *
     * @param sitePMHData - site swan data
     * @param siteId      - id of the site we want to update
     * @return null
     */
    fun updateSitePmhDataOnly(sitePMHData: String?, siteId: Long): SitesFromDbModel? {
        val values = ContentValues()
        values.put("site_pmh_data", sitePMHData)
        database.update(
            "sites", values, "_id = ?", arrayOf(
                siteId.toString()
            )
        )
        coroutineScope.launch {
            mSiteUpdatedSharedFlow.emit(null)
        }
        return null
    }

    /**
     * Update the user name inside  the site in the database
     *
     * @param userName - site user name / title
     * @param siteId   - id of the site we want to update
     * @return null
     */
    fun updateUserName(userName: String?, siteId: Long): SitesFromDbModel? {
        // Unlike updateSite, this method and the setters below emit no update event.
        val values = ContentValues()
        values.put("user_name", userName)
        database.update(
            "sites", values, "_id = ?", arrayOf(
                siteId.toString()
            )
        )
        return null
    }

    /**
     * Update the user code inside  the site in the database
     *
     * @param userCode site user name / title
     * @param siteId   - id of the site we want to update
     * @return null
     */
    fun updateUserCode(userCode: String?, siteId: Long): SitesFromDbModel? {
        val values = ContentValues()
        values.put("user_code", userCode)
        database.update(
            "sites",
            values,
            "_id = " + siteId,
            null
        )
        return null
    }

    /**
     * Update the push enabled value inside the site object
     *
     * @param pushEnabled push enabled / disabled
     * @param siteId      site id value
     * @return null
     */
    fun updatePushState(pushEnabled: Int, siteId: Long): SitesFromDbModel? {
        val values = ContentValues()
        values.put("push_enabled", pushEnabled)
        database.update(
            "sites", values, "_id = ?", arrayOf(
                siteId.toString()
            )
        )
        return null
    }

    /**
     * Update the Cameras list value inside the site object
     *
     * @param camerasList jsonArray string of cameras
     * @param siteId      site id value
     * @return null
     */
    fun updateCamerasList(camerasList: String?, siteId: Long): SitesFromDbModel? {
        val values = ContentValues()
        values.put("site_cameras_list", camerasList)
        database.update(
            "sites", values, "_id = ?", arrayOf(
                siteId.toString()
            )
        )
        return null
    }

    /**
     * Update the MST data inside the site object
     *
     * @param modulesInUpgradeJsonArray json array string of modules in upgrade
     * @param siteId                    site id value
     * @return null
     */
    fun updateModulesInUpgradeJsonArray(
        modulesInUpgradeJsonArray: String?,
        siteId: Long
    ): SitesFromDbModel? {
        val values = ContentValues()
        values.put(
            "site_modules_in_upgrade_serial",
            modulesInUpgradeJsonArray
        )
        database.update(
            "sites", values, "_id = ?", arrayOf(
                siteId.toString()
            )
        )
        return null
    }

    /**
     * Update the MST data inside the site object
     *
     * @param modulesInUpgradeJsonArray json array string of modules in upgrade
     * @param siteUserId site id value
     * @return null
     */
    fun updateModulesInUpgradeJsonArray(
        modulesInUpgradeJsonArray: String?,
        siteUserId: String?
    ): SitesFromDbModel? {
        val values = ContentValues()
        val actualSiteId = getActualSiteId(siteUserId)
        // The update matches site_user_id exactly, so it uses the stored spelling found by the
        // case-insensitive lookup. For example, "ABC" still reaches a row stored as "abc".
        if (siteUserId != null && actualSiteId != null) {
            values.put(
                "site_modules_in_upgrade_serial",
                modulesInUpgradeJsonArray
            )
            database.update(
                "sites", values,
                "site_user_id =?", arrayOf(actualSiteId)
            )
        }
        return null
    }

    /**
     * Retrieve the MST data inside a specific site object
     *
     * @param siteUserId site id value
     * @return json array string of modules in upgrade
     */
    fun getModulesInUpgradeJsonArray(siteUserId: String?): String? {
        // The match on user id is exact. getNotNull is applied to the argument before it is bound.
        val cursor = database.query(
            "sites", SitesTable.AllColumns,
            "site_user_id =?",
            arrayOf(getNotNull(siteUserId)), null,
            null, null
        )
        cursor.moveToFirst()
        val modulesInUpgradeJsonArrayString: String?
        modulesInUpgradeJsonArrayString = if (cursor.moveToFirst()) {
            cursor.getString(14)
        } else null
        cursor.close()
        return modulesInUpgradeJsonArrayString
    }

    /**
     * Update the chosen pgm on the site object
     *
     * @param pgmIndex saved pgm on the site (can be a list or one index)
     * @param siteId   site id value
     * @return null
     */
    fun updateChosenPGMs(pgmIndex: String?, siteId: Long): SitesFromDbModel? {
        val values = ContentValues()
        values.put("site_pgm_saved", pgmIndex)
        // updating row
        database.update(
            "sites", values, "_id =  ?", arrayOf(
                siteId.toString()
            )
        )
        return null
    }

    /**
     * Delete a site from the database by id and delete all data in the other tables from this site id( PGM labels,Notification etc ...)
     *
     * @param siteId site id value
     */
    fun deleteSiteById(siteId: Long) {
        // The row is read before it is deleted so that the cleanup steps below still have its user
        // id, email and the model itself.
        var siteToDelete = SitesFromDbModel()
        val cursor = database.query(
            "sites", SitesTable.AllColumns, "_id = ?", arrayOf(siteId.toString()), null, null,
            null
        )
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            siteToDelete = cursorToSite(cursor)
            cursor.moveToNext()
        }
        // make sure to close the cursor
        cursor.close()
        // The pgm and push tables are cleaned only when both the user id and the email are
        // non-empty. Settings and notification channels are removed in every case, using an empty
        // model when no row matched.
        if (!siteToDelete.siteUserId.isNullOrEmpty()) {
            if (!siteToDelete.siteEmailId.isNullOrEmpty()) {
                deleteFromOtherDBs(siteToDelete.siteUserId!!, siteToDelete.siteEmailId!!)
            }
        }
        database.delete(
            "sites", "_id = ?", arrayOf(
                siteId.toString()
            )
        )
        GeneralSettingsManager.getInstance()
            .deleteSiteSettings(siteToDelete)

        notificationChannelManager.deleteNotificationChannels(siteToDelete)

        coroutineScope.launch {
            mSiteDeletedSharedFlow.emit(null)
        }
    }

    /**
     * Delete tables from other databases that are related to the current site being deleted
     *
     * @param siteUserId site id value
     * @param email      site email value
     */
    private fun deleteFromOtherDBs(siteUserId: String, email: String) {
        pgmDataSource.deletePgmBySiteId(siteUserId,email)
        pushDataSource.deletePushBySiteId(siteUserId)
    }

    fun updateSiteIndex(index: Int, siteId: Long): SitesFromDbModel? {
        val values = ContentValues()
        values.put("site_index", index)
        database.update(
            "sites", values, "_id = ?", arrayOf(
                siteId.toString()
            )
        )
        return null
    }

    /**
     * retrieve the entire site table in the database
     *
     * @return list of sites
     */
    @get:JvmName("allSitesList")
    val allSites: ArrayList<SitesFromDbModel>
        get() {
            val sitesList = ArrayList<SitesFromDbModel>()
            val cursor =
                database.query("sites", SitesTable.AllColumns, null, null, null, null, null)
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val site = cursorToSite(cursor)
                sitesList.add(site)
                cursor.moveToNext()
            }
            // make sure to close the cursor
            cursor.close()

            // Sort the sitesList based on the site index
            sitesList.sortWith { o1, o2 -> o1.siteIndex.compareTo(o2.siteIndex) }
            return sitesList
        }

    // Callers use both forms; the property's JVM getter is renamed so this one keeps getAllSites().
    fun getAllSites(): ArrayList<SitesFromDbModel> = allSites

    /**
     * retrieve a specific site from the database using a site id
     * @param siteId site id
     * @return site from the database
     */
    fun getLoggedInSite(siteId: String): SitesFromDbModel {
        // If several rows match regardless of case, the last one wins. With no match, an empty
        // model is returned rather than null.
        var loggedInSite: SitesFromDbModel = SitesFromDbModel()
        val cursor = database.query(
            "sites", SitesTable.AllColumns,
            "lower(site_user_id)=lower(?)",
            arrayOf(siteId), null, null, null
        )
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            loggedInSite = cursorToSite(cursor)
            cursor.moveToNext()
        }

        // make sure to close the cursor
        cursor.close()
        return loggedInSite
    }

    /**
     * retrieve a specific site from the database using a site long id
     * @param siteId long id value
     * @return site from the database
     */
    fun getSiteBySiteId(siteId: Long): SitesFromDbModel {
        // With no match, an empty model is returned rather than null.
        var site: SitesFromDbModel = SitesFromDbModel()
        val cursor = database.query(
            "sites", SitesTable.AllColumns,
            "_id = ?", arrayOf(siteId.toString()), null,
            null, null
        )

        if (cursor != null) {
            // 3. if we got results get the first one
            if (cursor.moveToFirst()) {
                if (!cursor.isAfterLast) {
                    site = cursorToSite(cursor)
                }
            }
            // 5. close cursor
            cursor.close()
        }
        return site
    }

    /**
     * retrieve a specific site from the database using a site name and site Email
     * @param siteName site id
     * @param siteEmail site Email
     * @return site from the database
     */
    fun getSiteByNameAndEmail(siteName: String, siteEmail: String): SitesFromDbModel {
        // Both the user id and the email must match, each ignoring case. Only the first match is
        // returned.
        var site: SitesFromDbModel = SitesFromDbModel()
        val cursor = database.query(
            "sites",
            SitesTable.AllColumns,
            "lower(site_user_id)=lower(?) AND lower(site_email_address)=lower(?)",
            arrayOf(siteName, siteEmail),
            null,
            null,
            null
        )

        if (cursor != null) {
            // 3. if we got results get the first one
            if (cursor.moveToFirst()) {
                if (!cursor.isAfterLast) {
                    site = cursorToSite(cursor)
                }
            }
            // 5. close cursor
            cursor.close()
        }
        return site
    }

    /**
     * retrieve a specific site from the database using panel serial
     * @param panelSerial value
     * @return site from the database
     */
    fun getSiteByPanelSerial(panelSerial: String?): SitesFromDbModel? {
        // Returns null when nothing matches. If several rows share the serial, the last one wins.
        var site: SitesFromDbModel? = null
        val cursor = database.query(
            "sites", SitesTable.AllColumns,
            "lower(site_panel_serial)=lower(?)",
            arrayOf(getNotNull(panelSerial)), null,
            null, null
        )
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            site = cursorToSite(cursor)
            cursor.moveToNext()
        }

        // make sure to close the cursor
        cursor.close()
        return site
    }

    /**
     * retrieve a specific site from the database using site token
     * @param siteToken value
     * @return site from the database
     */
    fun getSiteBySiteToken(siteToken: String?): SitesFromDbModel? {
        // Returns null when nothing matches. If several rows share the token, the last one wins.
        var site: SitesFromDbModel? = null
        val cursor = database.query(
            "sites", SitesTable.AllColumns,
            "lower(site_token)=lower(?)",
            arrayOf(getNotNull(siteToken)), null,
            null, null
        )
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            site = cursorToSite(cursor)
            cursor.moveToNext()
        }

        // make sure to close the cursor
        cursor.close()
        return site
    }

    /**
     * retrieve a specific site from the database using notification custom data
     * @param customData value
     * @return site from the database
     */
    fun getSiteByNotificationCustomData(customData: NotificationCustomData?): SitesFromDbModel? {
        // Lookup priority is token first, then site id, then panel serial. Only the first
        // non-empty field is used, even if it finds nothing.
        return when {
            !customData?.siteToken.isNullOrEmpty() -> {
                getSiteBySiteToken(
                    customData?.siteToken!!
                )
            }
            !customData?.siteId.isNullOrEmpty() -> {
                getLoggedInSite(
                    customData?.siteId!!
                )
            }
            !customData?.actualPanelSerial.isNullOrEmpty() -> {
                getSiteByPanelSerial(
                    customData?.panelSerial!!
                )
            }
            else -> {
                null
            }
        }
    }

    /**
     * Retrieve the specific swan data / site pmh data using the panel serial from specific site
     *
     * @param panelSerial - Neware device serial
     * @return swan data string
     */
    fun getSwanDataByPanelSerial(panelSerial: String?): String? {
        var swanData: String? = null
        // Only the pmh column is selected, so it is read at position 0. The last match wins.
        val cursor = database.query(
            "sites",
            arrayOf("site_pmh_data"),
            "lower(site_panel_serial)=lower(?)",
            arrayOf(getNotNull(panelSerial)),
            null,
            null,
            null
        )
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            swanData = cursor.getString(0)
            cursor.moveToNext()
        }

        // make sure to close the cursor
        cursor.close()
        return swanData
    }

    /**
     * get site objects from cursor
     *
     * @param cursor cursor object that contains site database records
     * @return a site object
     */
    private fun cursorToSite(cursor: Cursor?): SitesFromDbModel {
        // Columns are read by position, so SitesTable.AllColumns must keep this order: 0 _id, 1
        // label, 2 user id, 3 server password, 4 pmh data, 5 static ip, 6 user name, 7 push
        // enabled, 8 cameras, 9 email, 10 saved pgm, 11 push counter, 12 panel version, 13 panel
        // serial, 14 modules in upgrade, 15 user code, 16 installer email, 17 index, 18 token.
        // getPushCounter, getActualSiteId, getLongIdFor and getModulesInUpgradeJsonArray rely on
        // the same positions. Position 11 is not copied into the model.
        val site = SitesFromDbModel()
        if (cursor != null && cursor.columnCount > 0) {
            site.id = cursor.getLong(
                0
            )
            // Label and user id pass through asSiteName() on every read, so the model can differ
            // from the raw column value that updateSite writes.
            site.siteLabel = if (cursor.getString(
                    1
                ) != null
            ) cursor.getString(
                1
            ).asSiteName() else null
            site.siteUserId = if (cursor.getString(
                    2
                ) != null
            ) cursor.getString(
                2
            ).asSiteName() else null
            site.siteServerPassword =
                cursor.getString(3)
            site.siteSwanData = cursor.getString(
                4
            )
            site.staticIp = cursor.getString(5)
            site.userName = cursor.getString(6)
            site.pushEnabled = cursor.getInt(7)
            site.jsonArrayOfCameras =
                cursor.getString(8)
            site.siteEmailId = cursor.getString(
                9
            )
            site.storedPGMs = cursor.getString(10)
            site.panelVersion = cursor.getString(12)
            site.panelSerialNo = cursor.getString(13)
            site.modulesInUpgradeJsonArray =
                cursor.getString(14)
            site.userCode = cursor.getString(15)
            site.installerEmail = cursor.getString(16)
            site.siteIndex = cursor.getInt(17)
            site.siteToken = cursor.getString(18)
            // Reading a row can also write to it. When checkSiteToken() returns true, the token
            // the model then holds is stored back, so every query that goes through this method
            // may update the table.
            if (site.checkSiteToken()) {
                site.siteToken?.let { it1 -> updateSiteToken(site.id, it1) }
            }
        }
        return site
    }

    private fun updateSiteToken(id: Long, siteToken: String?) {
        val values = ContentValues()
        values.put("site_token", siteToken)
        database.update(
            "sites",
            values,
            "_id = ?",
            arrayOf(id.toString())
        )
    }

    /**
     * make sure there is no duplication of site name and site id
     *
     * @param siteName
     * @param siteId
     * @param siteDbId
     * @return true if ok -> no other sites with same name / siteId
     * @return false if not ok
     */
    fun validateSiteIdentifiers(siteName: String?, siteId: String?, siteDbId: Long): Boolean {
        val allSites: java.util.ArrayList<SitesFromDbModel> = this.allSites
        for (site in allSites) {
            // The row with siteDbId is skipped so a site being edited does not clash with itself.
            // Kotlin lowercase() compares without case, so "Home" clashes with an existing "home".
            // A null name or id never matches, because only non-empty stored values are compared.
            if (site.id != siteDbId) {
                if (!site.siteLabel.isNullOrEmpty() && site.siteLabel!!.lowercase() == siteName?.lowercase()) {
                    return false
                }
                if (!site.siteUserId.isNullOrEmpty() && site.siteUserId!!.lowercase() == siteId?.lowercase()) {
                    return false
                }
            }
        }
        return true
    }

    fun saveSite(site: SitesFromDbModel?): Long {
        // A null site writes nothing and returns 0, the same value getLongIdFor uses for "not
        // found".
        if (site == null) return 0

        // Called before the values are built, so the stored token is whatever checkSiteToken
        // leaves in the model.
        site.checkSiteToken()
        val values = ContentValues()
        // put all fields
        values.put("site_label", site.siteLabel ?: "")
        values.put("site_user_id", site.siteUserId ?: "")
        values.put(
            "site_email_address",
            site.siteEmailId ?: ""
        )
        values.put(
            "site_server_password",
            site.siteServerPassword ?: ""
        )
        values.put(
            "site_pmh_data",
            site.siteSwanData ?: ""
        )
        values.put(
            "static_ip", site.staticIp
                .toString()
        )
        values.put("user_name", site.userName ?: "")
        values.put("push_enabled", site.pushEnabled)
        values.put(
            "site_cameras_list",
            site.jsonArrayOfCameras?.toString() ?: ""
        )
        values.put("site_pgm_saved", site.storedPGMs ?: "")
        values.put("site_panel_version", site.panelVersion ?: "")
        values.put("site_panel_serial", site.panelSerialNo ?: "")
        values.put(
            "site_modules_in_upgrade_serial",
            site.modulesInUpgradeJsonArray ?: ""
        )
        values.put(
            "site_installer_email",
            site.installerEmail ?: ""
        )
        values.put("site_token", site.siteToken ?: "")

        // An id above 0 means the row exists and is updated. Otherwise a row is inserted and the
        // new id is written back into the model. SQLiteDatabase.insert returns -1 on error, and
        // that value is then stored and returned.
        return if (site.id > 0) {
            // site exist - update record
            database.update(
                "sites",
                values,
                "_id = ?",
                arrayOf(site.id.toString())
            )
            coroutineScope.launch {
                mSiteUpdatedSharedFlow.emit(site)
            }
            site.id
        } else {
            // site not exist - add record
            values.put("user_code", "")
            val id = database.insert("sites", null, values)
            site.id = id
            coroutineScope.launch {
                mSiteAddedSharedFlow.emit(site)
            }
            id
        }
    }

    /**
     * This uses the added flow, not the updated one, so collectors react as they do to a new site.
     */
    fun notifySiteCredentialsChanged(site: SitesFromDbModel) {
        coroutineScope.launch {
            mSiteAddedSharedFlow.emit(site)
        }
    }

    fun import(data: V5SiteResponse) {
        // The snapshot is taken once, before the loop, so sites created in this loop are not
        // checked against later entries of the same response.
        val sites = allSites
        data.siteList?.forEach { currentSiteResponse ->
            val siteEmail = currentSiteResponse.email
            val newSiteToken = currentSiteResponse.siteToken
            val newSiteName = currentSiteResponse.name
            // An entry counts as existing only if it has an email. A matching token, compared
            // without case, takes priority. Without a token, both the user id and the email must
            // match, also without case.
            val isSiteExists = if (!siteEmail.isNullOrEmpty()) {
                if (!newSiteToken.isNullOrEmpty()) {
                    sites.any { it.siteToken?.lowercase() == newSiteToken.lowercase() }
                } else if (!newSiteName.isNullOrEmpty() && !siteEmail.isNullOrEmpty()) {
                    sites.any {
                        it.siteUserId?.lowercase() == newSiteName.lowercase() && it.siteEmailId?.lowercase() == siteEmail.lowercase()
                    }
                } else {
                    false
                }
            } else {
                false
            }
            if (!isSiteExists) {
                // The response name is used as both the label and the user id. Push is stored as
                // enabled (1), and the pmh data holds the response entry's toString().
                createSite(
                    currentSiteResponse.siteToken,
                    currentSiteResponse.name,
                    currentSiteResponse.name,
                    currentSiteResponse.email,
                    "SERVER_PASSWORD_PLACEHOLDER",
                    currentSiteResponse.toString(),
                    "",
                    1,
                    "",
                    currentSiteResponse.installerEmail
                )
            }
        }
    }

    companion object {
        private var sInstance: SitesRepository? = null

        @JvmStatic
        fun getInstance(context: Context): SitesRepository {
            // The first caller's context builds the only instance, and later contexts are ignored.
            if (sInstance == null) {
                sInstance = SitesRepository(context)
            }
            return sInstance!!
        }
    }
}
