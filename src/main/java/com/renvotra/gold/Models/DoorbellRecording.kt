/*
 * Maps one doorbell recording event from JSON: its ids, video and thumbnail file data, storage
 * keys, event code and type, and times. isVideo is derived from videoUri, and isAutoPlaying is a
 * client-side flag that defaults to true.
 */
package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject

class DoorbellRecording : BasicConvertibleObject()
{
    @SerializedName("eid")
    var eventId: String? = null

    @SerializedName("video_file_name")
    var videoFileName: String? = null

    /**
     * Sizes are kept as strings exactly as received, with no parsing.
     */
    @SerializedName("video_file_size")
    var videoFileSize: String? = null

    @SerializedName("expire")
    var expireDate: String? = null

    @SerializedName("doorbell_name")
    var doorbellName: String? = null

    @SerializedName("thumbnail_s3_key")
    var thumbnailS3Key: String? = null

    @SerializedName("media_type")
    var mediaType: String? = null

    @SerializedName("thumbnail_file_size")
    var thumbnailFileSize: String? = null

    @SerializedName("video_uri")
    var videoUri: String? = null

    @SerializedName("panel_serial")
    var panelSerial: String? = null

    @SerializedName("event_code")
    var eventCode: Int = 0

    @SerializedName("thumbnail_uri")
    var thumbnailUri: String? = null

    /**
     * This raw string can be resolved with DoorbellEventType.valueOf, which returns null for
     * unknown values.
     */
    @SerializedName("event_type")
    var eventType: String? = null

    @SerializedName("devsn")
    var deviceSerial: String? = null

    /**
     * Nullable despite the false default, so callers must treat null separately from false.
     */
    @SerializedName("trash")
    var trash: Boolean? = false

    @SerializedName("video_s3_key")
    var videoS3Key: String? = null

    /**
     * The event time is kept as an unparsed string.
     */
    @SerializedName("event_time")
    var createDate: String? = null

    @SerializedName("s3_bucket")
    var s3Bucket: String? = null

    @SerializedName("thumbnail_file_name")
    var thumbnailFileName: String? = null

    @SerializedName("site_token")
    var siteToken: String? = null

    /**
     * True only for a non-null, non-empty videoUri, so "" gives false.
     */
    val isVideo: Boolean get() { return videoUri.isNullOrEmpty().not() }

    /**
     * Has no SerializedName, so Gson maps it by its field name.
     */
    var isAutoPlaying : Boolean ? = true
}
