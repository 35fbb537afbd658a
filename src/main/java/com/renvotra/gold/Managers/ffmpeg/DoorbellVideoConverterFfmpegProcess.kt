/*
 * Converts a doorbell recording from sourceFile into destinationFile with FFmpegKit,
 * asynchronously, through the FfmpegProcess callbacks. Both commands raise the first audio stream
 * tenfold and combine it with the second. run copies the video and only tags a 90-degree rotation,
 * while toMp4 rotates the frames and re-encodes to H.264 and AAC. On failure the output is deleted
 * and null is reported.
 */
package com.renvotra.gold.Managers.ffmpeg

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.ReturnCode
import java.io.File
import timber.log.Timber

abstract class DoorbellVideoConverterFfmpegProcess(private val sourceFile: File, private val destinationFile: File) :
    FfmpegProcess<File>() {

    /**
     * Holds only the latest session, so stop cancels the last command started.
     */
    private var mSession: FFmpegSession? = null

    override fun run() {
        val command = "-i ${sourceFile.absolutePath} -ac 1 -filter_complex \"[0:1]volume=10.0[a0];[0:2]volume=1.0[a1];[a0][a1]amerge=inputs=2\" -c:v copy -metadata:s:v:0 rotate=90 ${destinationFile.absolutePath}"
        execute(command)
    }

    fun toMp4(){
        val command = "-i ${sourceFile.absolutePath} -vf \"transpose=2\" -filter_complex \"[0:1]volume=10.0[a0];[0:2]volume=1.0[a1];[a0][a1]amix=inputs=2[out]\" -map \"[out]\" -map 0:0 -c:v libx264 -c:a aac ${destinationFile.absolutePath}"
        execute(command)
    }

    private fun execute(command: String) {
        Timber.e("RUNNING FFMPEG COMMAND = $command")

        mSession = FFmpegKit.executeAsync(command, { session ->
            if (ReturnCode.isSuccess(session.returnCode)) {
                onFinish(destinationFile, true)
            } else {
                destinationFile.delete()
                onFinish(null, false)
            }
            stop()
        }, { log ->
            Timber.e("Converting file log * ${log.message}")
        }) { statistics ->
            onProgress(statistics.time)
        }
    }

    override fun stop() {
        mSession?.let {
            FFmpegKit.cancel(it.sessionId)
        }
    }
}
