package com.renvotra.gold.Managers.ffmpeg

/**
 * Wrapper for FFmpeg Process
 */
abstract class FfmpegProcess<T> {

    /**
     * Invoked when the FFmpeg process has finished all its work
     */
    abstract fun onFinish(result: T?, isSuccess: Boolean, message: String? = null)

    /**
     * Invoked whenever the process being handle has progressed its work
     */
    abstract fun onProgress(progress: Int, message: String? = null)

    /**
     * Will run the task to be handled
     */
    abstract fun run()

    /**
     * Will stop the task to be handled
     */
    abstract fun stop()
}
