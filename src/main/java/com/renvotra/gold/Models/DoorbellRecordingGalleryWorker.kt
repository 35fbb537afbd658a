/*
 * Tracks whether a doorbell recording is already in the device media store and saves it there,
 * exposing existsInGallery, progress and hasProgress as data-binding properties. setRecording
 * swaps the recording, cancels any running download and starts a background check. startDownload
 * reads a playable file's duration, then fetches a sharable file whose callback drives progress,
 * and registers that file in the media store. All work starts from one main-thread scope.
 */
package com.renvotra.gold.Models

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.renvotra.BR
import com.renvotra.gold.Managers.MediaStoreHelper
import com.renvotra.gold.Managers.siteConnection.DoorbellRecordDownloadHelper
import com.renvotra.gold.doorbellRecordingExistsInMediaStore
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.safeLaunch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Helper class to download a DoorbellRecording into the device gallery.
 */
class DoorbellRecordingGalleryWorker(private val context: Context, private val doorbellRecordDownloadHelper: DoorbellRecordDownloadHelper) : BaseObservable() {
    /**
     * MainScope uses the main dispatcher, so the outer launches that cancel and replace
     * mDownloadJob run one at a time.
     */
    private val coroutineScope = MainScope()
    private var mDownloadJob: Job? = null
    private var mExistsInGallery : Boolean = false
    private var mProgress: Int = 0
    private var mHasProgress: Boolean = false

    /**
     * Each setter notifies only on a real change, so bound views refresh only when the value
     * differs.
     */
    var existsInGallery : Boolean
        @Bindable get() {
            return mExistsInGallery
        }
        set(value) {
            if(mExistsInGallery != value) {
                mExistsInGallery = value
                notifyPropertyChanged(BR.existsInGallery)
            }
        }
    var progress: Int
        @Bindable get() {
            return mProgress
        }
        set(value) {
            if(mProgress != value) {
                mProgress = value
                notifyPropertyChanged(BR.progress)
            }
        }
    var hasProgress: Boolean
        @Bindable get() {
            return mHasProgress
        }
        set(value) {
            if(mHasProgress != value) {
                mHasProgress = value
                notifyPropertyChanged(BR.hasProgress)
            }
        }

    private var mRecording : DoorbellRecording? = null

    /**
     * Cancelling before the recheck stops a download of the previous recording from marking the
     * new one as in the gallery.
     */
    fun setRecording(value: DoorbellRecording?) {
        if(mRecording != value) {
            mRecording = value
            cancel()
            checkIfExistsInGallery()
        }
    }

    private fun checkIfExistsInGallery() {
        coroutineScope.safeLaunch(Dispatchers.IO) {
            // Read once into a local so a concurrent setRecording cannot swap it mid-check.
            val recording = mRecording
            if(recording != null) {
                existsInGallery =
                    doorbellRecordingExistsInMediaStore(context, DownloadedDoorbellRecord.fromRecording(context, recording))
            } else {
                existsInGallery = false
            }
        }
    }

    fun startDownload() {
        coroutineScope.launch {
            // Waits for an earlier download to finish cancelling, so this method keeps at most one
            // download job.
            mDownloadJob?.safeCancelAndJoin()
            mDownloadJob = safeLaunch(Dispatchers.IO) {
                val recording = mRecording ?: return@safeLaunch
                hasProgress = true

                // Get actual file duration
                val playableVideo = doorbellRecordDownloadHelper.getPlayableVideoFile(recording)
                // MediaPlayer reports the duration in milliseconds and is released right after the
                // read; without a playable file or player the divisor is 1.
                val actualDuration = playableVideo?.let { MediaPlayer.create(context, Uri.fromFile(it)) }?.let { player -> player.duration.also { player.release() } } ?: 1

                // Download, reporting progress relative to the actual duration
                val sharableFile = doorbellRecordDownloadHelper.getSharableVideoFile(recording) {
                    // Example: a 10000 ms clip with a callback value of 2500 gives 2500 * 100 /
                    // 10000 = 25; a null value counts as 0.
                    progress = (it ?: 0) * 100 / actualDuration
                }

                progress = 100

                if(sharableFile != null && sharableFile.exists()) {
                    MediaStoreHelper.addToMediaStore(context, sharableFile,
                        "video/mp4",true,
                        "DoorbellRecordings" )
                    existsInGallery = true
                }

                hasProgress = false
            }
                .apply {
                    // Clears the flag also when the job is cancelled or ends early.
                    invokeOnCompletion {
                        hasProgress = false
                    }
                }
        }
    }

    fun cancel() {
        coroutineScope.launch {
            mDownloadJob?.safeCancelAndJoin()
            hasProgress = false
            // Reset after the join, so the cancelled job cannot overwrite this zero.
            progress = 0
        }
    }
}
