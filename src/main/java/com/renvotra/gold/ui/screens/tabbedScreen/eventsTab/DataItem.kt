/*
 * Row models for an events list that data binding observes: each property setter stores a new
 * value and notifies its BR id, and most return early when nothing changed. Header rows carry only
 * a label and an id derived from it. Event rows copy flags, time and serial from a PushModel in
 * their constructor, and doorbell pushes also attach a recording from the repository. A later
 * loadImageDrawable call fetches a thumbnail on an IO coroutine and stores the file path in
 * imageFile. label and videoFileSize are computed on each read from timeText and the attached
 * recording.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab

import android.text.TextUtils
import android.webkit.URLUtil

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.renvotra.gold.BR
import com.renvotra.gold.Databases.DoorbellRecordingRepository
import com.renvotra.gold.Managers.siteConnection.DoorbellRecordDownloadHelper
import com.renvotra.gold.Models.DoorbellRecording
import com.renvotra.gold.Models.DoorbellRecordingGalleryWorker
import com.renvotra.gold.Models.NotificationCustomData
import com.renvotra.gold.Models.PushModel
import com.renvotra.gold.Models.PushType
import com.renvotra.gold.getFormattedDate
import com.renvotra.gold.getInt
import com.renvotra.gold.getPushTypeIcon
import com.renvotra.gold.stringFormat
import com.renvotra.neware.model.ModuleType

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

abstract class DataItem : BaseObservable() {

    @get:Bindable
    var itemId: String? = null
        set(value) {
            // Skipping equal values keeps bound views from being told to refresh when nothing
            // changed; the other setters follow the same pattern.
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.itemId)
        }

    /**
     * Reading label puts timeText before the stored text when timeText is non-empty. For example,
     * a timeValue at 14:05 with format HH:mm and stored "Door open" gives "14:05: Door open". A
     * null stored text then gives just "14:05: ", and without a time the stored value comes back
     * as is.
     */
    @get:Bindable
    var label: String? = null
        get() = timeText?.takeIf { it.isNotEmpty() }?.let { "$it${field.orEmpty()}" } ?: field
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.label)
        }

    @get:Bindable
    var areaName: String? = null
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.areaName)
        }

    @get:Bindable
    var typeName: String? = null
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.typeName)
        }

    @get:Bindable
    var userName: String? = null
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.userName)
        }

    @get:Bindable
    var pushIconResId: Int = 0
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.pushIconResId)
        }

    @get:Bindable
    var progress: Int = 0
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.progress)
        }

    @get:Bindable
    var videoIconResId: Int = 0
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.videoIconResId)
        }

    @get:Bindable
    @get:JvmName("getIsPhone")
    @set:JvmName("setIsPhone")
    var isPhone: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.isPhone)
        }
    @get:Bindable
    @get:JvmName("getIsAutoPlay")
    @set:JvmName("setIsAutoPlay")
    var isAutoPlay: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.isAutoPlay)
        }

    @get:Bindable
    var hasLocation: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.hasLocation)
        }

    @get:Bindable
    var hasImage: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.hasImage)
        }

    /**
     * Null when timeValue is zero or negative or timeFormat is null or empty; otherwise it is the
     * formatted time followed by ": ". It has no backing field, so bound views learn of changes
     * only through the notifications from the timeFormat and timeValue setters.
     */
    @get:Bindable
    val timeText: String?
        get() = timeValue.takeIf { it > 0L && timeFormat?.isNotEmpty() == true }
            ?.let { getFormattedDate(timeValue, timeFormat) }
            ?.let { "$it: " }

    @get:Bindable
    var timeFormat: String? = "HH:mm"
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.timeFormat)
            // timeText and label both depend on the format, so they are notified along with it.
            notifyPropertyChanged(BR.timeText)
            notifyPropertyChanged(BR.label)
        }
    @get:Bindable
    var timeValue = 0L
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.timeValue)
            // A new time changes timeText and the label built from it, the same dependency as in
            // timeFormat.
            notifyPropertyChanged(BR.timeText)
            notifyPropertyChanged(BR.label)
        }

    @get:Bindable
    @get:JvmName("getIsSelectedByPush")
    @set:JvmName("setIsSelectedByPush")
    var isSelectedByPush = false
        set(value)  {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.isSelectedByPush)
        }

    @get:Bindable
    @get:JvmName("getIsSelected")
    @set:JvmName("setIsSelected")
    var isSelected = false
        set(value)   {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.isSelected)
        }

    @get:Bindable
    var showDivider = false
        set(value)   {
            if (showDivider == value) return
            field = value
            notifyPropertyChanged(BR.showDivider)
        }

    /**
     * Strips a trailing "MB" from the recording's size text, parses the rest as a number and
     * formats it with one decimal, so "12.34MB" gives "12.3 MB". No recording, no size or
     * unparseable text gives an empty string.
     */
    @get:Bindable
    val videoFileSize: String
        get() = doorbellRecording?.let {
            it.videoFileSize?.removeSuffix("MB")?.trim()?.toDoubleOrNull()?.let {
                "%.1f MB".stringFormat(it)
            }
        } ?: ""

    @get:Bindable
    var imageFile: String? = null
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.imageFile)
        }

    @get:Bindable
    var doorbellRecording: DoorbellRecording? = null
        set(value) {
            // A null assignment is ignored, so once a recording is attached this setter cannot
            // clear it.
            if (value  == null) return
            field = value
            notifyPropertyChanged(BR.doorbellRecording)
            notifyPropertyChanged(BR.videoFileSize)
            // hasImage can only be switched on here: it stays true if already true and becomes
            // true when the recording has a non-empty thumbnailUri.
            hasImage = (hasImage || field?.thumbnailUri.isNullOrEmpty().not())
        }

    /**
     * Null also becomes an empty string, while any other serial is stored untouched, so "00120"
     * keeps its zeros.
     */
    @get:Bindable
    var moduleSerial: String? = null
        set(value) {
            // A serial made only of zeros counts as empty
            val new = if (value?.trim('0')?.trim().isNullOrEmpty()) "" else value

            if (field == new) return
            field = new
            notifyPropertyChanged(BR.moduleSerial)
        }

    @get:Bindable
    var doorbellRecordingGalleryWorker: DoorbellRecordingGalleryWorker? = null
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.doorbellRecordingGalleryWorker)
        }

    /**
     * The id is the label's hash code as text, so headers with equal labels share an itemId, which
     * is what the list diff compares.
     */
    class Header(label: String) : DataItem() {
        init {
            itemId = label.hashCode().toString()
            this.label = label
        }
        override fun loadImageDrawable() {
            // Not needed for headers
        }
    }

    /**
     * Header implements this as a no-op; Event starts an asynchronous thumbnail load.
     */
    abstract fun loadImageDrawable()

    class Event(
        val pushModel: PushModel,
        label: String?,
        areaName: String?,
        typeName: String?,
        userName: String?,
        isSelected: Boolean
    ) : DataItem() {
        // These are injected lazily from Koin, so each one is resolved on first use; the
        // repository is already needed in init for doorbell pushes.
        private val coroutineScope: CoroutineScope by KoinJavaComponent.inject(CoroutineScope::class.java)
        private val doorbellRecordDownloadHelper: DoorbellRecordDownloadHelper by KoinJavaComponent.inject(DoorbellRecordDownloadHelper::class.java)
        private val doorbellRecordingRepository: DoorbellRecordingRepository by KoinJavaComponent.inject(DoorbellRecordingRepository::class.java)
        init {
            this.itemId = pushModel.getEventId()
            this.label = label
            this.areaName = areaName
            this.isSelected = isSelected
            this.pushIconResId = getPushTypeIcon(pushModel)

            // Both branches leave the video icon unset
            videoIconResId = if (
                getInt(pushModel.type, 0).let { type ->
                    listOf (PushType.ZONE_IN_ALARM, PushType.FIRE_ALARM).contains(PushType.values().getOrNull(type))
                }  && ModuleType.isCamera(pushModel.moduleType) && TextUtils.isEmpty(pushModel.videoLink).not()
            ) 0 else 0

            // isPhone and hasLocation are set only for panic notifications, and hasLocation also
            // needs a non-empty location in customData.
            this.isPhone = (pushModel.pushType?.isPanicNotification() == true && pushModel.customData != null)
            this.hasLocation = pushModel.pushType?.isPanicNotification() ==  true && pushModel.customData?.location?.isNullOrEmpty() == false
            // This starts true only for a thumbnail that URLUtil accepts as a URL; a recording's
            // thumbnail can switch it on later.
            this.hasImage = URLUtil.isValidUrl(pushModel.customData?.eventThumbnail ?: "")
            // Setting the time after the label makes timeText and label be notified again with the
            // time prefix.
            this.timeValue = pushModel.time.time
            this.moduleSerial = pushModel.rawDataParser?.moduleSerial

            // Doorbell pushes attach the recording stored for customData's eventId and leave
            // typeName and userName unset. Any other push, including one with no pushType, takes
            // the run branch. A missing recording leaves doorbellRecording null, because its
            // setter ignores null.
            pushModel.pushType?.takeIf { it.isDoorbellNotification() }?.also {
                doorbellRecording = doorbellRecordingRepository.getRecordingByEventId(pushModel.customData?.eventId ?: "")
            } ?: kotlin.run {
                this.typeName = typeName
                this.userName = userName
            }
        }

        // An existing non-empty path stops any reload, while an empty one left by updateImage lets
        // a later call retry. A thumbnail URL in customData takes precedence over the attached
        // recording; with neither, nothing is loaded.
        override fun loadImageDrawable() {
            if (imageFile.isNullOrEmpty().not()) return

            val eventThumbnail = pushModel.customData?.eventThumbnail ?: ""
            if (URLUtil.isValidUrl(eventThumbnail))
                loadImageFromCustomData(pushModel.customData!!)
            else if (doorbellRecording != null)
                loadImageFromRecording(doorbellRecording!!)
        }

        private fun loadImageFromCustomData(notificationData: NotificationCustomData) {
            // The download runs on the IO dispatcher and this call returns at once; a null record
            // leaves imageFile unchanged.
            coroutineScope.launch(Dispatchers.IO) {
                doorbellRecordDownloadHelper.getRecord(notificationData)?.let { record ->
                    updateImage(record.imageFile)
                }
            }
        }

        private fun loadImageFromRecording(doorbellRecording: DoorbellRecording) {
            coroutineScope.launch(Dispatchers.IO) {
                doorbellRecordDownloadHelper.getImageRecord(doorbellRecording)?.let { record ->
                    updateImage(record.imageFile)
                }
            }
        }

        // Only an existing file's absolute path is stored, and assigning imageFile notifies bound
        // views through its setter.
        private fun updateImage(imageFile: File?) {
            this.imageFile = if (imageFile != null && imageFile.exists()) {
                imageFile.absolutePath
            } else {
                // Empty string when the file doesn't exist
                ""
            }
        }
    }
}
