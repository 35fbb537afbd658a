package com.renvotra.gold.Managers

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore

import com.renvotra.R
import com.renvotra.gold.FileUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class MediaStoreHelper {
    companion object {
        /**
         * Add a file to the MediaStore
         * @param context The current context
         * @param file The file
         * @param type The type (image/jpeg, image/png, video/mp4, etc...)
         * @param isVideo Determine if file is video or an image
         * @param folderName Optional value for a custom folder name under the app folder
         * @param fileName Optional value to override the name of the file
         *
         * @return Will return the file that was added to the MediaStore, or null
         * */
        fun addToMediaStore(context: Context, file: File, type: String, isVideo: Boolean, folderName: String? = null, fileName: String? = null): File? {
            try {
                val resolver = context.contentResolver
                val values = ContentValues()
                val directory = if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES

                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName
                            ?: file.name)
                values.put(MediaStore.MediaColumns.MIME_TYPE, type)
                // The result looks like "Pictures/<app_name>/" or
                // "Movies/<app_name>/<folderName>/". An empty folderName adds no subfolder.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory + "/" + context.getString(R.string.app_name) + "/" + if (!folderName.isNullOrEmpty()) ("$folderName/") else "")
                // IS_PENDING 1 keeps the entry hidden from other apps until the copy completes. It
                // is cleared after the copy. RELATIVE_PATH and IS_PENDING exist from API 29.
                values.put(MediaStore.MediaColumns.IS_PENDING, 1)
                // A failed insert returns null before anything is written.
                val uri = resolver.insert(if (isVideo) MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY) else MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values) ?: return null

                //Perform the actual copy operation
                try {
                context.contentResolver.openFileDescriptor(uri, "w")?.use {
                    FileOutputStream(it.fileDescriptor).use { output ->
                        FileInputStream(file).use { input ->
                            val b = ByteArray(8192)
                            var length: Int
                            // The file is copied in 8192-byte chunks. The loop ends when read
                            // returns -1 at end of stream.
                            while (input.read(b).also { length = it } > 0) {
                                output.write(b, 0, length)
                            }
                        }
                    }
                }
                } catch (copyEx: Exception) {
                    // Remove the hidden partial entry before reporting the failure.
                    resolver.delete(uri, null, null)
                    throw copyEx
                }

                //Mark as no longer busy
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, values, null, null)

                //Return file
                val result = FileUtils.getFile(context, uri)
                // The method returns non-null only if the inserted item resolves to an existing
                // file. Otherwise null is returned even though the media entry exists.
                if (result != null && result.exists()) {
                    return result
                }
            } catch (ex: Exception) {
                // Any exception is printed, and the method returns null.
                ex.printStackTrace()
            }
            return null
        }
    }
}
