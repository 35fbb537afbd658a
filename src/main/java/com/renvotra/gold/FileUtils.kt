package com.renvotra.gold

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

/**
 * Turns the URIs that pickers and the media store hand back into files the app can open by path.
 */
object FileUtils {

    private const val PICKED_FILES_DIR = "picked_files"

    /**
     * A plain path or a file:// URI gives its path; a content:// URI gives the file behind it (the
     * media store's data column), or a copy of its content in the app's files when it names none.
     * Other schemes give null.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String? {
        uri ?: return null
        return when (uri.scheme) {
            null, ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT -> getDataColumn(context, uri) ?: copyToAppFiles(context, uri)?.absolutePath
            else -> null
        }
    }

    @JvmStatic
    fun getPath(context: Context, uri: String?): String? {
        if (uri.isNullOrEmpty()) return null
        return getPath(context, Uri.parse(uri))
    }

    /**
     * The file behind uri (see getPath); throws when there is none.
     */
    @JvmStatic
    fun getFile(context: Context, uri: Uri): File {
        val path = getPath(context, uri) ?: throw IllegalArgumentException("No file for $uri")
        return File(path)
    }

    private fun getDataColumn(context: Context, uri: Uri): String? {
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
            }?.takeIf { File(it).exists() }
        } catch (e: Exception) {
            null
        }
    }

    private fun copyToAppFiles(context: Context, uri: Uri): File? {
        val resolver = context.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
        } ?: uri.lastPathSegment?.substringAfterLast('/') ?: return null
        val directory = File(context.filesDir, PICKED_FILES_DIR).apply { mkdirs() }
        val file = File(directory, name.substringAfterLast('/').takeUnless { it.isEmpty() || it == "." || it == ".." } ?: return null)
        val input = resolver.openInputStream(uri) ?: return null
        input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
        return file
    }
}
