/*
 * Describes where the files of one downloaded doorbell event live on the device and builds those
 * paths. A record stores absolute file paths as strings under Gson names and exposes them as File
 * objects, plus the names of the converted and shareable video files derived from the video path.
 * The companion factories fromUrl and fromRecording fill a record through a chain of directory
 * helpers: pictures dir / DoorbellRecordings / SITE / SERIAL / EVENT / type / file name. The
 * delete helpers act only on paths already set, so a record must first come from a factory or from
 * deserialization.
 */
package com.renvotra.gold.Models

import android.content.Context
import android.os.Environment
import com.google.gson.annotations.SerializedName
import com.renvotra.gold.utils.extensions.deleteAll
import com.renvotra.neware.model.BasicConvertibleObject
import java.io.File
import java.util.Calendar
import java.util.Locale

/**
 * DownloadedDoorbellRecord keeps file details for both image and video file on device
 */
class DownloadedDoorbellRecord :
    BasicConvertibleObject() {
    /**
     * When the factories below set the *Url fields, they hold absolute local file paths, not
     * remote addresses, and any of them may stay null.
     */
    @SerializedName("site_token")
    var siteToken: String? = null
    @SerializedName("doorbell_serial")
    var doorbellSerial: String? = null
    @SerializedName("image_url")
    var imageUrl: String? = null
    @SerializedName("image_metadata_url")
    var imageMetadataUrl: String? = null
    @SerializedName("video_url")
    var videoUrl: String? = null
    @SerializedName("video_metadata_url")
    var videoMetadataUrl: String? = null

    /**
     * Each access builds a new File from the stored path and returns null while the path is null;
     * nothing is checked on disk.
     */
    val imageFile: File?
        get() = imageUrl?.let { File(it) }

    val imageMetadataFile: File?
        get() = imageMetadataUrl?.let { File(it) }

    val videoFile: File?
        get() = videoUrl?.let { File(it) }

    val videoMetadataFile: File?
        get() = videoMetadataUrl?.let { File(it) }

    /**
     * Converted playable video file, next to the video file with a "cnv-" prefix
     */
    val playableVideoFile: File?
        get() {
            // The base name is the text before the first dot, so ".../video/CLIP.avi" gives
            // "cnv-CLIP.mp4" and "a.b.mp4" gives "cnv-a.mp4" in the same folder.
            var playableVideoFile: File? = null
            val videoFile: File? = videoFile
            if (videoFile != null) {
                val dir: String? = videoFile.getParent()
                playableVideoFile = File(
                    dir, "cnv-" + videoFile.name
                        .split(".")
                        .toTypedArray()[0] + ".mp4"
                )
            }
            return playableVideoFile
        }

    /**
     * Shareable video file, next to the video file
     */
    val sharableVideoFile: File?
        get() {
            var sharableVideoFile: File? = null
            val videoFile: File? = videoFile
            if (videoFile != null) {
                val dir: String? = videoFile.getParent()
                // Same base-name rule without the prefix: "CLIP.avi" becomes "CLIP.mp4". When the
                // downloaded video already ends in a single ".mp4", this is the video file itself.
                sharableVideoFile = File(
                    dir, videoFile.name
                        .split(".")
                        .toTypedArray()[0] + ".mp4"
                )
            }
            return sharableVideoFile
        }

    /**
     * Video file shown in the gallery, same as the shareable video file
     */
    val galleryVideoFile: File?
        get() {
            // Gallery and shareable paths are identical, so anything written for one is found
            // through the other.
            return sharableVideoFile
        }

    /**
     * First of the gallery, shareable and playable video files that exists
     */
    val existingPlayableVideoFile: File?
        get() = if (galleryVideoFile?.exists() == true) galleryVideoFile
        else if (sharableVideoFile?.exists() == true) sharableVideoFile
        else if (playableVideoFile?.exists() == true) playableVideoFile
        else null

    /**
     * delete generated playable file from internal storage
     */
    fun deleteExistingPlayableVideoFile(): Boolean? {
        // At most one file goes per call. The shareable file is tried first, so an existing cnv-
        // file stays until a later call. The result is delete()'s outcome, or null when neither
        // file exists.
        if (sharableVideoFile?.exists() == true) {
            return sharableVideoFile?.delete()
        }
        if (playableVideoFile?.exists() == true) {
            return playableVideoFile?.delete()
        }
        return null
    }

    /**
     * Deletes the whole event folder holding the image and video files
     */
    fun deleteAll() {
        (imageFile ?: videoFile)?.parentFile?.parentFile?.deleteAll()
    }

    companion object {
        /**
         * Appended to the full media file name, so "CLIP.mp4" has the metadata file
         * "CLIP.mp4.meta.txt" in the same type folder.
         */
        private const val METADATA_SUFFIX: String = ".meta.txt"
        const val FILE_DIR: String = "DoorbellRecordings"
        private const val TYPE_IMAGE: String = "image"
        private const val TYPE_VIDEO: String = "video"
        /**
         * Builds a record with the local image/video and metadata file paths
         * derived from the file name of the given url
         */
        @JvmStatic
        fun fromUrl(
            context: Context,
            siteToken: String,
            doorbellSerial: String,
            eventId: String,
            url: String
        ): DownloadedDoorbellRecord {
            val record: DownloadedDoorbellRecord =
                DownloadedDoorbellRecord()
            // The file name after the last slash loses ".chacha20" and anything from "?" on, so
            // "x/CLIP.mp4.chacha20?k=1" becomes "CLIP.mp4".
            val remoteUrl = File(url).name.replace(".chacha20", "").split("?")
                .toTypedArray()[0]
            record.siteToken = siteToken
            record.doorbellSerial = doorbellSerial
            // The image and the video get the same file name and differ only in their "image" or
            // "video" subfolder.
            record.imageUrl = getLocalDecryptedRecordFile(
                context,
                siteToken,
                doorbellSerial,
                eventId,
                TYPE_IMAGE,
                remoteUrl
            ).absolutePath
            // imageUrl was assigned just above, so imageFile is non-null here. The metadata file
            // reuses that final file name.
            record.imageMetadataUrl = getLocalMetadataFile(
                context,
                siteToken,
                doorbellSerial,
                eventId,
                TYPE_IMAGE,
                record.imageFile!!.name
            ).absolutePath
            record.videoUrl = getLocalDecryptedRecordFile(
                context,
                siteToken,
                doorbellSerial,
                eventId,
                TYPE_VIDEO,
                remoteUrl
            ).absolutePath
            record.videoMetadataUrl = getLocalMetadataFile(
                context,
                siteToken,
                doorbellSerial,
                eventId,
                TYPE_VIDEO,
                record.videoFile!!.name
            ).absolutePath
            return record
        }

        /**
         * Builds a record with the local image/video and metadata file paths of a doorbell recording
         */
        @JvmStatic
        fun fromRecording(
            context: Context,
            recording: DoorbellRecording
        ): DownloadedDoorbellRecord {
            val record: DownloadedDoorbellRecord =
                DownloadedDoorbellRecord()
            record.siteToken = recording.siteToken
            record.doorbellSerial = recording.deviceSerial
            // The event folder name comes from the first non-empty source, then is uppercased.
            // That is the event id, or the video or thumbnail name without ".chacha20" cut at its
            // first dot ("clip01.mp4.chacha20" gives "CLIP01"), or "unknown-" plus the current
            // millis. The last case differs on every call.
            val eventId: String =
                (if (!recording.eventId.isNullOrEmpty()) recording.eventId!! else if (!recording.videoFileName.isNullOrEmpty()) recording.videoFileName!!.replace(
                    ".chacha20",
                    ""
                ).split(".").toTypedArray()[0] else if (!recording.thumbnailFileName.isNullOrEmpty()) recording.thumbnailFileName!!.replace(
                    ".chacha20",
                    ""
                ).split(".").toTypedArray()[0] else "unknown-" + Calendar.getInstance()
                    .timeInMillis).uppercase()
            // Image paths are set only with a non-empty serial and a thumbnail name; otherwise
            // they stay null. A null site token is passed as an empty string, so the site segment
            // is empty.
            if (!record.doorbellSerial.isNullOrEmpty() && recording.thumbnailFileName != null) {
                val thumbnail: String = recording.thumbnailFileName!!.replace(".chacha20", "")
                record.imageUrl = getLocalDecryptedRecordFile(
                    context, record.siteToken ?: "", record.doorbellSerial!!, eventId, TYPE_IMAGE,
                    thumbnail
                ).absolutePath
                record.imageMetadataUrl = getLocalMetadataFile(
                    context, record.siteToken ?: "", record.doorbellSerial!!, eventId, TYPE_IMAGE,
                    thumbnail
                ).absolutePath
            }
            // Same rule for the video: no serial or no video file name leaves videoUrl and
            // videoMetadataUrl null, and the video getters then return null.
            if (!record.doorbellSerial.isNullOrEmpty() && recording.videoFileName != null) {
                val video: String = recording.videoFileName!!.replace(".chacha20", "")
                record.videoUrl = getLocalDecryptedRecordFile(
                    context,
                    record.siteToken ?: "",
                    record.doorbellSerial!!,
                    eventId,
                    TYPE_VIDEO,
                    video
                ).absolutePath
                record.videoMetadataUrl = getLocalMetadataFile(
                    context, record.siteToken ?: "", record.doorbellSerial!!, eventId, TYPE_VIDEO,
                    video
                ).absolutePath
            }
            return record
        }

        /**
         * <external pictures dir>/DoorbellRecordings/
         */
        @JvmStatic
        fun getExternalBaseFilesDir(context: Context): File {
            // Android returns null from getExternalFilesDir when shared storage is unavailable.
            // java.io.File then treats the child alone as a relative path.
            return File(
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "DoorbellRecordings/"
            )
        }

        /**
         * <external pictures dir>/DoorbellRecordings/&lt site token &gt/
         */
        @JvmStatic
        fun getExternalFilesDir(
            context: Context,
            siteToken: String
        ): File {
            // The site token is uppercased with Locale.ROOT, so tokens that differ only in case
            // share one folder.
            val base: File = getExternalBaseFilesDir(context)
            return File(
                base, String.format(Locale.ROOT, "%s/", siteToken.uppercase())
            )
        }

        /**
         * Download folder for both generic doorbell thumbnail and recorded image/video
         */
        private fun getExternalFilesDir(
            context: Context,
            siteToken: String,
            doorbellSerial: String
        ): File {
            // The serial is uppercased the same way and nested under the site folder.
            val base: File = getExternalFilesDir(context, siteToken)
            return File(
                base, String.format(Locale.ROOT, "%s/", doorbellSerial.uppercase())
            )
        }

        private fun getExternalFilesDir(
            context: Context,
            siteToken: String,
            doorbellSerial: String,
            eventId: String
        ): File {
            // The event id is uppercased again here, so callers may pass it in any case.
            return File(
                getExternalFilesDir(
                    context,
                    siteToken,
                    doorbellSerial
                ), String.format(Locale.ROOT, "%s/", eventId.uppercase())
            )
        }

        /**
         * Local file for a decrypted image/video
         */
        private fun getLocalDecryptedRecordFile(
            context: Context,
            siteToken: String,
            doorbellSerial: String,
            eventId: String,
            typeName: String,
            name: String
        ): File {
            // The file name keeps its case, for example ".../SITE/SERIAL/CLIP01/video/clip01.mp4",
            // while every folder above the type folder is uppercase.
            return File(
                getExternalFilesDir(
                    context,
                    siteToken,
                    doorbellSerial,
                    eventId
                ), String.format("%s/%s", typeName, name)
            )
        }

        /**
         * Local metadata file for an image/video
         */
        private fun getLocalMetadataFile(
            context: Context,
            siteToken: String,
            doorbellSerial: String,
            eventId: String,
            typeName: String,
            name: String
        ): File {
            // Yields ".../SITE/SERIAL/EVENT/image/snap.jpg.meta.txt" for the image "snap.jpg".
            return File(
                getExternalFilesDir(
                    context,
                    siteToken,
                    doorbellSerial,
                    eventId
                ), typeName + "/" + name + METADATA_SUFFIX
            )
        }

        /**
         * Download folder for doorbell thumbnail
         */
        @JvmStatic
        fun getThumbnailDir(
            context: Context,
            siteToken: String,
            doorbellSerial: String
        ): File {
            // The "thumb" folder sits beside the uppercase event folders under the serial folder.
            return File(
                getExternalFilesDir(
                    context,
                    siteToken,
                    doorbellSerial
                ), "thumb/"
            )
        }

        /**
         * Thumbnail file named after the current time in millis
         */
        fun getThumbnailFile(
            context: Context,
            siteToken: String,
            doorbellSerial: String
        ): File {
            // Each call names a new file from the current millis, so two calls in the same
            // millisecond get the same file.
            return File(
                getThumbnailDir(context, siteToken, doorbellSerial),
                System.currentTimeMillis().toString() + ".jpg"
            )
        }
    }
}
