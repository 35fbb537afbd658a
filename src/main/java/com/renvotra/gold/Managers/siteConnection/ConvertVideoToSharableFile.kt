package com.renvotra.gold.Managers.siteConnection

import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Converts a given video file into one that can be shared with other devices.
 *
 * Beware. This is a suspended method that will await until the file gets converted.
 *
 * @param sourceFile The file to be converted
 * @param destinationFile The resulting converted file
 * @param progressListener Optional progress listener that receives the current progress.
 */
internal suspend fun convertVideoToSharableFile(sourceFile: File, destinationFile: File, progressListener: ((Int) -> Unit)?): File {
    // The returned File is whatever onFinish received, whether or not the conversion succeeded.
    // Conversion starts with toMp4(), not run().
    return suspendCancellableCoroutine { continuation ->
        SharableVideoConverter(
            sourceFile = sourceFile,
            destinationFile = destinationFile,
            progressListener = progressListener,
            continuation = continuation
        ).toMp4()
    }
}
