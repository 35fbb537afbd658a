/*
 * Checks DoorbellVideoConverterFfmpegProcess against the real ffmpeg and ffprobe programs. A
 * synthetic recording with one video and two audio streams is generated, converted through run()
 * or toMp4(), and the output's streams are read back with ffprobe. The converter reports only
 * through onFinish, which convert turns into a blocking result.
 */
package com.renvotra.gold.Managers.ffmpeg

import java.io.File
import java.nio.file.Files
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A doorbell recording holds one video and two audio streams (the visitor's and the app user's);
 * the converters make one file with a single, mixed sound track.
 */
class DoorbellVideoConverterFfmpegProcessTest {
    private val dir = Files.createTempDirectory("recording").toFile()

    /**
     * Runs any command found on the PATH, with stderr merged into stdout. Reading all output
     * before waitFor keeps a full pipe from stalling the child, and waitFor gives up after 60 s.
     */
    private fun ffmpeg(vararg args: String): String =
        ProcessBuilder(*args).redirectErrorStream(true).start().let { process ->
            process.inputStream.bufferedReader().readText().also { process.waitFor(60, TimeUnit.SECONDS) }
        }

    private fun recording(): File = File(dir, "recording.mp4").also {
        // Builds a 2 s, 160x120 video at 10 fps plus 440 Hz and 880 Hz tones, and maps all three
        // inputs so the file keeps two audio streams.
        ffmpeg(
            "ffmpeg", "-nostdin", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=2",
            "-f", "lavfi", "-i", "sine=frequency=440:duration=2", "-f", "lavfi", "-i", "sine=frequency=880:duration=2",
            "-map", "0", "-map", "1", "-map", "2", "-c:v", "libx264", "-c:a", "aac", it.path
        )
    }

    /** "codec,type,width,height" or "codec,type,channels" of each stream, sorted */
    private fun streams(file: File): List<String> = ffmpeg(
        "ffprobe", "-v", "error", "-show_entries", "stream=codec_type,codec_name,width,height,channels",
        "-of", "csv=p=0", file.path
    ).lines().filter { it.isNotBlank() }.map { it.trimEnd(',') }.sorted()

    private fun convert(source: File, destination: File, toMp4: Boolean): Pair<File?, Boolean> {
        // onFinish completes this future, ignoring its message and all progress reports. get
        // throws TimeoutException if onFinish has not run within 120 s.
        val done = CompletableFuture<Pair<File?, Boolean>>()
        val process = object : DoorbellVideoConverterFfmpegProcess(source, destination) {
            override fun onFinish(result: File?, isSuccess: Boolean, message: String?) {
                done.complete(result to isSuccess)
            }

            override fun onProgress(progress: Int, message: String?) {}
        }
        if (toMp4) process.toMp4() else process.run()
        return done.get(120, TimeUnit.SECONDS)
    }

    @Test
    fun playableCopyKeepsTheVideoAndMixesBothVoicesIntoOneChannel() {
        val destination = File(dir, "playable.mp4")
        val (result, success) = convert(recording(), destination, toMp4 = false)

        assertTrue(success)
        assertEquals(destination, result)
        // Two input audio streams become one aac stream with 1 channel, and the video stays
        // 160x120.
        assertEquals(listOf("aac,audio,1", "h264,video,160,120"), streams(destination))
    }

    @Test
    fun sharableFileIsReencodedTurnedAndMixed() {
        val destination = File(dir, "sharable.mp4")
        val (_, success) = convert(recording(), destination, toMp4 = true)

        assertTrue(success)
        // toMp4 turns the picture: 160x120 in comes out as 120x160.
        assertEquals(listOf("aac,audio,1", "h264,video,120,160"), streams(destination))
    }

    @Test
    fun aFailedConversionLeavesNoFile() {
        val destination = File(dir, "broken.mp4")
        val (result, success) = convert(File(dir, "missing.mp4"), destination, toMp4 = false)

        assertEquals(null to false, result to success)
        assertTrue(!destination.exists())
    }
}
