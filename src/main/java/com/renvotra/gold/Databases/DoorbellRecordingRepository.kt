/*
 * Keeps a local SQLite copy of doorbell recordings in the doorbell_recordings table and keeps it
 * in step with the server through apiV6Service. fetchAll and fetchLatest tag each server item with
 * the site token and upsert it by event_id through setRecordings. They then push the site token
 * into a shared flow so readers can reload, and local deletes push the same signal. Reads turn
 * cursor rows back into DoorbellRecording objects with getDoorbellRecording. The database opens
 * lazily from dbHelper, so dbHelper must be assigned before the first query; each constructor
 * assigns it and also launches initialRecordingsSync on the injected scope.
 */
package com.renvotra.gold.Databases

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import com.renvotra.gold.Models.DeleteDoorbellRecordingResponse
import com.renvotra.gold.Models.DoorbellRecording
import com.renvotra.gold.Models.DownloadedDoorbellRecord
import com.renvotra.gold.Models.GetDoorbellRecordingsResponse
import com.renvotra.gold.getNotNull
import com.renvotra.gold.utils.extensions.toInt
import com.renvotra.gold.utils.network.apiDefault.service.ApiDefaultService
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.koin.java.KoinJavaComponent.inject
import retrofit2.awaitResponse

/**
 * Every instance uses the same table through DbManager, and getInstance hands out one shared
 * instance; the constructors are also public, so other instances can be made directly.
 */
class DoorbellRecordingRepository {

    private val context by inject<Context>(Context::class.java)
    internal val apiV6Service: ApiV6Service by inject(ApiV6Service::class.java)
    private val apiDefaultService by inject<ApiDefaultService>(ApiDefaultService::class.java)
    /**
     * Koin's inject is lazy, so this scope is resolved the first time a constructor launches on
     * it.
     */
    private val mCoroutineScope by inject<CoroutineScope>(CoroutineScope::class.java)
    internal val pushRepository: PushRepository by inject(PushRepository::class.java)
    /**
     * Opened on first use, so dbHelper must already be assigned when any query, insert or isOpen
     * call first touches db.
     */
    private val db: SQLiteDatabase by lazy {
        DbManager().getDatabase(DbEntityType.DOORBELL_RECORDING_REPOSITORY, dbHelper)
    }
    internal lateinit var dbHelper: DataBaseHelper

    /**
     * Created with no replay and no buffer, so a site token emitted while nobody collects is
     * dropped, and emit suspends until collectors take it; onRecordingsListChanged emits from a
     * launched coroutine so callers never wait on that.
     */
    private val mRecordingsListChangeFlow = MutableSharedFlow<String>()
    private val recordingsListChangeFlow = mRecordingsListChangeFlow.asSharedFlow()

    // Its readers ask for it through this function.
    fun getRecordingsListChangeFlow() = recordingsListChangeFlow

    companion object {
        private var sInstance: DoorbellRecordingRepository? = null

        /**
         * The first call creates the instance from its context; later calls return that same
         * instance and ignore the context they pass.
         */
        @JvmStatic
        fun getInstance(context: Context): DoorbellRecordingRepository {
            if (sInstance == null) {
                sInstance = DoorbellRecordingRepository(context)
            }
            return sInstance!!
        }
    }

    constructor(context: Context) {
        mCoroutineScope.launch {
            this@DoorbellRecordingRepository.initialRecordingsSync()
        }
        dbHelper = DataBaseHelper.getInstance(context)
    }

    constructor(dataBaseHelper: DataBaseHelper) {
        mCoroutineScope.launch {
            this@DoorbellRecordingRepository.initialRecordingsSync()
        }
        dbHelper = dataBaseHelper
    }

    /**
     * Always inserts a new row, with no check for an existing event_id; returns the new row id, or
     * -1 if SQLite rejects the insert.
     */
    fun addRecording(recording: DoorbellRecording): Long {
        return db.insert(
            "doorbell_recordings",
            null,
            getRecordingContentValues(recording)
        )
    }

    /**
     * Rewrites every column of the row with this _id and returns how many rows changed, 0 if the
     * id is absent.
     */
    fun updateRecording(recording: DoorbellRecording, recodingId: Int): Int {
        return db.update(
            "doorbell_recordings",
            getRecordingContentValues(recording),
            "_id = ?",
            arrayOf(recodingId.toString())
        )
    }

    /**
     * Inserts each recording with no duplicate check, so calling this twice with the same list
     * stores each event twice.
     */
    fun addRecordings(recordingList: List<DoorbellRecording>) {
        for (recording in recordingList) {
            addRecording(recording)
        }
    }

    /**
     * Upserts each recording by event_id, one lookup and one write per item, with no transaction
     * around the loop.
     */
    fun setRecordings(recordingList: List<DoorbellRecording>) {
        for (recording in recordingList) {
            addOrUpdateRecording(recording)
        }
    }

    /**
     * getRecordingId returns the _id of the first row with the same event_id, or -1 when there is
     * none, which selects insert over update.
     */
    fun addOrUpdateRecording(recording: DoorbellRecording) {
        val recordingId = getRecordingId(recording)
        if (recordingId == -1) {
            addRecording(recording)
        } else {
            updateRecording(recording, recordingId)
        }
    }

    /**
     * Reading this opens the database if it is not open yet.
     */
    fun isOpen() = db.isOpen

    /**
     * Each deletion emits its own change signal, so removing five recordings for a site emits that
     * site token five times.
     */
    fun deleteBySiteToken(siteToken: String) {
        val list = getRecordingsForSite(siteToken)
        for (recording in list) {
            delete(recording)
        }
    }

    /**
     * Recordings with a null or empty eventId are skipped entirely; otherwise the local video file
     * goes first, then every row with that event_id.
     */
    fun delete(item: DoorbellRecording) {
        item.eventId?.let {
            if (it.isNotEmpty()) {
                DownloadedDoorbellRecord.fromRecording(context, item).deleteExistingPlayableVideoFile()
                db.delete(
                    "doorbell_recordings",
                    "event_id = ?",
                    arrayOf(it)
                )
                // A recording with no site token emits an empty string as the changed site.
                onRecordingsListChanged(item.siteToken ?: "")
            }
        }
    }

    fun delete(list: List<DoorbellRecording>) {
        for (item in list) {
            delete(item)
        }
    }

    /**
     * Rows are grouped by event_id, so duplicate rows for one event come back as one, newest first
     * by create_date compared as text. For paging, startPosition 20 with limitSize 0 gives LIMIT
     * 20,-1, which in SQLite skips 20 rows and returns all the rest; startPosition 0 with
     * limitSize 1 gives LIMIT 0,1, the single newest row.
     */
    fun getRecordingsForSite(siteToken: String?, startPosition: Int = 0, limitSize: Int = 0): ArrayList<DoorbellRecording> {
        val list = ArrayList<DoorbellRecording>()

        // The LIMIT clause is appended to the ORDER BY argument of the query
        val limitStr = if (startPosition > 0 || limitSize > 0) {
            " LIMIT $startPosition,${if (limitSize > 0) limitSize else -1}"
        } else ""

        db.query(
            "doorbell_recordings", DoorbellRecordingTable.AllColumns,
            "site_token = ?",
            arrayOf(siteToken.getNotNull()),
            "event_id",
            null,
            "create_date DESC $limitStr"
        ).use { cursor ->
            cursor.moveToFirst()
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // never runs and the list stays empty.
            while (!cursor.isAfterLast) {
                list.add(getDoorbellRecording(cursor))
                cursor.moveToNext()
            }
        }

        return list
    }

    /**
     * Returns rows of the site whose _id is greater than the given id, that is rows inserted after
     * it, grouped by event_id and sorted like getRecordingsForSite.
     */
    fun getRecordingsAfterId(siteToken: String?, id: Int): ArrayList<DoorbellRecording> {
        val list = ArrayList<DoorbellRecording>()

        db.query(
            "doorbell_recordings", DoorbellRecordingTable.AllColumns,
            "site_token = ? AND _id > ?",
            arrayOf(siteToken.getNotNull(), id.toString()),
            "event_id",
            null,
            "create_date DESC"
        ).use { cursor ->
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                list.add(getDoorbellRecording(cursor))
                cursor.moveToNext()
            }
        }

        return list
    }

    /**
     * Unlike getRecordingsForSite, this matches the site token without regard to case and does not
     * group by event_id, so duplicate rows for one event are each counted.
     */
    fun getRecordingsCountForSite(siteToken: String?): Long {
        return DatabaseUtils.queryNumEntries(
            db,
            "doorbell_recordings",
            "lower(site_token) = lower(?)",
            arrayOf(siteToken.getNotNull())
        )
    }

    /**
     * Looks a recording up only by its eventId; the site token plays no part in the match.
     */
    private fun getRecordingId(recording: DoorbellRecording): Int {
        val cursor = db.query(
            "doorbell_recordings",
            arrayOf("_id"),
            "event_id = ?",
            arrayOf(recording.eventId),
            null, null, null
        )
        // use closes the cursor whether or not a row was found.
        return cursor.use {
            if (it.moveToFirst()) {
                it.getInt(0)
            } else -1
        }
    }

    /**
     * Returns the first row with this event id, or null when none exists.
     */
    fun getRecordingByEventId(eventId: String): DoorbellRecording? {
        var result: DoorbellRecording? = null
        db.query(
            "doorbell_recordings", DoorbellRecordingTable.AllColumns,
            "event_id = ?",
            arrayOf(eventId),
            null, null, null
        ).use { cursor ->
            if (cursor.moveToFirst()) {
                result = getDoorbellRecording(cursor)
            }
            cursor.close()
        }
        return result
    }

    /**
     * The cursor must be positioned on a row and contain every column read here, as
     * DoorbellRecordingTable.AllColumns does; SQL NULL becomes null for text fields, 0 for
     * event_code and false for record_trash.
     */
    fun getDoorbellRecording(cursor: Cursor) = DoorbellRecording().apply {
        var columnIndex = cursor.getColumnIndex("site_token")
        siteToken = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
        columnIndex = cursor.getColumnIndex("device_serial")
        deviceSerial = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
        columnIndex = cursor.getColumnIndex("event_id")
        eventId = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
        columnIndex = cursor.getColumnIndex("event_code")
        eventCode = if (cursor.isNull(columnIndex)) 0 else cursor.getInt(columnIndex)
        columnIndex = cursor.getColumnIndex("event_type")
        eventType = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
        columnIndex = cursor.getColumnIndex("create_date")
        createDate = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
        columnIndex = cursor.getColumnIndex("thumbnail_s3key")
        thumbnailS3Key = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
        columnIndex = cursor.getColumnIndex("thumbnail_file_name")
        thumbnailFileName = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
        columnIndex = cursor.getColumnIndex("thumbnail_file_size")
        thumbnailFileSize = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
        columnIndex = cursor.getColumnIndex("s3_bucket")
        s3Bucket = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
        columnIndex = cursor.getColumnIndex("thumbnail_uri")
        thumbnailUri = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
        columnIndex = cursor.getColumnIndex("panel_serial")
        panelSerial = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
        columnIndex = cursor.getColumnIndex("expire_date")
        expireDate = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
        columnIndex = cursor.getColumnIndex("video_s3key")
        videoS3Key = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
        columnIndex = cursor.getColumnIndex("video_file_name")
        videoFileName = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
        columnIndex = cursor.getColumnIndex("video_file_size")
        videoFileSize = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
        columnIndex = cursor.getColumnIndex("media_type")
        mediaType = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
        columnIndex = cursor.getColumnIndex("video_uri")
        videoUri = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
        columnIndex = cursor.getColumnIndex("record_trash")
        // Only a stored value of exactly 1 reads back as true; any other number reads as false.
        trash = if (cursor.isNull(columnIndex)) false else cursor.getInt(columnIndex) == 1
        columnIndex = cursor.getColumnIndex("doorbell_name")
        doorbellName = if (!cursor.isNull(columnIndex)) cursor.getString(columnIndex) else null
    }

    /**
     * _id is never written, so an insert gets a fresh row id and an update keeps the existing one.
     */
    private fun getRecordingContentValues(recording: DoorbellRecording) = ContentValues().apply {
        put("device_serial", recording.deviceSerial.getNotNull())
        put("event_id", recording.eventId.getNotNull())
        put("event_code", recording.eventCode)
        put("event_type", recording.eventType.getNotNull())
        put("create_date", recording.createDate.getNotNull())
        put("thumbnail_s3key", recording.thumbnailS3Key.getNotNull())
        put("thumbnail_file_name", recording.thumbnailFileName.getNotNull())
        put("thumbnail_file_size", recording.thumbnailFileSize.getNotNull())
        put("s3_bucket", recording.s3Bucket.getNotNull())
        put("thumbnail_uri", recording.thumbnailUri.getNotNull())
        put("panel_serial", recording.panelSerial.getNotNull())
        put("expire_date", recording.expireDate.getNotNull())
        put("video_s3key", recording.videoS3Key.getNotNull())
        put("video_file_name", recording.videoFileName.getNotNull())
        put("video_file_size", recording.videoFileSize.getNotNull())
        put("video_uri", recording.videoUri.getNotNull())
        put("media_type", recording.mediaType.getNotNull())
        put("site_token", recording.siteToken.getNotNull())
        put("doorbell_name", recording.doorbellName.getNotNull())
        val trash = recording.trash
        // A null trash flag is stored as 0, which getDoorbellRecording reads back as false.
        put("record_trash", if (trash != null) trash.toInt() else 0)
    }

    private fun onRecordingsListChanged(siteToken: String) {
        mCoroutineScope.launch {
            mRecordingsListChangeFlow.emit(siteToken)
        }
    }

    /**
     * Uses the createDate of the newest stored row as the start date, so only newer recordings are
     * requested; with no stored rows the start date is null and fetchAll asks for everything.
     */
    suspend fun fetchLatest(siteToken: String, forceNotifyOnFinish: Boolean = false) {
        val latest = getRecordingsForSite(siteToken, 0, 1).firstOrNull()
        fetchAll(siteToken, latest?.createDate, forceNotifyOnFinish)
    }

    /**
     * Stores whatever the server returns for the site and notifies readers only when something
     * arrived or forceNotifyOnFinish is set.
     */
    suspend fun fetchAll(siteToken: String, startDate: String? = null, forceNotifyOnFinish: Boolean = false) {
        val call = apiV6Service.getDoorbellRecordings(siteToken, startDate)
        // After 30 seconds the request is abandoned and response is null, which the steps below
        // treat as an empty list.
        val response = withTimeoutOrNull(30000L) {
            FetchAllRequest(call)()
        }
        val data = response?.data
        val list = data?.dataList ?: ArrayList()
        for (item in list) {
            item.siteToken = siteToken
        }

        // The site token has to be set on each item first, because stored rows are later found by
        // site_token.
        setRecordings(list)
        if(list.size > 0 || forceNotifyOnFinish){
            onRecordingsListChanged(siteToken)
        }
    }

    /**
     * Returns the first recording in the response with its site token set, or null on timeout or
     * an empty list; nothing is stored here.
     */
    suspend fun fetchRecording(siteToken: String, eventId: String): DoorbellRecording? {
        val call = apiV6Service.getDoorbellRecording(siteToken, eventId)
        val response = withTimeoutOrNull(30000L) {
            FetchRecordingRequest(call)()
        }
        val data = response?.data
        val result = data?.dataList?.firstOrNull()
        result?.siteToken = siteToken
        return result
    }

    /**
     * The list is stored locally before any server call. Each coroutineScope waits for everything
     * started inside it, so each restore and each link check finish before the loop moves to the
     * next item.
     */
    suspend fun restoreRecordings(siteToken: String, list: List<DoorbellRecording>) {
        setRecordings(list)

        val jobs = arrayListOf<Deferred<DoorbellRecording>>()

        for (item in list) {
            // The server takes the recording out of its trash before its links are refreshed
            coroutineScope { RestoreRecordingAsync(this@DoorbellRecordingRepository, item).restore(this) }
            val job = coroutineScope {
                async { checkExpireDate(item) }
            }
            jobs.add(job)
        }
        // Every deferred is already complete at this point, so this only collects their results.
        jobs.awaitAll()

        onRecordingsListChanged(siteToken)
    }

    /**
     * Trash listings are returned to the caller with the site token set but are never written to
     * the local table.
     */
    suspend fun getTrashRecordings(siteToken: String, doorbellSerial: String): GetDoorbellRecordingsResponse? {
        val call = apiV6Service.getDoorbellTrashRecordings(doorbellSerial, siteToken)
        val response = withTimeoutOrNull(30000L) {
            GetTrashRecordingsFetch(call).fetch()
        }
        val data = response?.data
        data?.let { result ->
            for (item in result.dataList.orEmpty()) {
                item.siteToken = siteToken
            }
        }
        return data
    }

    /**
     * Null fields are sent as empty strings; only the server is asked, and the local row is left
     * as it is.
     */
    suspend fun moveDoorbellRecordingToTrash(recording: DoorbellRecording): DeleteDoorbellRecordingResponse? {
        return moveDoorbellRecordingToTrash(
            recording.siteToken ?: "",
            recording.deviceSerial ?: "",
            recording.eventId ?: ""
        )
    }

    suspend fun moveDoorbellRecordingToTrash(
        siteToken: String,
        doorbellSerial: String,
        eventId: String
    ): DeleteDoorbellRecordingResponse? {
        val call = apiV6Service.moveDoorbellRecordingToTrash(doorbellSerial, eventId, siteToken)
        val response = withTimeoutOrNull(30000L) {
            MoveToTrashFetch(call).fetch()
        }
        return response?.data
    }

    /**
     * Refreshes a recording's links from the server when its video link has expired or either link
     * is missing, and returns the same object, updated in place when the refresh succeeds.
     */
    suspend fun checkExpireDate(recording: DoorbellRecording): DoorbellRecording {
        var videoExpires = 0L

        recording.videoUri?.let { uri ->
            val videoUri = Uri.parse(uri)
            // The Expires query value is read as seconds and turned into milliseconds, so
            // Expires=1000 gives 1,000,000; a missing or non-numeric value leaves 0.
            videoExpires = videoUri.getQueryParameter("Expires")?.toLongOrNull()?.times(1000L) ?: 0L
        }

        val thumbnailUri = recording.thumbnailUri

        // With videoExpires at 0 the current time is always later, so a video link without a
        // usable Expires value is always refreshed; the thumbnail link's own expiry is never
        // checked.
        val shouldUpdate = (System.currentTimeMillis() >= videoExpires)
                || thumbnailUri.isNullOrEmpty()
                || recording.videoUri.isNullOrEmpty()

        if (shouldUpdate) {
            val updated = fetchRecording(recording.siteToken ?: "", recording.eventId ?: "")
            if (updated != null) {
                val isValid = !updated.thumbnailUri.isNullOrEmpty() && !updated.videoUri.isNullOrEmpty()
                // A reply missing either link is ignored, so the stored row and the caller's
                // object keep their old links.
                if (isValid) {
                    addOrUpdateRecording(updated)
                    // The caller's object is changed as well, so lists already holding it show the
                    // new links without another read.
                    recording.videoUri = updated.videoUri
                    recording.thumbnailUri = updated.thumbnailUri
                }
            }
        }

        return recording
    }

    /**
     * Results come back in the same order as the input list, each being the same object that was
     * passed in.
     */
    suspend fun checkExpireDate(list: List<DoorbellRecording>): List<DoorbellRecording> {
        val jobs = arrayListOf<Deferred<DoorbellRecording>>()
        for (item in list) {
            // coroutineScope waits for its async child before returning, so the items are checked
            // one after another.
            val job = coroutineScope {
                async { checkExpireDate(item) }
            }
            jobs.add(job)
        }
        return jobs.awaitAll()
    }
}
