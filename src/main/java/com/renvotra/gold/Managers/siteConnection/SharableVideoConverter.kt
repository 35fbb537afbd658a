package com.renvotra.gold.Managers.siteConnection

import com.renvotra.gold.Managers.ffmpeg.DoorbellVideoConverterFfmpegProcess
import com.renvotra.gold.utils.extensions.resumeIfActive
import java.io.File
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber

/**
 * Works like PlayableVideoConverter, but forwards progress to an optional listener and resumes the
 * caller with the converted file. Use one instance per conversion.
 */
internal class SharableVideoConverter(
    sourceFile: File,
    private val destinationFile: File,
    private val progressListener: ((Int) -> Unit)?,
    private val continuation: CancellableContinuation<File>
) : DoorbellVideoConverterFfmpegProcess(sourceFile, destinationFile) {

    /**
     * Called each time that FFMPEG updates its progress value. Logs the progress
     * and forwards it to the optional listener.
     *
     * @param progress Progress status of the running task
     * @param message Additional message of the current progress
     */
    override fun onProgress(progress: Int, message: String?) {
        Timber.e("Converting video file $progress")
        // With a null listener, progress is only logged.
        progressListener?.invoke(progress)
    }

    /**
     * Called when the task is finished. Resumes the waiting coroutine with the result.
     *
     * @param result Converted file
     * @param isSuccess Whether the conversion succeeded
     * @param message FFMPEG's return message
     */
    override fun onFinish(result: File?, isSuccess: Boolean, message: String?) {
        // Resumes with result even when isSuccess is false, so the returned File alone does not
        // show whether the conversion worked.
        // The process always names its destination file; a null result falls back to it.
        continuation.resumeIfActive(result ?: destinationFile)
    }

}
