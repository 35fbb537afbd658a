package com.renvotra.gold.Managers.siteConnection

import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Converts a given video file into a file that can be played on the device.
 *
 * This is a suspended method that will await until the file gets converted.
 *
 * @param sourceFile The file to be converted
 * @param destinationFile The resulting converted file
 */
internal suspend fun convertVideoToPlayableFile(sourceFile: File, destinationFile: File) {
    // Suspends until onFinish resumes the continuation. Playable conversion starts with run(),
    // while the sharable variant calls toMp4().
    suspendCancellableCoroutine { continuation ->
        PlayableVideoConverter(
            sourceFile = sourceFile,
            destinationFile = destinationFile,
            continuation = continuation
        ).run()
    }
}
