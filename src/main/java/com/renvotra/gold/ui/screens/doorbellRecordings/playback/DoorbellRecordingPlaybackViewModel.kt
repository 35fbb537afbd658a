/*
 * Fetches a doorbell recording's downloaded files, converts the video with an ffmpeg process into
 * a playable copy, and exposes loading, failure and playback state to the screen through LiveData
 * and data-binding properties. loadRecording must run first: it sets the doorbell and the
 * recording that shareVideo later fetches again. The player reports duration, progress, start, end
 * and pause back through the setters, which refresh the timer strings and notify bound views
 * through the PropertyChangeRegistry. Callback-based ffmpeg conversions are wrapped as suspend
 * calls with timeouts, and the code judges success by whether the output file exists afterwards.
 */
package com.renvotra.gold.ui.screens.doorbellRecordings.playback

import android.content.Context

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvotra.BR
import com.renvotra.R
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

class DoorbellRecordingPlaybackViewModel(
    private val context: Context,
    private val doorBellFactory: DoorBellFactory,
    private val doorbellRecordDownloadHelper: DoorbellRecordDownloadHelper,
) : ViewModel(), Observable {
    /**
     * Only assigned in loadRecording, so reading it before that call throws.
     */
    lateinit var doorbell: DoorBell
    /**
     * Kept so shareVideo can fetch the same record; while it is null, shareVideo does nothing.
     */
    private var mRecording: DoorbellRecording? = null
    val showLoadingLiveData = MutableLiveData<Boolean>()
    val hideLoadingLiveData = MutableLiveData<Boolean>()
    val loadingMessageLiveData = MutableLiveData<String>()
    val playbackPausedLiveData = MutableLiveData<Boolean>()
    val playbackResumedLiveData = MutableLiveData<Boolean>()
    val playbackBufferingLiveData = MutableLiveData<Boolean>()
    val playbackTimeLiveData = MutableLiveData<String>()
    val playbackFileLiveData = MutableLiveData<File?>()
    val playbackTimeProgressLiveData = MutableLiveData<String>()
    val playbackLengthLiveData = MutableLiveData<String>()
    val failureLiveData = MutableLiveData<String>()
    val pickPlaybackFile = MutableLiveData<DownloadedDoorbellRecord>()
    val shareFileLiveData = LiveEvent<File>()
    /**
     * Milliseconds, as passed to setDuration; setPlaybackEnded moves the progress here.
     */
    private var duration = 0
    /**
     * Chooses what un-pausing does: after the end the file is posted again to restart it,
     * otherwise a resume event is posted.
     */
    private var playbackEnded = false


    fun loadRecording(siteToken: String, doorbellSerial: String, item: DoorbellRecording?) {
        this.doorbell = doorBellFactory.getDoorbell(siteToken, doorbellSerial, 1)
        mRecording = item
        // A null or non-video item posts a failure without any status or download work.
        if (item != null && item.isVideo) {
            //play
            viewModelScope.launch(Dispatchers.IO) {
                showLoadingLiveData.postValue(true)
                loadingMessageLiveData.postValue(TranslationManager.getString(R.string.updating_info))
                doorbell.getStatus()
                loadingMessageLiveData.postValue(TranslationManager.getString(R.string.downloading_file))
                var ddr = doorbellRecordDownloadHelper.getRecord(item)
                hideLoadingLiveData.postValue(true)
                // A null videoFile counts as a failed download, the same as a missing file.
                if (ddr.videoFile?.exists() == true) {
                    Timber.e("DECRYPTION SUCCESSFUL * ${item.videoFileName}")
                    playConvertedFile(ddr)
                } else {
                    failureLiveData.postValue(TranslationManager.getString(R.string.failed_to_download_decrypt_file))
                }
            }
        } else {
            failureLiveData.postValue(TranslationManager.getString(R.string.not_video_file))
        }
    }

    fun playOriginalFile(ddr: DownloadedDoorbellRecord) {
        playbackFileLiveData.postValue(ddr.videoFile)
        playbackBufferingLiveData.postValue(false)
    }

    /**
     * Launches on the scope's default dispatcher, separate from the IO coroutine that calls it.
     */
    fun playConvertedFile(ddr: DownloadedDoorbellRecord) {
        viewModelScope.launch {
            val file = ddr.videoFile
            if (file == null) return@launch
            ddr.run {
                // Conversion is skipped when a playable copy already exists, so a later load
                // reuses it.
                if (existingPlayableVideoFile?.exists() != true) {
                    showLoadingLiveData.postValue(true)
                    loadingMessageLiveData.postValue(TranslationManager.getString(R.string.converting_file2))
                    // On timeout the partial output is deleted; success is decided by the existence
                    // check below. Throws if playableVideoFile is null.
                    playableVideoFile!!.let { if (convertVideo(file, it) == null) it.delete() }
                    hideLoadingLiveData.postValue(true)
                }
                // Read again after converting; a null or still-missing file falls through to the
                // failure message.
                existingPlayableVideoFile?.run {
                    if (exists()) {
                        playbackFileLiveData.postValue(this)
                        playbackBufferingLiveData.postValue(false)
                        return@launch
                    }
                }
                failureLiveData.postValue(TranslationManager.getString(R.string.file_conversion_failed))
            }
        }
    }


    /**
     * Milliseconds, matching duration.
     */
    private var mPlaybackProgress: Int = 0

    private var mPlaybackPaused: Boolean = false

    /**
     * Both labels are refreshed together. For example, 95000 ms becomes 95 seconds before
     * secondsToDisplayTimer2 formats it.
     */
    fun setDuration(duration: Int) {
        this.duration = duration
        playbackLengthLiveData.postValue((duration / 1000).secondsToDisplayTimer2())
        playbackTimeProgressLiveData.postValue((mPlaybackProgress / 1000).secondsToDisplayTimer2())
    }

    @Bindable
    fun getPlaybackProgress(): Int = mPlaybackProgress

    fun setPlaybackProgress(progress: Int) {
        // Setting the same value again posts nothing and fires no binding callback.
        if (mPlaybackProgress != progress) {
            mPlaybackProgress = progress
            // Integer division truncates, so 1999 ms shows as 1 second.
            playbackTimeProgressLiveData.postValue((progress / 1000).secondsToDisplayTimer2())
            cb.notifyChange(this, BR.playbackProgress)
        }
    }

    @Bindable
    fun getPlaybackPaused(): Boolean {
        return mPlaybackPaused
    }

    /**
     * playbackEnded is set before pausing, so a later un-pause restarts the file instead of
     * resuming. The progress jumps to the full duration first so the timer reads the end.
     */
    fun setPlaybackEnded() {
        this.playbackEnded = true
        setPlaybackProgress(duration)
        setPlaybackPaused(true)
    }

    fun setPlaybackStarted() {
        this.playbackEnded = false
    }

    /**
     * A pause posts playbackPausedLiveData. An un-pause after the end posts the current file
     * again, which only happens if a file was ever set; otherwise it posts a resume event.
     */
    fun setPlaybackPaused(playbackPaused: Boolean) {
        if (mPlaybackPaused != playbackPaused) {
            mPlaybackPaused = playbackPaused
            cb.notifyChange(this, BR.playbackPaused)
            if (playbackPaused) {
                playbackPausedLiveData.postValue(true)
            } else {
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

    /**
     * Returns Unit when onFinish fires, even when isSuccess is false, and null after 60000 ms with
     * no finish.
     */
    private suspend fun convertVideo(
        sourceFile: File,
        destinationFile: File,
    ): Unit? {
        return withTimeoutOrNull(60000) {
            suspendCancellableCoroutine { continuation ->
                object :
                    DoorbellVideoConverterFfmpegProcess(sourceFile, destinationFile) {
                    override fun onProgress(progress: Int, message: String?) {
                        Timber.e("Converting video file $progress")
                    }

                    override fun onFinish(file: File?, isSuccess: Boolean, message: String?) {
                        continuation.resumeIfActive(Unit)
                    }
                }.run()
            }

        }
    }

    private suspend fun convertVideoToMp4(
        sourceFile: File,
        destinationFile: File,
    ): File? {
        // 1_20_000 is 120000 ms, two minutes.
        return withTimeoutOrNull(1_20_000) {
            suspendCancellableCoroutine { continuation ->
                object : DoorbellVideoConverterFfmpegProcess(sourceFile, destinationFile) {
                    override fun onProgress(progress: Int, message: String?) {
                        Timber.e("Converting video file $progress")
                    }

                    override fun onFinish(file: File?, isSuccess: Boolean, message: String?) {
                        // Resumes with whatever file the process reports, which may be null; only
                        // the timeout path reaches the deletion below.
                        continuation.resumeIfActive(file)
                    }
                }.toMp4()
            }
        } ?: run {
            // File conversion failed - delete incomplete file
            destinationFile.delete()
            null
        }
    }

    /**
     * Pauses playback, fetches the record again, converts to MP4 only when no sharable copy
     * exists, then emits the file once through the LiveEvent.
     */
    fun shareVideo() {
        //convert the file to a shareable video and share it
        viewModelScope.launch {
            val recording = mRecording ?: return@launch
            setPlaybackPaused(true)
            showLoadingLiveData.postValue(true)
            val ddr = doorbellRecordDownloadHelper.getRecord(recording)
            if (ddr.videoFile?.exists() == true) {
                val shareVFile = ddr.sharableVideoFile!!
                if (!shareVFile.exists()) {//if not yet converted, convert the video
                    loadingMessageLiveData.postValue("Converting file..")
                    // The returned file is ignored; the existence check below decides the outcome.
                    convertVideoToMp4(ddr.videoFile!!, shareVFile)
                }
                if (shareVFile.exists()) {//if conversion is successful
                    shareFileLiveData.postValue(shareVFile)
                } else {
                    failureLiveData.postValue("Failed to convert file")
                }
            }
            // Posted on every path. When the video file is missing, this is the only update and no
            // failure message is posted.
            hideLoadingLiveData.postValue(true)
        }
    }

    /**
     * Created on first use and holds the data-binding callbacks that setPlaybackProgress and
     * setPlaybackPaused notify with their BR ids.
     */
    private val cb by lazy {
        PropertyChangeRegistry()
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        cb.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        cb.add(callback)
    }

}
