/*
 * Plays back one downloaded doorbell recording and shares it. loadRecording refreshes the doorbell
 * status and downloads the record. playConvertedFile then converts the video once into a "cnv-"
 * file next to the original and posts that file for the view to play. The view reports the
 * duration and the start and end of playback back through the setters. The bindable progress and
 * pause properties notify data binding through the registry and also post LiveData events.
 * shareVideo reads the recording stored by loadRecording, so it does nothing until loadRecording
 * has run.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.playback

import android.content.Context
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.ffmpeg.DoorbellVideoConverterFfmpegProcess
import com.renvotra.gold.Managers.siteConnection.DoorbellRecordDownloadHelper
import com.renvotra.gold.Models.DoorbellRecording
import com.renvotra.gold.Models.DownloadedDoorbellRecord
import com.renvotra.gold.Models.devices.doorBell.DoorBell
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.extensions.secondsToDisplayTimer2
import com.renvotra.gold.utils.others.LiveEvent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

class EventsPlaybackViewModel(
    private val context: Context,
    private val pushRepository: PushRepository,
    private val doorBellFactory: DoorBellFactory,
    private val doorbellRecordDownloadHelper: DoorbellRecordDownloadHelper
) : ViewModel(), Observable {

    /**
     * Assigned only in loadRecording; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var doorbell: DoorBell
    /**
     * Length in milliseconds as reported by setDuration; setPlaybackEnded copies it into
     * playbackProgress.
     */
    private var duration = 0
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    /**
     * Held in milliseconds; the label uses integer division, so 61500 becomes 61 seconds. Repeated
     * equal values are ignored, so they neither repost the label nor notify binding.
     */
    @get:Bindable
    var playbackProgress = 0
        set(value) {
            if (field != value) {
                field = value
                playbackTimeProgressLiveData.postValue((value / 1000).secondsToDisplayTimer2())
                // data binding id of playbackProgress
                callbacks.notifyChange(this, 427)
            }
        }

    /**
     * Acts only on a real change. Pausing posts a pause event. Unpausing either resumes playback
     * or, after the end was reached, reposts the current file.
     */
    @get:Bindable
    var playbackPaused = false
        set(value) {
            if (field != value) {
                field = value
                // data binding id of playbackPaused
                callbacks.notifyChange(this, 426)
                if (value) {
                    playbackPausedLiveData.postValue(true)
                } else {
                    // Reposting the same file lets the observer reload it from the start; nothing
                    // is posted if no file was ever set.
                    if (playbackEnded) {
                        playbackFileLiveData.value?.let {
                            playbackFileLiveData.postValue(it)
                        }
                    } else {
                        playbackResumedLiveData.postValue(true)
                    }
                }
            }
        }

    fun loadEventList(list: ArrayList<Long>) {
        // Only the first id is used, and an empty list looks up id 0.
        val push = pushRepository.getPushById(list.getOrNull(0) ?: 0)
        // throws when the push or its custom data is missing
        push?.customData!!
    }

    fun loadRecording(siteToken: String, item: DoorbellRecording) {
        // doorbell and mRecording are set before the video check, so shareVideo still sees a
        // non-video recording.
        doorbell = doorBellFactory.getDoorbell(siteToken, item.deviceSerial!!, 1)
        mRecording = item
        if (!item.isVideo) {
            failureLiveData.postValue(TranslationManager.getString(R.string.not_video_file));
            return
        }

        // Runs on the IO dispatcher because the status refresh and the download block. The loading
        // overlay is hidden before playConvertedFile starts its own coroutine, which shows it
        // again only if it has to convert.
        viewModelScope.launch(Dispatchers.IO) {
            showLoadingLiveData.postValue(true)
            loadingMessageLiveData.postValue(TranslationManager.getString(R.string.updating_info))
            doorbell.getStatus()

            loadingMessageLiveData.postValue(TranslationManager.getString(R.string.downloading_file));
            val ddr = doorbellRecordDownloadHelper.getRecord(item)
            hideLoadingLiveData.postValue(true)
            // Plays only when the helper returned a file that is actually on disk.
            if (ddr.videoFile != null && ddr.videoFile!!.exists()) {
                Timber.e("DECRYPTION SUCCESSFUL * " + item.videoFileName);
                playConvertedFile(ddr)
            } else {
                failureLiveData.postValue(TranslationManager.getString(R.string.failed_to_download_decrypt_file));
            }
        }
    }

    /**
     * Posts the downloaded file as it is, without conversion.
     */
    fun playOriginalFile(ddr: DownloadedDoorbellRecord) {
        playbackFileLiveData.postValue(ddr.videoFile)
        playbackBufferingLiveData.postValue(false)
    }

    fun playConvertedFile(ddr: DownloadedDoorbellRecord) {
        // Launched on viewModelScope's default dispatcher and suspends in convertVideo. If
        // videoFile is null, no event at all is posted.
        viewModelScope.launch {
            val originalFile = ddr.videoFile
            if (originalFile != null) {
                // For example, /dir/rec.mp4 gives /dir/cnv-rec.mp4, which acts as a cache: if it
                // already exists, conversion is skipped.
                val newFile = File(originalFile.parentFile, "cnv-" + originalFile.name)
                if (!newFile.exists()) {
                    showLoadingLiveData.postValue(true)
                    loadingMessageLiveData.postValue(TranslationManager.getString(R.string.converting_file2));
                    convertVideo(originalFile, newFile)
                    hideLoadingLiveData.postValue(true)
                }

                // convertVideo deletes the destination on failure or timeout, so an existing file
                // here means a usable conversion.
                if (newFile.exists()) {
                    playbackFileLiveData.postValue(newFile)
                    playbackBufferingLiveData.postValue(false)
                } else {
                    failureLiveData.postValue(TranslationManager.getString(R.string.file_conversion_failed))
                }
            }
        }
    }

    /**
     * Posts both labels so the current position is shown against the new length, even when
     * progress itself has not changed.
     */
    fun setDuration(value: Int) {
        this.duration = value
        playbackLengthLiveData.postValue((value / 1000).secondsToDisplayTimer2())
        playbackTimeProgressLiveData.postValue((playbackProgress / 1000).secondsToDisplayTimer2())
    }

    /**
     * Snaps progress to the full length and pauses. Because playbackEnded is set, the next unpause
     * reposts the file instead of resuming.
     */
    fun setPlaybackEnded() {
        playbackEnded = true
        playbackProgress = duration
        playbackPaused = true
    }

    fun setPlaybackStarted() {
        // Clears the end flag so a later unpause posts a resume event.
        playbackEnded = false
    }

    /**
     * Turns the converter's callback into a suspend call that waits at most 60000 ms. Both a
     * timeout (null) and a false success delete the destination, and callers detect that by its
     * absence.
     */
    suspend fun convertVideo(sourceFile: File, destinationFile: File) {
        val converted = withTimeoutOrNull(60000) {
            suspendCancellableCoroutine<Boolean> { cont ->
                object : DoorbellVideoConverterFfmpegProcess(sourceFile, destinationFile) {
                    override fun onProgress(progress: Int, message: String?) {
                        Timber.e("Converting video file " + progress)
                    }

                    override fun onFinish(file: File?, success: Boolean, message: String?) {
                        cont.resumeIfActive(success)
                    }
                }.run()
            }
        }
        if (converted != true) {
            destinationFile.delete()
        }
    }

    /**
     * Waits up to 120000 ms and resumes with the callback's file, or the destination if that is
     * null, whatever the success flag. Only a timeout returns null and deletes the destination.
     */
    private suspend fun convertVideoToMp4(
        sourceFile: File,
        destinationFile: File
    ): File? {
        val file = withTimeoutOrNull(120000) {
            suspendCancellableCoroutine<File> { cont ->
                object : DoorbellVideoConverterFfmpegProcess(sourceFile, destinationFile) {
                    override fun onProgress(progress: Int, message: String?) {
                        Timber.e("Converting video file " + progress)
                    }

                    override fun onFinish(file: File?, success: Boolean, message: String?) {
                        cont.resumeIfActive(file ?: destinationFile)
                    }
                }.toMp4()
            }
        }
        if (file == null) {
            destinationFile.delete()
        }
        return file
    }

    /**
     * Pauses playback first, then fetches the record again. Loading is hidden on every path after
     * it is shown. It returns silently when no recording has been loaded.
     */
    fun shareVideo() {
        viewModelScope.launch {
            val recording = mRecording ?: return@launch
            playbackPaused = true
            showLoadingLiveData.postValue(true)
            val ddr = doorbellRecordDownloadHelper.getRecord(recording)
            val originalFile = ddr.videoFile
            if (originalFile == null || !originalFile.exists()) {
                hideLoadingLiveData.postValue(true)
                return@launch
            }

            // The !! throws if the record has no sharable file.
            val newFile = ddr.sharableVideoFile!!
            if (!newFile.exists()) {
                loadingMessageLiveData.postValue("Converting file..");
                // The return value is ignored; the existence check below decides the outcome.
                convertVideoToMp4(originalFile, newFile)
            }

            if (newFile.exists()) {
                shareFileLiveData.postValue(newFile)
            } else {
                failureLiveData.postValue("Failed to convert file");
            }
            hideLoadingLiveData.postValue(true)
        }
    }

    /**
     * Showing and hiding loading are separate events rather than one state. All of these are
     * written with postValue, so background coroutines can update them.
     */
    val showLoadingLiveData = MutableLiveData<Boolean>()
    val hideLoadingLiveData = MutableLiveData<Boolean>()
    val loadingMessageLiveData = MutableLiveData<String>()
    val playbackPausedLiveData = MutableLiveData<Boolean>()
    val playbackResumedLiveData = MutableLiveData<Boolean>()
    val playbackBufferingLiveData = MutableLiveData<Boolean>()
    val playbackTimeLiveData = MutableLiveData<String>()
    val playbackFileLiveData = MutableLiveData<File>()
    val playbackTimeProgressLiveData = MutableLiveData<String>()
    val playbackLengthLiveData = MutableLiveData<String>()
    val failureLiveData = MutableLiveData<String>()
    val pickPlaybackFile = MutableLiveData<DownloadedDoorbellRecord>()
    /**
     * A one-shot event, so the share action is not replayed to a new observer.
     */
    val shareFileLiveData = LiveEvent<File>()

    /**
     * Holds the data binding callbacks; the property setters notify it with their binding ids.
     */
    private val callbacks: PropertyChangeRegistry by lazy {
        PropertyChangeRegistry()
    }


    /**
     * The recording last passed to loadRecording, kept for shareVideo.
     */
    private var mRecording: DoorbellRecording? = null
    /**
     * True between setPlaybackEnded and setPlaybackStarted; read when playback is unpaused.
     */
    private var playbackEnded = false
}
