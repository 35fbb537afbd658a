/*
 * Drives the preview of one doorbell recording: it shows a push thumbnail or a still image, finds
 * or downloads a playable video, and tracks playback position and pause state for data binding. It
 * also sends one-shot events for sharing, downloading and showing info. loadRecording must be
 * called first, because every other method reads the recording it stores. Playback starts through
 * onCurrentPlaybackEventChanged or the playbackPaused setter, which run image and video loading
 * side by side on the IO dispatcher. Bindable properties notify through a private registry, and
 * the other state reaches the view through LiveData fields.
 */
package com.renvotra.gold.ui.screens.doorbellRecordingsPreview.item

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.Rotate
import com.bumptech.glide.request.RequestOptions
import com.renvotra.BR
import com.renvotra.R
import com.renvotra.gold.Managers.BluetoothReceiver
import com.renvotra.gold.Managers.MediaStoreHelper
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.siteConnection.DoorbellRecordDownloadHelper
import com.renvotra.gold.Models.DoorbellRecording
import com.renvotra.gold.Models.DownloadedDoorbellRecord
import com.renvotra.gold.Models.PushType
import com.renvotra.gold.Models.devices.doorBell.DoorBell
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.stringFormat
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.extensions.secondsToDisplayTimer2
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.gold.utils.safeLaunch
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

/**
 * Implements Observable by hand because the class already extends ViewModel; the add and remove
 * callback overrides delegate to the registry, which notifyChange calls then reach.
 */
class DoorbellRecordingsPreviewItemViewModel(
    private val context: Context,
    private val doorBellFactory: DoorBellFactory,
    private val doorbellRecordDownloadHelper: DoorbellRecordDownloadHelper
) : ViewModel(), Observable {

    /**
     * Assigned only by loadRecording, and only when the recording has a video URI and a non-empty
     * site token and serial; reading it in any other case throws
     * UninitializedPropertyAccessException.
     */
    lateinit var doorbell: DoorBell

    private val callbacks by lazy { PropertyChangeRegistry() }

    val showLoadingLiveData = MutableLiveData<Boolean>()
    val loadingMessageLiveData = MutableLiveData<String>()
    val progressMessageLiveData = MutableLiveData<String>()
    val playbackPausedLiveData = MutableLiveData<Boolean>()
    val playbackResumedLiveData = MutableLiveData<Boolean>()
    val convertProgress = MutableLiveData<Int>()
    val playbackFileLiveData = LiveEvent<File>()
    val playbackTimeProgressLiveData = MutableLiveData<String>()
    val playbackLengthLiveData = MutableLiveData<String>()
    val failureLiveData = LiveEvent<String>()
    val shareFileLiveData = LiveEvent<File>()
    val previewImageVisibleLiveData = MutableLiveData<Boolean>()
    val imageFileLiveData = MutableLiveData<File>()
    val pushThumbLiveData = MutableLiveData<Drawable>()
    val showPushThumb = LiveEvent<Boolean>()
    val showRecordingDownloadFailedLiveData = LiveEvent<Boolean>()
    val forceShowPlayBtnLiveData = LiveEvent<Boolean>()
    val downloadDoorbellRecordingLiveData = LiveEvent<File>()
    val showInfoLiveData = LiveEvent<Boolean>()

    /**
     * Total length in milliseconds, set by setDuration; zero means unknown, so shareVideo measures
     * the file instead.
     */
    private var duration = 0
    /**
     * Current position in milliseconds, backing the bindable playbackProgress.
     */
    private var mPlaybackProgress = 0
    var recording: DoorbellRecording? = null
        private set
    /**
     * Each loader cancels and joins its previous job before launching a new one, so at most one
     * image load and one video load run at a time.
     */
    private var loadImageJob: Job? = null
    private var loadVideoJob: Job? = null
    private var audioManager: AudioManager? = null
    private var downloadJob: Job? = null

    /**
     * Runs for the lifetime of viewModelScope; each Bluetooth connection change reapplies audio
     * routing, which does nothing until setAudioManager supplies a manager.
     */
    init {
        viewModelScope.launch {
            BluetoothReceiver.connectionStateFlow.collect {
                updateBluetoothState()
            }
        }
    }

    @get:Bindable
    var playbackProgress: Int
        get() = mPlaybackProgress
        set(value) {
            // Notifies only on a real change; the label shows whole seconds, so 65400 ms is
            // formatted from 65.
            if (mPlaybackProgress != value) {
                mPlaybackProgress = value
                playbackTimeProgressLiveData.postValue((value / 1000).secondsToDisplayTimer2())
                callbacks.notifyChange(this, BR.playbackProgress)
            }
        }

    @get:Bindable
    var playbackPaused = false
        get() = field
        set(value) {
            when {
                // No playback file yet and the play button forced visible means auto-play was off,
                // so a pause-state change is a press of play: it enables auto-play, hides the
                // forced button and starts playback without storing the value.
                playbackFileLiveData.value == null && forceShowPlayBtnLiveData.value == true && field != value -> {
                    recording?.isAutoPlaying = true
                    forceShowPlayBtnLiveData.postValue(false)
                    startPlayback()
                    return
                }
                // Stores and notifies, then fires either the paused or the resumed event, so
                // observers tell the direction apart by which LiveData fires.
                field != value -> {
                    field = value

                    callbacks.notifyChange(this, BR.playbackPaused)
                    if (field) {
                        playbackPausedLiveData.postValue(true)
                    } else {
                        playbackResumedLiveData.postValue(true)
                    }
                }
            }
        }

    @get:Bindable
    val seekBarThumb: Drawable?
        get() {
            // Re-read on every binding access; a null recording or an unlisted event code falls
            // back to the generic recording thumb.
            val drawableId = when (recording?.eventCode) {
                PushType.DOORBELL_CALL.value -> R.drawable.ic_seekbar_thumb_call
                PushType.DOORBELL_MOVE.value -> R.drawable.ic_seekbar_thumb_move
                PushType.DOORBELL_USER_ALARM.value -> R.drawable.ic_seekbar_thumb_alarm
                PushType.DOORBELL_MISSED_CALL.value -> R.drawable.ic_seekbar_thumb_missed_call
                else -> R.drawable.ic_seekbar_thumb_recording
            }
            return ContextCompat.getDrawable(context, drawableId)
        }

    @get:Bindable
    val seekBarColor: ColorStateList
        get() {
            // Alarm is orange-pink, missed call is white, and every other code, including call,
            // move and a null recording, uses the incoming-call color.
            val colorId = when (recording?.eventCode) {
                PushType.DOORBELL_USER_ALARM.value -> R.color.orange_pink
                PushType.DOORBELL_MISSED_CALL.value -> android.R.color.white
                else -> R.color.push_incoming_call
            }
            return ColorStateList.valueOf(ContextCompat.getColor(context, colorId))
        }

    fun loadRecording(item: DoorbellRecording?) {
        recording = item

        // A null or empty video URI shows only the push thumbnail and returns before the seek bar
        // bindings are refreshed.
        if (item?.videoUri.isNullOrEmpty()) {
            loadThumbnailImageFile()
            return
        } else {
            if (!item?.siteToken.isNullOrEmpty() && !item?.deviceSerial.isNullOrEmpty()) {
                doorbell = doorBellFactory.getDoorbell(item!!.siteToken!!, item.deviceSerial!!, 1)
            }
        }

        // Tells the bindings to re-read thumb and color from the newly stored recording.
        setSeekBarThumb()
        setSeekBarColor()
    }

    fun onCurrentPlaybackEventChanged(eventId: String?) {
        // Only the item whose event is current plays; any other id, including null, pauses this
        // item.
        if (eventId != null && eventId == recording?.eventId) {
            startPlayback()
        } else {
            playbackPaused = true
        }
    }

    private fun startPlayback() {
        // Starts a new load only if none has run or the last one completed; a call made while one
        // is running is ignored.
        if (downloadJob == null || downloadJob?.isCompleted == true) {
            viewModelScope.launch {
                downloadJob?.safeCancelAndJoin()

                // Both loaders only cancel their old job and launch a new one in viewModelScope,
                // so awaitAll returns once both are launched, not when loading ends.
                downloadJob = this.launch(Dispatchers.IO) {
                    awaitAll(
                        async { loadImageFile() }, // Call the first function in a coroutine
                        async { loadVideoFile() } // Call the second function in a coroutine
                    )
                }
            }
        }
    }

    private suspend fun loadImageFile(){
        loadImageJob?.safeCancelAndJoin()
        // viewModelScope runs on the main dispatcher, which is why the image value can be set
        // directly here.
        loadImageJob = viewModelScope.launch {
            val recording = recording ?: return@launch

            showLoadingLiveData.postValue(true)
            doorbellRecordDownloadHelper.getImageRecord(recording)?.let { record ->
                if (record.imageFile?.exists() == true) {
                    imageFileLiveData.value = record.imageFile

                    /**
                     * Null counts as visible, so the image is shown unless a video load has
                     * already hidden it by posting false.
                     */
                    if (previewImageVisibleLiveData.value != false) {
                        previewImageVisibleLiveData.value = true
                        showPushThumb.postValue(false)
                    }
                }
            }
            showLoadingLiveData.postValue(false)
        }
    }

    private fun loadThumbnailImageFile() {
        // Glide's submit().get() blocks until the drawable is ready, hence the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            // The thumbnail is rotated by -90 degrees and then center-cropped.
            val options = RequestOptions()
                .transform(
                    Rotate(-90),
                    CenterCrop()
                )

            try {
                pushThumbLiveData.postValue(
                    Glide
                        .with(context)
                        .asDrawable()
                        .load(recording?.thumbnailUri)
                        .apply(options)
                        .submit()
                        .get()
                )
            } catch (e: Exception) {
                Timber.e(e)
            }

            loadingMessageLiveData.postValue(TranslationManager.getString(R.string.file_not_found))
            previewImageVisibleLiveData.postValue(true)
            showPushThumb.postValue(true)
        }
    }

    private suspend fun loadVideoFile() {
        // With auto-play off, nothing is loaded: the item pauses and forces the play button, so
        // the next pause-state change starts playback through the setter's first branch.
        if (recording?.isAutoPlaying == false) {
            playbackPaused = true
            forceShowPlayBtnLiveData.postValue(true)
        } else {
            loadVideoJob?.safeCancelAndJoin()
            loadVideoJob = viewModelScope.launch {
                val recording = recording ?: return@launch

                if (recording.videoUri.isNullOrEmpty()) {
                    loadingMessageLiveData.postValue(TranslationManager.getString(R.string.file_not_found))
                    return@launch
                }

                // Clears any earlier not-found message before the lookup.
                loadingMessageLiveData.postValue("")

                val downloadedRecord = DownloadedDoorbellRecord.fromRecording(context, recording)
                // Uses the copy already in the media store when there is one; otherwise the helper
                // fetches a preview file and forwards its progress text to the loading message.
                val file = if (doorbellRecordDownloadHelper.isRecordExistsInMediaStore(downloadedRecord)) {
                    downloadedRecord.existingPlayableVideoFile
                } else {
                    doorbellRecordDownloadHelper.getPreviewPlayableVideoFile(recording) {
                        loadingMessageLiveData.postValue(it)
                    }
                }

                // Only an existing file hides the preview image and goes to the player; otherwise
                // the last loading message stays shown.
                if (file?.exists() == true) {
                    loadingMessageLiveData.postValue("")
                    previewImageVisibleLiveData.postValue(false)
                    playbackFileLiveData.postValue(file)
                }
            }
        }
    }

    private fun setSeekBarThumb() {
        callbacks.notifyChange(this, BR.seekBarThumb)
    }

    private fun setSeekBarColor() {
        callbacks.notifyChange(this, BR.seekBarColor)
    }

    fun setDuration(value: Int) {
        duration = value
        // Refreshes the position label as well, so both labels show the same time format together.
        playbackLengthLiveData.postValue((value / 1000).secondsToDisplayTimer2())
        playbackTimeProgressLiveData.postValue((playbackProgress / 1000).secondsToDisplayTimer2())
    }

    fun shareVideo() {
        viewModelScope.launch {
            val recording = recording ?: return@launch
            // Pauses playback before converting, so the video does not keep playing behind the
            // loading overlay.
            playbackPaused = true

            showLoadingLiveData.postValue(true)

            // A known duration is used as is; otherwise it is read from the playable file, and 0
            // if that fails.
            val videoDuration = if (duration != 0) {
                duration
            } else {
                getFileDuration(doorbellRecordDownloadHelper.getPlayableVideoFile(recording))
            }

            val file = doorbellRecordDownloadHelper.getSharableVideoFile(recording, { loadingMessageLiveData.postValue(it) }) {
                val value = it ?: 0
                // Percent of the measured duration, for example 4500 of 9000 gives 50; a null
                // value counts as 0, and a zero duration reports 0 instead of dividing.
                val progress = if (videoDuration != 0) (value * 100) / videoDuration else 0

                showLoadingLiveData.postValue(true)
                progressMessageLiveData.postValue("${stringFormat(TranslationManager.getString(R.string.converting_file), progress)}%")
                convertProgress.postValue(progress)
            }

            // Either a share event or a failure message is posted, and the loading state is
            // cleared in both cases.
            if (file != null && file.exists()) {
                shareFileLiveData.postValue(file)
            } else {
                failureLiveData.postValue(TranslationManager.getString(R.string.file_share_failed))
            }

            progressMessageLiveData.postValue("")
            showLoadingLiveData.postValue(false)
        }
    }

    fun downloadRecording(eventId: String?) {
        // Compares event ids ignoring case; items whose id differs ignore the request.
        if (eventId != null && eventId.equals(recording?.eventId, true)) {
            downloadRecording()
        }
    }

    private fun downloadRecording() {
        viewModelScope.launch(Dispatchers.IO) {
            recording?.let { recording ->
                doorbellRecordDownloadHelper.getDoorbellRecordingGalleryWorker(recording.eventId ?: "", recording)?.let { doorbellRecordingGalleryWorker ->
                    if (!doorbellRecordingGalleryWorker.existsInGallery && !doorbellRecordingGalleryWorker.hasProgress) {
                        showLoadingLiveData.postValue(true)
                        progressMessageLiveData.postValue("")
                        playbackPaused = true

                        doorbellRecordingGalleryWorker.startDownload()

                        // Waits at most 180000 ms; on timeout withTimeoutOrNull returns null and
                        // the loading overlay is still hidden.
                        withTimeoutOrNull(180000) {
                            suspendCancellableCoroutine<Unit> { continuation ->
                                this@launch.safeLaunch {
                                    // Polls every 500 ms, posting the percent, and resumes once
                                    // progress reaches 100 or the worker stops reporting progress;
                                    // the loop ends when the continuation is resumed or cancelled
                                    // by the timeout.
                                    while (continuation.isActive) {
                                        progressMessageLiveData.postValue("${stringFormat(TranslationManager.getString(
                                            R.string.converting_file), doorbellRecordingGalleryWorker.progress)}%")
                                        delay(500L)

                                        if (doorbellRecordingGalleryWorker.progress == 100 || doorbellRecordingGalleryWorker.hasProgress.not()) {
                                            continuation.resumeIfActive(Unit)
                                        }
                                    }
                                }
                            }
                        }

                        showLoadingLiveData.postValue(false)
                    }
                }
            }
        }
    }

    fun showInfo(eventId: String?) {
        if (eventId != null && eventId.equals(recording?.eventId, true)) {
            // Uses setValue, so it must be called on the main thread.
            showInfoLiveData.value = true
        }
    }

    /**
     * Returns the duration in milliseconds from the file metadata, or 0 when the file is missing
     * or has no duration; a non-numeric value throws from parseInt.
     */
    private fun getFileDuration(file: File?): Int {
        if (file == null || !file.exists()) {
            return 0
        }

        val uri = Uri.fromFile(file)

        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, uri)
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            return if (time != null) Integer.parseInt(time) else 0
        } finally {
            // Releases the retriever even when setDataSource or parsing throws.
            retriever.release()
        }
    }


    private fun saveToMediaStore(file: File) {
        // Adds the file as video/mp4 to DoorbellRecordings; the result is only logged, and the
        // download event is posted whether or not the save succeeded.
        val isSaved = MediaStoreHelper.addToMediaStore(context, file, "video/mp4", true, "DoorbellRecordings")

        Timber.e("FILE TO MEDIA STORE = $isSaved")
        downloadDoorbellRecordingLiveData.postValue(file)
    }

    fun onVideoComplete(mediaPlayer: MediaPlayer) {
        // Pauses, sets the position to the full length and seeks to the end, so the last frame
        // stays on screen and needToReset sees position equal to duration.
        playbackPaused = true
        playbackProgress = mediaPlayer.duration
        mediaPlayer.seekTo(mediaPlayer.duration)
    }

    fun needToReset(): Boolean {
        // True after playback has run to the end; also true when both values are still zero.
        return duration == mPlaybackProgress
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback)
    }

    private fun updateBluetoothState() {
        // Does nothing until setAudioManager has supplied a manager.
        audioManager?.let { audioManager ->
            val useSco = BluetoothReceiver.isConnected(context)

            // Leaves routing as it is when Bluetooth is connected and SCO is already on.
            if (useSco && audioManager.isBluetoothScoOn) return

            audioManager.mode = if (useSco) AudioManager.MODE_IN_COMMUNICATION else AudioManager.MODE_NORMAL

            if (useSco) audioManager.startBluetoothSco() else audioManager.stopBluetoothSco()

            audioManager.isBluetoothScoOn = useSco
            // Uses the speakerphone only when neither Bluetooth nor a wired headset is in use.
            audioManager.isSpeakerphoneOn = !useSco && !audioManager.isWiredHeadsetOn
        }
    }

    fun setAudioManager(audioManager: AudioManager?) {
        this.audioManager = audioManager
        this.audioManager?.isSpeakerphoneOn = false

        // Applies routing at once instead of waiting for the next connection-state change.
        updateBluetoothState()
    }
}
