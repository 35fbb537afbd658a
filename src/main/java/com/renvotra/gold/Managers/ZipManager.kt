/*
 * Builds zip4j archives of log files for the caller to pass on. One path packs the logcat cache
 * directory into a password-protected archive and advances a sent counter in Preferences when the
 * result is readable. Another packs a module's log directory unencrypted. The third writes a
 * string to log.txt and encrypts that single file. Both directory-based paths delete the previous
 * archive at their fixed location first. Any exception is printed and turned into null.
 */
package com.renvotra.gold.Managers

import android.content.Context
import com.renvotra.gold.Preferences
import com.renvotra.gold.Services.ConnectOrDisconnectToIp150OrPcs
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter
import kotlin.text.Charsets
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod

class ZipManager {

    companion object {
        const val FOLDER_NAME = "logcat"
        const val MODULE_LOGS_FOLDER_NAME = "module_logs"

        const val ZIP_FILE_NAME = "pdx_logs_blue_eye.zip"
        const val ZIP_MODULE_FILE_NAME = "pdx_module_logs.zip"

        const val LOG_DATA_FILE_NAME = "log.txt"
        private var instance: ZipManager? = null

        /**
         * Creates one shared instance lazily on the first call and returns it on every later call.
         */
        fun getInstance(): ZipManager {
            if (instance == null) {
                instance = ZipManager()
            }
            return instance!!
        }

        const val ENCRYPTION_PASSKEY = "ZIP_PASSWORD_PLACEHOLDER"
    }

    /**
     * Returns logs zip file
     */
    fun getZipLogs(context: Context): ZipFile? {
        try {
            // Returns null without throwing when external storage is unavailable, which is when
            // getExternalFilesDir yields null.
            val cacheDirectoryPath = context.getExternalFilesDir(FOLDER_NAME) ?: return null
            val filePath = cacheDirectoryPath.absolutePath + File.separator + ZIP_FILE_NAME
            // listFiles gives null for a missing or unreadable directory; the check below then
            // skips adding, leaving an empty archive.
            val files = LogcatHelper.getInstance().cacheDirectory.listFiles()

            val zipParameters = ZipParameters()
            // Every added file is encrypted with the classic ZIP password scheme, using
            // ENCRYPTION_PASSKEY.
            zipParameters.isEncryptFiles = true
            zipParameters.encryptionMethod = EncryptionMethod.ZIP_STANDARD

            // Any archive left from an earlier call is removed first.
            File(filePath).delete()
            val zipFile = ZipFile(filePath, ENCRYPTION_PASSKEY.toCharArray())
            if (files!=null && files.isNotEmpty()) {
                zipFile.addFiles(files.asList().toMutableList(), zipParameters)
            }
            // The archive counts as sendable only if it exists on disk and is readable; with no
            // files added it may never have been written, so null results and the counter stays as
            // it was.
            val canBeSent = zipFile.file.exists() &&  zipFile.file.canRead()

            if (canBeSent) {
                val preferences = Preferences.getInstance()
                // Stores the value getNextLogcatSentCounter supplies, once for each sendable
                // archive.
                preferences.setLogcatSentCounter(preferences.getNextLogcatSentCounter())
            }

            return if (canBeSent)
                zipFile
            else
                null
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Returns logs zip file
     */
    fun getModuleZipLogs(context: Context, panelSerialNumber: String?, moduleSerial: String?): ZipFile? {
        try {
            val cacheDirectoryPath = context.getExternalFilesDir(MODULE_LOGS_FOLDER_NAME) ?: return null
            val filePath = cacheDirectoryPath.absolutePath + File.separator + ZIP_MODULE_FILE_NAME
            val files = ConnectOrDisconnectToIp150OrPcs.getModuleLogsDirectory(context, panelSerialNumber, moduleSerial).listFiles()

            File(filePath).delete()
            // No password or parameters here: files go in with zip4j defaults, and the archive is
            // returned even if nothing was added.
            val zipFile = ZipFile(filePath)
            if (files!=null &&files.isNotEmpty())
                zipFile.addFiles(files.asList().toMutableList())

            return zipFile
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getZipLogsFromData(context: Context, data: String, zipFileName: String): ZipFile? {
        try {
            val file = File(context.filesDir, LOG_DATA_FILE_NAME)
            // Overwrites log.txt in internal storage with data plus a line break; use closes the
            // writer chain so the bytes are flushed before zipping.
            PrintWriter(
                BufferedWriter(OutputStreamWriter(FileOutputStream(file), Charsets.UTF_8), 8 * 1024)
            ).use {
                it.println(data)
            }

            // ".zip" is appended, so zipFileName "report" gives <filesDir>/report.zip.
            val filePath = context.filesDir.absolutePath + File.separator + zipFileName + ".zip"

            val zipParameters = ZipParameters()
            zipParameters.isEncryptFiles = true
            zipParameters.encryptionMethod = EncryptionMethod.ZIP_STANDARD

            val zipFile = ZipFile(filePath, ENCRYPTION_PASSKEY.toCharArray())
            // The file is added only if it was written as a regular file; otherwise null is
            // returned.
            return if (file.isFile) {
                zipFile.addFile(file, zipParameters)
                zipFile
            }
            else
                null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
