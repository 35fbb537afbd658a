package com.renvotra.gold.Managers.siteConnection

import com.renvotra.gold.Managers.ffmpeg.DoorbellVideoConverterFfmpegProcess
import com.renvotra.gold.utils.extensions.resumeIfActive
import java.io.File
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber

/**
 * Hands the end of one FFMPEG conversion back to a suspended caller. A continuation can be resumed
 * only once, so each instance serves a single conversion.
 */
internal class PlayableVideoConverter(
    sourceFile: File,
    destinationFile: File,
    private val continuation: CancellableContinuation<Unit>
) : DoorbellVideoConverterFfmpegProcess(sourceFile, destinationFile) {

    /**
     * Called each time that FFMPEG updates its progress value. Logs the progress.
     *
     * @param progress Progress status of the running task
     * @param message Additional message of the current progress
     */
    override fun onProgress(progress: Int, message: String?) {
        Timber.e("Converting video file $progress")
    }

    /**
     * Called when the task is finished. Resumes the waiting coroutine.
     *
     * @param result Converted file
     * @param isSuccess Whether the conversion succeeded
     * @param message FFMPEG's return message
     */
    override fun onFinish(result: File?, isSuccess: Boolean, message: String?) {
        // The caller resumes the same way whether or not isSuccess is true, so it learns only that
        // FFMPEG has finished.
        continuation.resumeIfActive(Unit)
    }

}
