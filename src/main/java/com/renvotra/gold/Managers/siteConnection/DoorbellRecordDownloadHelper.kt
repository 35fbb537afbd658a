/*
 * Downloads encrypted doorbell event images and videos, decrypts them into local files and derives
 * shareable or playable video copies from them. Notification data goes through apiV6Service, whose
 * response carries the image and video as base64 text. Stored recordings go through
 * apiDefaultService, which streams each thumbnailUri or videoUri straight to a file. Both paths
 * write the ciphertext to a temporary file in the external cache, decrypt it into the path given
 * by DownloadedDoorbellRecord, write the parsed metadata beside it when a metadata file is given,
 * and then delete the temporary file. The key for each site token comes from EncryptionRepo, and
 * one DoorbellRecordingGalleryWorker is kept per event id.
 */
package com.renvotra.gold.Managers.siteConnection

import android.content.Context
import android.util.Base64

import com.renvotra.R
import com.renvotra.Repository.doorBell.EncryptionRepo
import com.renvotra.gold.Databases.DoorbellRecordingRepository
import com.renvotra.gold.Managers.PdxStorageManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.DoorbellRecordMetadata
import com.renvotra.gold.Models.DoorbellRecordPrivateMetadata
import com.renvotra.gold.Models.DoorbellRecordPublicMetadata
import com.renvotra.gold.Models.DoorbellRecording
import com.renvotra.gold.Models.DoorbellRecordingGalleryWorker
import com.renvotra.gold.Models.DownloadedDoorbellRecord
import com.renvotra.gold.Models.NotificationCustomData
import com.renvotra.gold.Models.devices.doorBell.DoorBell
import com.renvotra.gold.deleteFile
import com.renvotra.gold.doorbellRecordingExistsInMediaStore
import com.renvotra.gold.utils.encryption.Chacha7539StreamMultiKey
import com.renvotra.gold.utils.extensions.toFile
import com.renvotra.gold.utils.network.apiDefault.service.ApiDefaultService
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import com.renvotra.neware.model.BasicConvertibleObject

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeoutOrNull

import org.koin.java.KoinJavaComponent.inject

import timber.log.Timber

/**
 * Every dependency is a Koin `inject` delegate, so each is looked up lazily on first use rather
 * than when the helper is constructed.
 */
class DoorbellRecordDownloadHelper {
    private val apiV6Service: ApiV6Service by inject(ApiV6Service::class.java)
    private val apiDefaultService: ApiDefaultService by inject(ApiDefaultService::class.java)

    private val encryptionRepo: EncryptionRepo by inject(EncryptionRepo::class.java)
    private val coroutineScope: CoroutineScope by inject(CoroutineScope::class.java)
    private val pdxStorageManager: PdxStorageManager by inject(PdxStorageManager::class.java)
    private val context: Context by inject(Context::class.java)
    private val doorbellRecordingRepository: DoorbellRecordingRepository by inject(DoorbellRecordingRepository::class.java)

    /**
     * Cache of gallery workers for this helper instance, keyed by the lowercased event id; entries
     * stay until clearDoorbellRecordingGalleryWorkerMap runs.
     */
    private val doorbellRecordingGalleryWorkerMap = HashMap<String, DoorbellRecordingGalleryWorker>()

    /**
     * Treats the record as already downloaded when either the image or the video file exists, so
     * an existing image alone is enough to skip fetching the video.
     */
    suspend fun getRecord(siteToken: String, doorbellSerial: String, eventId: String, url: String, encryptionKey: String): DownloadedDoorbellRecord {
        val downloadedDoorbellRecord = createDownloadedDoorbellRecord(siteToken, doorbellSerial, eventId, url)
        if (downloadedDoorbellRecord.imageFile?.exists() == true ||
            downloadedDoorbellRecord.videoFile?.exists() == true
        ) {
            return downloadedDoorbellRecord
        }

        return downloadRecord(siteToken, doorbellSerial, eventId, url, encryptionKey)
    }

    /**
     * The two base64 payloads are handled independently. A decode or decryption failure in the
     * video is caught and logged, and the image is still processed; each temporary ciphertext file
     * is deleted in its finally block, even when decoding throws.
     */
    private suspend fun downloadRecord(siteToken: String, serialNumber: String, eventId: String, url: String, encryptionKey: String): DownloadedDoorbellRecord {
        val downloadedDoorbellRecord = createDownloadedDoorbellRecord(siteToken, serialNumber, eventId, url)

        val results = fetchDoorbellRecord(apiV6Service.get(url))

        results?.data?.let {
            val videoBase64 = it.video
            if (videoBase64 != null) {
                // The `!!` assumes fromUrl always provides a video path whenever the response
                // contains video data.
                val video = downloadedDoorbellRecord.videoFile!!
                // The temporary ciphertext reuses the target's file name but lives under
                // externalCacheDir, so it never overwrites the decrypted target.
                val videoFile = getLocalTempEncryptedRecordFile(video.name)
                prepareSavingFile(videoFile)
                try {
                    val data = Base64.decode(videoBase64, Base64.DEFAULT)
                    videoFile.writeBytes(data)
                    this.decryptResourceFile(videoFile, video, downloadedDoorbellRecord.videoMetadataFile, encryptionKey)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                } finally {
                    videoFile.delete()
                }
            }

            val imageBase64 = it.image
            if (imageBase64 != null) {
                val image = downloadedDoorbellRecord.imageFile!!
                val imageFile = getLocalTempEncryptedRecordFile(image.name)
                prepareSavingFile(imageFile)
                try {
                    val data = Base64.decode(imageBase64, Base64.DEFAULT)
                    imageFile.writeBytes(data)
                    this.decryptResourceFile(imageFile, image, downloadedDoorbellRecord.imageMetadataFile, encryptionKey)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                } finally {
                    imageFile.delete()
                }
            }
        }

        return downloadedDoorbellRecord
    }

    /**
     * Returns false without throwing when the ciphertext file is missing. Otherwise the result
     * comes from decryptResourceStream.
     */
    private fun decryptResourceFile(encryptedFile: File, targetFile: File, metadataFile: File?, encryptionKey: String): Boolean {
        var result = false
        if (encryptedFile.exists()) {
            result = this.decryptResourceStream(FileInputStream(encryptedFile), targetFile, metadataFile, encryptionKey)
        } else {
            Timber.e("Decryption - File not exists!")
        }

        return result
    }

    /**
     * Recreates targetFile as an empty file first. Any exception after that, whether from metadata
     * parsing, decryption or cleanUp, is caught, the target is deleted and false is returned, so a
     * failed run leaves no partial output.
     */
    private fun decryptResourceStream(encryptedResourceS: InputStream, targetFile: File, metadataFile: File?, encryptionKey: String): Boolean {
        try {
            prepareSavingFile(targetFile)

            val decryptHelper = Chacha7539StreamMultiKey(encryptionKey, encryptedResourceS)
            // The metadata pair is read and parsed before decrypt runs. Malformed public or
            // private JSON therefore fails the whole call before any plaintext is written.
            val jsons = decryptHelper.getMetaData()
            val doorbellRecordMetadata = DoorbellRecordMetadata().apply {
                this.publicMetadata = BasicConvertibleObject.fromJSON(jsons.first, DoorbellRecordPublicMetadata::class.java)
                this.privateMetadata = BasicConvertibleObject.fromJSON(jsons.second, DoorbellRecordPrivateMetadata::class.java)
            }

            decryptHelper.decrypt(targetFile)
            // Metadata is saved only when decryption produced the target file. Callers pass null
            // here for thumbnails, so no metadata file is written for them.
            if (targetFile.exists()) {
                metadataFile?.let {
                    prepareSavingFile(metadataFile)
                    metadataFile.writeBytes(doorbellRecordMetadata.toString().toByteArray())
                }
            }

            Timber.e("Decryption SUCCESS")
            pdxStorageManager.cleanUp()
            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
            deleteFile(targetFile)
            Timber.e("Decryption FAILED")
            return false
        }
    }

    private fun getLocalTempEncryptedRecordFile(encryptedFileName: String) = File(context.externalCacheDir, encryptedFileName)

    /**
     * Replaces any existing file with a fresh empty one and creates missing parent directories
     * first. createNewFile throws an IOException if the parent still cannot be created.
     */
    private fun prepareSavingFile(file: File) {
        if (file.exists()) {
            file.delete()
        }

        file.parentFile?.let {
            if (!it.exists()) {
                it.mkdirs()
            }
        }

        file.createNewFile()
    }

    private fun createDownloadedDoorbellRecord(siteToken: String, serialNumber: String, eventId: String, url: String): DownloadedDoorbellRecord {
        return DownloadedDoorbellRecord.fromUrl(context, siteToken, serialNumber, eventId, url)
    }

    /**
     * A recording without a site token looks up the key for an empty token.
     */
    suspend fun getRecord(recording: DoorbellRecording): DownloadedDoorbellRecord {
        return this.getRecord(recording, getEncryptionKey(recording.siteToken ?: ""))
    }

    /**
     * Fetches the image and the video concurrently in the injected scope. awaitAll waits for both
     * and rethrows the first failure. The returned record is built before the downloads start, and
     * the records returned by the two async calls are not used.
     */
    private suspend fun getRecord(doorbellRecording: DoorbellRecording, encryptionKey: String): DownloadedDoorbellRecord {
        val downloadedDoorbellRecord = DownloadedDoorbellRecord.fromRecording(context, doorbellRecording)

        awaitAll(
            coroutineScope.async { getImageRecord(doorbellRecording, encryptionKey) },
            coroutineScope.async { getVideoRecord(doorbellRecording, encryptionKey) },
        )

        return downloadedDoorbellRecord
    }

    /**
     * Downloads only when the record has an image path that does not exist yet and the recording
     * has a non-empty thumbnailUri. A null imageFile skips the download, because `null == false`
     * is false.
     */
    private suspend fun getImageRecord(doorbellRecording: DoorbellRecording, encryptionKey: String): DownloadedDoorbellRecord {
        val downloadedDoorbellRecord = DownloadedDoorbellRecord.fromRecording(context, doorbellRecording)

        val imageFile = downloadedDoorbellRecord.imageFile
        if (imageFile?.exists() == false) {
            val thumbnailUri = doorbellRecording.thumbnailUri
            if (thumbnailUri?.isNotEmpty() == true) {
                this.downloadRecordFromS3Bucket(thumbnailUri, downloadedDoorbellRecord.imageFile!!, downloadedDoorbellRecord.imageMetadataFile!!, encryptionKey)
            }
        }

        return downloadedDoorbellRecord
    }

    /**
     * Follows the same rules as getImageRecord but uses videoUri and the video paths. The expiry
     * check runs only when a download is about to happen.
     */
    private suspend fun getVideoRecord(doorbellRecording: DoorbellRecording, encryptionKey: String): DownloadedDoorbellRecord {
        val downloadedDoorbellRecord = DownloadedDoorbellRecord.fromRecording(context, doorbellRecording)

        val videoFile = downloadedDoorbellRecord.videoFile
        if (videoFile?.exists() == false) {
            val videoUri = doorbellRecording.videoUri
            if (videoUri?.isNotEmpty() == true) {
                // Check the recording's expire date before downloading the video
                doorbellRecordingRepository.checkExpireDate(doorbellRecording)

                this.downloadRecordFromS3Bucket(doorbellRecording.videoUri!!, downloadedDoorbellRecord.videoFile!!, downloadedDoorbellRecord.videoMetadataFile!!, encryptionKey)
            }
        }

        return downloadedDoorbellRecord
    }

    /**
     * On a normal return the temporary ciphertext file is deleted, whether or not decryption ran.
     * Decryption is skipped when the response yields no data, and then any earlier destination
     * file is left as it was.
     */
    private suspend fun downloadRecordFromS3Bucket(sourceUri: String, destinationFile: File, destinationFileMetadata: File?, encryptionKey: String) {
        if (sourceUri.isEmpty()) {
            return
        }

        val destinationFileEncrypted = getLocalTempEncryptedRecordFile(destinationFile.name)
        prepareSavingFile(destinationFileEncrypted)

        // toFile writes the response body into the temporary file. The `data` it returns only
        // gates whether decryption is attempted.
        val results = apiDefaultService.get(sourceUri).toFile(destinationFileEncrypted)
        results?.data?.let {
            try {
                this@DoorbellRecordDownloadHelper.decryptResourceFile(destinationFileEncrypted, destinationFile, destinationFileMetadata, encryptionKey)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        destinationFileEncrypted.delete()
    }

    suspend fun getRecord(customData: NotificationCustomData): DownloadedDoorbellRecord? {
        return this.getRecord(customData, getEncryptionKey(customData.siteToken ?: ""))
    }

    /**
     * The event id is derived before validation. The method returns null if the site token, the
     * doorbell serial or the event thumbnail URL is null or empty, and that URL is what gets
     * downloaded.
     */
    suspend fun getRecord(customData: NotificationCustomData, encryptionKey: String): DownloadedDoorbellRecord? {
        val eventId = getEventId(customData)
        val siteToken = customData.siteToken
        if (siteToken.isNullOrEmpty()) {
            return null
        }
        val serialNumber = customData.doorbellSerial
        if (serialNumber.isNullOrEmpty()) {
            return null
        }
        val eventUrl = customData.eventThumbnail
        if (eventUrl.isNullOrEmpty()) {
            return null
        }

        return this.getRecord(siteToken, serialNumber, eventId, eventUrl, encryptionKey)
    }

    private fun getEncryptionKey(siteToken: String): String {
        // A site without a stored key gives an empty key; decryption then fails and the record is
        // reported as not downloaded.
        return encryptionRepo.getEncryptionKey(siteToken) ?: ""
    }

    /**
     * Picks the first non-empty value among eventId, itemId and a name cut from the thumbnail URL,
     * then uppercases it. For example, the thumbnail "events/abc123.jpg.chacha20?sig=1" has the
     * name "abc123.jpg.chacha20?sig=1", which becomes "abc123.jpg?sig=1", then "abc123.jpg", then
     * "abc123", and finally "ABC123". With none of the three present, the id comes from the
     * current time in milliseconds, so repeated calls give different ids.
     */
    fun getEventId(customData: NotificationCustomData): String {
        return when {
            customData.eventId.isNullOrEmpty().not() -> customData.eventId!!
            customData.itemId.isNullOrEmpty().not() -> customData.itemId!!
            customData.eventThumbnail.isNullOrEmpty().not() -> File(customData.eventThumbnail!!).name
                .replace(".chacha20", "")
                .split("?")[0]
                .split(".")[0]
            else -> "unknown-" + Calendar.getInstance().timeInMillis
        }.uppercase()
    }

    /**
     * The device serial is only checked here and is not passed on. A missing site token or serial
     * returns null, while a failed download still returns a record.
     */
    suspend fun getImageRecord(recording: DoorbellRecording): DownloadedDoorbellRecord? {
        val siteToken = recording.siteToken
        if (siteToken.isNullOrEmpty()) {
            return null
        }

        if (recording.deviceSerial.isNullOrEmpty()) {
            return null
        }

        return getImageRecord(recording, getEncryptionKey(siteToken))
    }

    /**
     * A null result means only that the recording lacks a site token or a device serial. A failed
     * download or decryption still returns a record whose video file does not exist, and callers
     * check for that separately.
     */
    private suspend fun getVideoRecord(doorbellRecording: DoorbellRecording): DownloadedDoorbellRecord? {
        val siteToken = doorbellRecording.siteToken
        if (siteToken.isNullOrEmpty()) {
            return null
        }

        if (doorbellRecording.deviceSerial.isNullOrEmpty()) {
            return null
        }

        return this.getVideoRecord(doorbellRecording, getEncryptionKey(siteToken))
    }

    /**
     * Reports each stage through messageListener. Returns null when the recording cannot be
     * fetched, when the decrypted video is missing, or when conversion leaves no shareable file. A
     * shareable file that already exists is returned without converting again.
     */
    suspend fun getSharableVideoFile(recording: DoorbellRecording, messageListener: ((String) -> Unit)? = null, progressListener: ((Int) -> Unit)? = null): File? {
        messageListener?.invoke(TranslationManager.getString(R.string.downloading_file))
        val downloadedDoorbellRecord = getVideoRecord(recording)
        if (downloadedDoorbellRecord == null) {
            messageListener?.invoke(TranslationManager.getString(R.string.file_download_failed))
            return null
        }
        messageListener?.invoke(TranslationManager.getString(""))

        val videoFile = downloadedDoorbellRecord.videoFile
        if (videoFile?.exists() != true) {
            messageListener?.invoke(TranslationManager.getString(R.string.file_decryption_failed))
            return null
        }

        // The `!!` assumes fromRecording always supplies a shareable path.
        val sharableFile = downloadedDoorbellRecord.sharableVideoFile!!
        if (sharableFile.exists()) {
            return sharableFile
        }

        messageListener?.invoke(TranslationManager.getString(R.string.converting_file2))
        convertVideoToSharableFile(videoFile, sharableFile, progressListener)

        if (sharableFile.exists()) {
            messageListener?.invoke(TranslationManager.getString(R.string.file_conversion_successful))
        } else {
            messageListener?.invoke(TranslationManager.getString(R.string.file_conversion_failed))
        }

        return if (sharableFile.exists()) sharableFile else null
    }

    /**
     * Conversion is limited to 5 * 60 * 1000 = 300000 ms, which is five minutes. On a null result,
     * including a timeout, the destination is deleted so a half-written file is not later taken
     * for a finished one.
     */
    private suspend fun convertVideoToSharableFile(sourceFile: File, destinationFile: File, progressListener: ((Int) -> Unit)? = null): File? {
        val results = withTimeoutOrNull(timeMillis = 5 * 60 * 1000L) {
            // The fully qualified name calls the package-level function of the same name, not this
            // private method, which would otherwise call itself.
            com.renvotra.gold.Managers.siteConnection.convertVideoToSharableFile(
                sourceFile = sourceFile,
                destinationFile = destinationFile,
                progressListener = progressListener
            )
        }

        if (results == null) {
            destinationFile.delete()
        }

        return results
    }

    /**
     * Limited to 60000 ms. On timeout the result is null, but unlike the shareable conversion the
     * destination file is not deleted.
     */
    private suspend fun convertVideoToPlayableFile(sourceFile: File, destinationFile: File): Unit? {
        return withTimeoutOrNull(60000L) {
            com.renvotra.gold.Managers.siteConnection.convertVideoToPlayableFile(sourceFile, destinationFile)
        }
    }

    /**
     * Temporarily appends "preview" to the recording's eventId, for example "E1" becomes
     * "E1preview", so every record built from the recording during this call uses that id. Callers
     * that share the same recording object see the changed id until the call ends. The original id
     * is restored before each return and when getVideoRecord throws.
     */
    suspend fun getPreviewPlayableVideoFile(recording: DoorbellRecording, messageListener: ((String) -> Unit)? = null): File? {
        messageListener?.invoke(TranslationManager.getString(R.string.downloading_file))
        val tempEventId = recording.eventId
        recording.eventId = "${recording.eventId}preview"
        val downloadedDoorbellRecord = try {
            getVideoRecord(recording)
        } catch (ex: Exception) {
            recording.eventId = tempEventId
            throw ex
        }
        if (downloadedDoorbellRecord == null) {
            messageListener?.invoke(TranslationManager.getString(R.string.file_download_failed))
            recording.eventId = tempEventId
            return null
        }
        messageListener?.invoke(TranslationManager.getString(""))

        val videoFile = downloadedDoorbellRecord.videoFile
        if (videoFile?.exists() != true) {
            messageListener?.invoke(TranslationManager.getString(R.string.file_decryption_failed))
            recording.eventId = tempEventId
            return null
        }

        // Conversion writes to playableFile, but both the cache check and the final return use
        // existingPlayableVideoFile as the record reports it.
        val playableFile = downloadedDoorbellRecord.playableVideoFile!!
        val existingPlayableVideoFile = downloadedDoorbellRecord.existingPlayableVideoFile
        if (existingPlayableVideoFile?.exists() == true) {
            recording.eventId = tempEventId
            return downloadedDoorbellRecord.existingPlayableVideoFile
        }

        messageListener?.invoke(TranslationManager.getString(R.string.converting_file2))
        convertVideoToPlayableFile(videoFile, playableFile)

        if (playableFile.exists()) {
            messageListener?.invoke(TranslationManager.getString(R.string.file_conversion_successful))
        } else {
            messageListener?.invoke(TranslationManager.getString(R.string.file_conversion_failed))
        }

        recording.eventId = tempEventId
        return downloadedDoorbellRecord.existingPlayableVideoFile
    }

    /**
     * Works like getPreviewPlayableVideoFile but with the recording's own event id. The result is
     * null unless the record reports an existing playable file after conversion.
     */
    suspend fun getPlayableVideoFile(recording: DoorbellRecording, messageListener: ((String) -> Unit)? = null): File? {
        messageListener?.invoke(TranslationManager.getString(R.string.downloading_file))
        val downloadedDoorbellRecord = getVideoRecord(recording)
        if (downloadedDoorbellRecord == null) {
            messageListener?.invoke(TranslationManager.getString(R.string.file_download_failed))
            return null
        }
        messageListener?.invoke("")

        val videoFile = downloadedDoorbellRecord.videoFile
        if (videoFile?.exists() != true) {
            messageListener?.invoke(TranslationManager.getString(R.string.file_decryption_failed))
            return null
        }

        val playableFile = downloadedDoorbellRecord.playableVideoFile!!
        val existingPlayableVideoFile = downloadedDoorbellRecord.existingPlayableVideoFile
        if (existingPlayableVideoFile?.exists() == true) {
            return downloadedDoorbellRecord.existingPlayableVideoFile
        }

        messageListener?.invoke(TranslationManager.getString(R.string.converting_file2))
        convertVideoToPlayableFile(videoFile, playableFile)

        if (playableFile.exists()) {
            messageListener?.invoke(TranslationManager.getString(R.string.file_conversion_successful))
        } else {
            messageListener?.invoke(TranslationManager.getString(R.string.file_conversion_failed))
        }

        return downloadedDoorbellRecord.existingPlayableVideoFile
    }

    private fun getDoorbellThumbnailUrl(siteToken: String, serialNumber: String): File {
        return DownloadedDoorbellRecord.getThumbnailFile(context, siteToken, serialNumber)
    }

    /**
     * Only builds the record paths from notification data and makes no request here. Returns null
     * when the data is missing or lacks a thumbnail URL, a site token or a doorbell serial.
     */
    fun getExistingDownloadedDoorbellRecord(customData: NotificationCustomData?): DownloadedDoorbellRecord? {
        if (customData == null) {
            return null
        }

        if (customData.eventThumbnail.isNullOrEmpty() ||
            customData.siteToken.isNullOrEmpty() ||
            customData.doorbellSerial.isNullOrEmpty()
        ) {
            return null
        }

        return DownloadedDoorbellRecord.fromUrl(context, customData.siteToken!!, customData.doorbellSerial!!, getEventId(customData), customData.eventThumbnail!!)
    }

    fun getExistingDownloadedDoorbellRecord(recording: DoorbellRecording): DownloadedDoorbellRecord {
        return DownloadedDoorbellRecord.fromRecording(context, recording)
    }

    suspend fun getThumbnail(doorBell: DoorBell): File? {
        return getDoorbellThumbnail(doorBell.siteToken, doorBell.doorbellSerial)
    }

    /**
     * Asks the API for the doorbell's latest thumbnail, then downloads and decrypts it into the
     * thumbnail file for this site and serial, without any metadata file. If the response has no
     * imageUrl, a file left by an earlier call is still returned.
     */
    suspend fun getDoorbellThumbnail(siteToken: String, doorbellSerial: String): File? {
        val destinationFile = getDoorbellThumbnailUrl(siteToken, doorbellSerial)
        val encryptionKey = getEncryptionKey(siteToken)
        val results = fetchDoorbellThumbnail(apiV6Service.getLastThumbnail(siteToken, doorbellSerial))
        results?.data?.imageUrl?.let {
            downloadRecordFromS3Bucket(it, destinationFile, null, encryptionKey)
        }

        return if (destinationFile.exists()) destinationFile else null
    }

    fun isRecordExistsInMediaStore(record: DownloadedDoorbellRecord): Boolean {
        return doorbellRecordingExistsInMediaStore(context, record)
    }

    /**
     * Keys are lowercased, and getEventId uppercases, so "ABC123" and "abc123" share one worker.
     * The recording is set only when the worker is first created, and later calls with a different
     * recording do not change it.
     */
    fun getDoorbellRecordingGalleryWorker(eventId: String, recording: DoorbellRecording?): DoorbellRecordingGalleryWorker {
        val mapKey = eventId.lowercase()
        var resultWorker = doorbellRecordingGalleryWorkerMap[mapKey]
        if (resultWorker == null) {
            resultWorker = DoorbellRecordingGalleryWorker(context, this)
            recording?.let {
                resultWorker.setRecording(recording)
            }
            doorbellRecordingGalleryWorkerMap[mapKey] = resultWorker
        }

        return resultWorker
    }

    /**
     * Cancels every cached worker before emptying the map, so no cancelled worker can be returned
     * from it afterwards.
     */
    fun clearDoorbellRecordingGalleryWorkerMap() {
        doorbellRecordingGalleryWorkerMap.entries.forEach {
            it.value.cancel()
        }
        doorbellRecordingGalleryWorkerMap.clear()
    }
}
