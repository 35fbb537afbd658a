/*
 * Helpers used across the app. They pull panel serials and versions out of a module JSON list,
 * validate hex and panel serials, and convert between hex text, byte arrays and numbers. They also
 * scale bitmaps, write or delete files, format strings, sizes and playback times, and resolve
 * locales and localized resources. Each function is independent and keeps no state between calls,
 * so no call order is needed. Several wrappers, such as the stringFormat overloads and getNotNull,
 * forward to one fuller version.
 */
@file:JvmName("UtilsKt")

package com.renvotra.neware.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Environment
import android.telephony.TelephonyManager
import android.text.InputFilter
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Patterns

import androidx.core.content.ContextCompat

import com.renvotra.neware.PNNeware
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.PanelUsersModel

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern

import kotlin.math.ceil
import kotlin.math.log10
import kotlin.math.pow

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

const val TAG = "Utilities"

/**
 * Reads the "module" array and returns panelSerial from the first entry, in array order, that
 * qualifies. An entry qualifies if it has serial, type and mac, and either its type contains "IP",
 * or its type contains "PCS" and xoraddr is present and not the text "null". Null or unparsable
 * input makes JSONObject throw, so the result is null.
 */
fun extractPanelSerial(pmhDataForSite: String?): String? {
    try {
        val moduleObject = JSONObject(pmhDataForSite ?: "")
        if (moduleObject.has("module")) {
            val moduleArray = moduleObject.getJSONArray("module")
            if (moduleArray.length() > 0) {
                for (i in 0 until moduleArray.length()) {
                    if (moduleArray.getJSONObject(i).has("serial") && moduleArray.getJSONObject(i).has("type")) {
                        val moduleType = moduleArray.getJSONObject(i).getString("type")
                        // Checked before the PCS rule, so an entry that satisfies both is taken
                        // through this branch; the result is the same panelSerial either way.
                        if (moduleType.contains("IP") && moduleArray.getJSONObject(i).has("mac") && moduleArray.getJSONObject(i).has(
                                "panelSerial"
                            )
                        ) {
                            return moduleArray.getJSONObject(i).getString("panelSerial")
                        }
                    }
                    if (moduleArray.getJSONObject(i).has("serial") && moduleArray.getJSONObject(i).has("type")) {
                        val moduleType = moduleArray.getJSONObject(i).getString("type")
                        // optString gives the fallback "null" when xoraddr is missing, so a
                        // missing key and a value of "null" are both rejected here.
                        if (moduleType.contains("PCS") && moduleArray.getJSONObject(i).has("mac") && moduleArray.getJSONObject(i)
                                .optString("xoraddr", "null") != "null" && moduleArray.getJSONObject(i).has(
                                "panelSerial"
                            )
                        ) {
                            return moduleArray.getJSONObject(i).getString("panelSerial")
                        }
                    }
                }
            }
            // A present but empty array, or one with no qualifying entry, ends here with null.
            return null
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return null
}

/**
 * Same search as extractPanelSerial, but returns panelVersion. Here the IP rule needs the type to
 * equal "IP150" exactly rather than merely contain "IP".
 */
fun extractPanelVersion(pmhDataForSite: String?): String? {
    try {

        val moduleObject = JSONObject(pmhDataForSite ?: "")
        if (moduleObject.has("module")) {
            val moduleArray = moduleObject.getJSONArray("module")
            if (moduleArray.length() > 0) {
                for (i in 0 until moduleArray.length()) {
                    if (moduleArray.getJSONObject(i).has("serial") && moduleArray.getJSONObject(i).has("type")) {
                        if (moduleArray.getJSONObject(i).getString("type") == "IP150" && moduleArray.getJSONObject(i).has(
                                "mac"
                            ) && moduleArray.getJSONObject(i).has("panelVersion")
                        ) {
                            return moduleArray.getJSONObject(i).getString("panelVersion")
                        }
                    }
                    if (moduleArray.getJSONObject(i).has("serial") && moduleArray.getJSONObject(i).has("type")) {
                        val moduleType = moduleArray.getJSONObject(i).getString("type")
                        if (moduleType.contains("PCS") && moduleArray.getJSONObject(i).has("mac") && moduleArray.getJSONObject(i)
                                .optString("xoraddr", "null") != "null" && moduleArray.getJSONObject(i).has("panelVersion")
                        ) {
                            return moduleArray.getJSONObject(i).getString("panelVersion")
                        }
                    }
                }
            }
            return null
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return null
}

fun getScreenSize(context: Context): DisplayMetrics {
    return context.resources.displayMetrics
}

var simpleDateFormatDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

/**
 * Null or empty text returns defaultValue at once. Text that is not a plain decimal Int returns
 * defaultValue after the stack trace is printed, e.g. " 12" with a space, "1.5" or "3000000000".
 * "12" returns 12.
 */
fun getInt(value: CharSequence?, defaultValue: Int): Int {
    var result = defaultValue
    if (value.isNullOrEmpty()) return result
    try {
        result = value.toString().toInt()
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return result
}

/**
 * The same, called on the text itself: "12".getInt(0) is 12.
 */
@JvmName("getIntOf")
fun CharSequence?.getInt(defaultValue: Int): Int = getInt(this, defaultValue)

fun getBitmapFromByteArray(bytes: ByteArray?, maxWidth: Int, maxHeight: Int): Bitmap? {
    // Null or empty bytes give null. Otherwise the decoded bitmap is scaled to fit maxWidth by
    // maxHeight with forceResize false, so small images are enlarged to fit. If decoding fails,
    // the null bitmap passes through as null.
    return if (bytes?.isEmpty() == false) getBitmapFitInRect(BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null), maxWidth, maxHeight, false) else null
}

fun getCameraThumbnailDecodeMaxSize(context: Context): Int {
    val screenSize = getScreenSize(context)
    // Larger side of the screen in pixels, e.g. 2340 for a 1080x2340 display, whatever the
    // orientation.
    return Math.max(screenSize.widthPixels, screenSize.heightPixels)
}

/**
 * Keeps the aspect ratio by using the smaller of the two ratios. For example, a 2000x1000 bitmap
 * into 500x500 gives min(0.25, 0.5) = 0.25, so 500x250. Without forceResize a 100x100 bitmap in
 * 500x500 grows to 500x500. A null bitmap returns null.
 */
fun getBitmapFitInRect(bitmap: Bitmap?, reqWidth: Int, reqHeight: Int, forceResize: Boolean): Bitmap? {
    var result: Bitmap? = null
    if (bitmap != null) {
        // Determine scale factor
        var dimensionSizeRatio = Math.min(reqWidth / bitmap.width.toFloat(), reqHeight / bitmap.height.toFloat())
        // Don't enlarge images beyond their original size
        if (forceResize && dimensionSizeRatio > 1) dimensionSizeRatio = 1f
        result = Bitmap.createScaledBitmap(bitmap, (bitmap.width * dimensionSizeRatio).toInt(), (bitmap.height * dimensionSizeRatio).toInt(), true)
    }
    return result
}

fun getRand(min: Int, max: Int): Int {
    // Result is in min inclusive to max exclusive; max must be greater than min, or nextInt
    // throws.
    return Random().nextInt(max - min) + min
}

/**
 * digitGroups is floor(log base 1024 of size). For example, 1536 gives 1, and 1536/1024 = 1.5 is
 * shown as "1.5 KB", while 500 gives "500 B". Zero or negative sizes return "0" with no unit.
 */
fun getReadableFileSize(size: Long): String {
    if (size <= 0) return "0"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
    return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
}

fun getSdCard(context: Context): File? {
    // Null entries in the array stand for storage volumes that are not available, so they are
    // skipped. The first app-specific Movies directory whose path lacks "emulated" is returned; if
    // there is none, the result is null.
    val array = ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_MOVIES)
    for (path in array) {
        if (path != null) {
            if (!path.absolutePath.contains("emulated")) {
                return path
            }
        }
    }
    return null
}

fun isWifiConnected(context: Context): Boolean {
    val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo: NetworkInfo? = connMgr.activeNetworkInfo
    // True only when there is an active network that is connected and of Wi-Fi type; no active
    // network gives false.
    return networkInfo != null && networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_WIFI
}

fun getDisplayQuality(quality: Int): String {
    return "${quality}p"
}

fun openPlayStore(context: Context, packageName: String) {
    try {
        // Tries the store app's market scheme first; if no activity can handle it, the same
        // package page is opened through the web URL.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (anfe: ActivityNotFoundException) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}

/**
 * Times are in milliseconds and cut to whole seconds. With total 3,725,000 and current 65,000, the
 * result is "00:01:05 / 01:02:05". In reverse mode current becomes total minus current and gets a
 * leading "-". Hours appear on both sides only when the total reaches an hour. A total of zero or
 * less returns an empty string.
 */
fun getDisplayPlaybackProgress(totalDuration: Int, currentProgress: Int, reverseMode: Boolean): String {
    var result = ""
    if (totalDuration > 0) {
        val currentProgress = if (reverseMode) totalDuration - currentProgress else currentProgress
        val allSeconds = totalDuration / 1000
        val currSeconds = currentProgress / 1000
        val hour = allSeconds / 3600
        val allSecondsCounter = allSeconds - (hour * 3600)
        val minutes = allSecondsCounter / 60
        val seconds = allSecondsCounter - (minutes * 60)
        val currHour = currSeconds / 3600
        val currSecondsCounter = currSeconds - (currHour * 3600)
        val currMinutes = currSecondsCounter / 60
        val currRemainingSeconds = currSecondsCounter - (currMinutes * 60)
        var hourStr = ""
        var currHourStr = ""
        if (hour > 0) {
            hourStr = stringFormat("%02d", hour) + ":"
            currHourStr = stringFormat("%02d", currHour) + ":"
        }
        val allTimeStr = hourStr + stringFormat("%02d", minutes) + ":" + stringFormat("%02d", seconds)
        val currTime = currHourStr + stringFormat("%02d", currMinutes) + ":" + stringFormat("%02d", currRemainingSeconds)
        result = "${if (reverseMode) "-" else ""}$currTime / $allTimeStr"
    }
    return result

}

/**
 * An existing file is deleted and recreated, which truncates it; for a new file the parent
 * directories are created first. Null data leaves an empty file and still returns true. Any
 * exception is logged and returns false, and a null file returns false.
 */
fun writeToFile(context: Context, fileToWriteTo: File?, data: String?): Boolean {
    var result: Boolean
    if (fileToWriteTo != null) {
        if (fileToWriteTo.exists()) {
            fileToWriteTo.delete()
        } else {
            val parent = fileToWriteTo.parentFile
            if (!parent.exists()) {
                parent.mkdirs()
            }
        }
        try {
            fileToWriteTo.createNewFile()
            FileOutputStream(fileToWriteTo).use { fos ->
                data?.toByteArray()?.let { fos.write(it) }
            }

            result = true
        } catch (e: Exception) {
            Timber.e("File write failed: $e")
            result = false
        }
    } else {
        result = false;
    }
    return result
}

/**
 * Copies in 1 KB chunks until read returns -1. Neither stream is closed or flushed here, so the
 * caller owns both.
 */
@Throws(IOException::class)
fun copyFile(inputStream: InputStream, out: OutputStream) {
    val buffer = ByteArray(1024)
    var read: Int
    while (inputStream.read(buffer).also { read = it } != -1) {
        out.write(buffer, 0, read)
    }
}

fun isValidIpAddress(ipAddress: String): Boolean {
    return !TextUtils.isEmpty(ipAddress) && Patterns.IP_ADDRESS.matcher(ipAddress).matches()
}

fun isValidIDomainName(ipAddress: String): Boolean {
    // Passes anything Patterns.WEB_URL matches, so a full URL with scheme or path is accepted as
    // well as a bare host name or IP.
    return !TextUtils.isEmpty(ipAddress) && Patterns.WEB_URL.matcher(ipAddress).matches()
}

/**
 * Reads as many bytes as available() reports, in one read, and decodes them with the default
 * charset. An IOException is printed and gives an empty string.
 */
fun getStringFromAssetFile(context: Context, path: String): String {
    var result = ""
    try {
        val inputStream: InputStream = context.assets.open(path)
        val size: Int = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        result = String(buffer)
    } catch (ex: IOException) {
        ex.printStackTrace()
    }
    return result
}

/**
 * Depth-first: a directory's children are deleted before the directory itself, since delete on a
 * non-empty directory fails. Null or missing paths are ignored.
 */
fun deleteFile(filePath: File?) {
    if (filePath != null && filePath.exists()) {
        if (filePath.isDirectory) {
            val files: Array<String>? = filePath.list()
            if (files != null) {
                for (file in files) {
                    deleteFile(File(filePath, file))
                }
            }
        }
        filePath.delete()
    }
}

/**
 * Drops existing filters of exactly the same class as newFilter, then appends newFilter last. For
 * example, [LengthFilter(10), AllCaps] plus LengthFilter(5) gives [AllCaps, LengthFilter(5)]. With
 * a null newFilter the existing filters are returned unchanged. A null element in existingFilters
 * throws when newFilter is non-null, because of it!!.
 */
fun addInputFilter(existingFilters: Array<out InputFilter?>?, newFilter: InputFilter?): Array<InputFilter?> {
    val filters: MutableList<InputFilter?> = mutableListOf()
    if (existingFilters != null) {
        existingFilters.forEach {
            if (newFilter == null || it!!.javaClass != newFilter.javaClass)
                filters.add(it)
        }
    }
    if (newFilter != null) filters.add(newFilter)
    return filters.toTypedArray()
}

fun getNotNull(value: String?): String {
    return getNotNull(value, "")
}

/**
 * A null locale uses String.format with the default locale. Any exception, such as a format that
 * does not match its arguments, is printed and returns either the raw format or an empty string,
 * as useFormatAsDefault selects.
 */
fun stringFormat(locale: Locale?, useFormatAsDefault: Boolean, format: String, vararg args: Any?): String {
    return try {
       if (locale == null) String.format(format, *args)
        else String.format(locale, format, *args)
    } catch (ex: Exception) {
        ex.printStackTrace()
        if (useFormatAsDefault) format else ""
    }
}

fun stringFormat(useFormatAsDefault: Boolean, format: String, vararg args: Any?): String {
    return stringFormat(null, useFormatAsDefault, format, *args)
}

fun stringFormat(format: String, vararg args: Any?): String {
    return stringFormat(null, false, format, *args)
}

fun stringFormat(locale: Locale, format: String, vararg args: Any?): String {
    return stringFormat(locale, false, format, *args)
}

/**
 * True when the whole text parses as a base-16 Long. Kotlin's toLong accepts a leading sign, and
 * values beyond the Long range fail, e.g. seventeen "F" digits. Null-like empty text returns false
 * without parsing.
 */
fun isHex(number: String): Boolean {
    var result = false
    if (!TextUtils.isEmpty(number)) {
        try {
            number.toLong(16)
            result = true
        } catch (ex: Exception) {
            ex.printStackTrace()
            result = false
        }
    }
    return result
}

/**
 * Requires one or more hex digits and nothing else, so "0x1F" and "-1F" fail, unlike isHex.
 */
fun isHexSequence(sequence: String?): Boolean {
    var result = false
    if (!TextUtils.isEmpty(sequence)) {
        val hexPattern = Pattern.compile("\\p{XDigit}+")
        result = hexPattern.matcher(sequence).matches()
    }
    return result
}

/**
 * Keeps a leading "#" or "0x" (in its original case) and expands a three-digit body to six by
 * doubling each digit. For example, "#abc" becomes "#aabbcc" and "0xF0A" becomes "0xFF00AA". Other
 * lengths pass through unchanged.
 */
fun convertToParsableColor(hexColor: String): String {
    var result = hexColor
    if (!TextUtils.isEmpty(hexColor)) {
        val checkNext = hexColor.isNotEmpty()
        val checkUpcaseCaps = if (checkNext) hexColor.substring(0, 1).equals("#", true) else false
        val checkLowcaseCaps = hexColor.length >= 2 && hexColor.substring(0, 2).equals("0x", true)
        val charToRemove = if (checkNext && checkUpcaseCaps) {
            "#"
        } else if (checkLowcaseCaps) {
            hexColor.substring(0, 2)
        } else {
            ""
        }
        // replace removes every occurrence of the prefix text, not only the leading one, before
        // the length check.
        val hexColorWithHashRemoved = hexColor.replace(charToRemove, "")
        result = charToRemove + if (hexColorWithHashRemoved.length == 3) hexColorWithHashRemoved.replace(
            "([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])".toRegex(),
            "$1$1$2$2$3$3"
        ) else hexColorWithHashRemoved
    }
    return result
}

fun stringCapitalizeWords(text: CharSequence?): CharSequence? = text?.capitalizeWords()

/**
 * Lowercases the whole text and title-cases only its first character, so "hELLO wORLD" becomes
 * "Hello world".
 */
fun stringCapitalize(text: CharSequence?): CharSequence? =
    text?.toString()?.lowercase(Locale.ROOT)?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/**
 * Splits on single spaces, so runs of spaces keep their empty words and the spacing survives. Each
 * word is lowercased, then its first letter is title-cased: "hELLO wORLD" becomes "Hello World".
 */
fun CharSequence.capitalizeWords(): CharSequence =
    split(" ").joinToString(" ") { word -> word.lowercase(Locale.ROOT).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } }

fun getLocalizedResources(context: Context, desiredLocale: Locale): Resources {
    var conf: Configuration = context.resources.configuration
    // Works on a copy so the context's own configuration is left unchanged; the new context then
    // resolves resources for desiredLocale.
    conf = Configuration(conf)
    conf.setLocale(desiredLocale)
    val localizedContext: Context = context.createConfigurationContext(conf)
    return localizedContext.resources
}
fun getLocalizedResources(context: Context, desiredLocale: String): Resources {
    // The whole string is used as the language part of the Locale; for the Chinese region codes
    // see getLocaleForLocaleCode.
    return getLocalizedResources(context, Locale(desiredLocale))
}
fun bitmapToFile(
    bitmap: Bitmap?,
    file: File?,
    format: Bitmap.CompressFormat?,
    quality: Int
) {
    // Missing parent directories are created first. A null bitmap still opens the stream, leaving
    // an empty file. A null format means JPEG. Errors are logged and not thrown.
    if(file != null) {
        try {
            if(file?.parentFile?.exists() != true) {
                file?.parentFile?.mkdirs()
            }
            BufferedOutputStream(FileOutputStream(file)).use { outStream ->
                bitmap?.compress(format ?: Bitmap.CompressFormat.JPEG, quality, outStream)
            }
        } catch (e: Exception) {
            Timber.e("Error saving bitmap * ${e.localizedMessage}")
        }
    }
}

/**
 * Each space-separated term of text must occur in the receiver, and empty terms are ignored. For
 * example, "Front Door".matchSearch("door fr", true) is true. Null text matches everything.
 */
fun String.matchSearch(text: String?, ignoreCase: Boolean): Boolean {
    text?.split(" ")?.apply {
        return all { it.isEmpty() || this@matchSearch.contains(it, ignoreCase) }
    }
    return true
}

/**
 * A null text never matches, and a null lookUp always matches a non-null text.
 */
fun stringMatchSearch(text: String?, lookUp: String?, ignoreCase: Boolean): Boolean {
    return if (text != null) {
        text.matchSearch(lookUp, ignoreCase)
    } else
        return false
}

fun isValidPanelUser(module: PNNeware?, user: PanelUsersModel?): Boolean {
    // True only when the configured user is enabled and userCode has at least one character;
    // module is not consulted.
    return user?.get_cfgUser()?.isEnabled == true && (user.userCode?.length ?: 0) > 0
}

/**
 * Spaces are removed, then pairs are read from the right end, so an odd leading digit gets a zero
 * in front. "0A1B2C" gives [0x0A, 0x1B, 0x2C], and "A1B" gives [0x0A, 0x1B]. Pairs that are not
 * hex are skipped, leaving that byte 0. Null gives an empty array.
 */
fun serialToByteArray(serial: CharSequence?): ByteArray {
    if (serial != null) {
        val strHexLower: String = serial.toString().replace(" ", "")
        val bytes = ByteArray(ceil(strHexLower.length / 2.0).toInt())
        for (i in strHexLower.length - 1 downTo 0 step 2) {
            var strHex: String
            strHex = if (i > 0) {
                strHexLower.substring(i - 1, i + 1) // Two hex digits
            } else if (i == 0) {
                "0" + strHexLower[0] // Leading digit of an odd length
            } else {
                "0"
            }
            try {
                // i/2 maps each pair to its byte: for "0A1B2C", i = 5, 3 and 1 fill indexes 2, 1
                // and 0. Values above 0x7F become negative bytes.
                bytes[i / 2] = strHex.toInt(16).toByte()
            } catch (ex: java.lang.Exception) {
            }
        }
        return bytes
    }
    return byteArrayOf()
}

/**
 * Input is copied to the start of a zero-filled 4-byte buffer, so short input is padded at the
 * end. For example, [0x01, 0x02] is 16908288 big-endian and 513 little-endian. Null gives 0. More
 * than 4 bytes makes copyInto throw, which logs the error and returns -1, the same as all 0xFF
 * bytes.
 */
fun byteArrayToInt(ba: ByteArray?, bo: ByteOrder): Int {
    try {
        val buffer = ByteArray(4)
        buffer.fill(0, 0, buffer.size)
        ba?.copyInto(buffer, 0, 0, ba.size)
        val bb = ByteBuffer.wrap(buffer)
        bb.order(bo)
        return bb.int
    } catch (ex: java.lang.Exception) {
        Timber.e(ex.message)
    }
    return -1
}

/**
 * from is inclusive and to is exclusive; a bad range throws from copyOfRange before the inner try
 * is reached.
 */
fun byteArrayToInt(array: ByteArray?, from: Int, to: Int, bo: ByteOrder): Int =
    byteArrayToInt(array?.copyOfRange(from, to), bo)

/**
 * Returns a reversed copy for object, byte, int and boolean arrays; any other value, such as a
 * List or LongArray, comes back unchanged.
 */
fun <T> getReverseArray(arr: T): T {
    when (arr) {
        is Array<*> -> return arr.reversedArray() as T
        is ByteArray -> return arr.reversedArray() as T
        is IntArray -> return arr.reversedArray() as T
        is BooleanArray -> return arr.reversedArray() as T
    }
    return arr
}


/**
 * Writes the value at its natural width in the given order, e.g. 1.bytes(BIG_ENDIAN) is [0, 0, 0,
 * 1]. Byte and other Number types give an empty array.
 */
fun Number.bytes(bo: ByteOrder): ByteArray {
    val nBuffer = when (this) {
        is Int -> ByteBuffer.allocate(4).order(bo).putInt(this)
        is Short -> ByteBuffer.allocate(2).order(bo).putShort(this)
        is Long -> ByteBuffer.allocate(8).order(bo).putLong(this)
        is Double -> ByteBuffer.allocate(8).order(bo).putDouble(this)
        is Float -> ByteBuffer.allocate(4).order(bo).putFloat(this)
        else -> null
    }
    return nBuffer?.array() ?: byteArrayOf()
}

fun CharSequence.isValidEmail(): Boolean {
    return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun isValidPanelSerial(serial: String?): Boolean {
    var result = false
    if (serial != null) {
        val panelPrefixes = hashSetOf<String>()
        panelPrefixes.add("03")
        panelPrefixes.add("04")
        panelPrefixes.add("05")
        panelPrefixes.add("07")
        panelPrefixes.add("08")
        panelPrefixes.add("31")
        panelPrefixes.add("20")
        panelPrefixes.add("21")
        panelPrefixes.add("2d")
        panelPrefixes.add("28")
        panelPrefixes.add("2e")
        panelPrefixes.add("29")
        panelPrefixes.add("2f")
        panelPrefixes.add("45")
        panelPrefixes.add("2a")
        panelPrefixes.add("2c")
        panelPrefixes.add("06")
        // Needs more than 7 characters, a successful isHex parse, and a first two characters,
        // lowercased, that are in the set above.
        result = serial.length > 7 && isHex(serial) && panelPrefixes.contains(serial.lowercase(Locale.ROOT).substring(0, 2))
    }
    return result
}

fun stringPadStart(text: CharSequence?, length: Int, padChar: Char): CharSequence? {
    return text?.padStart(length, padChar)
}

fun stringPadEnd(text: CharSequence?, length: Int, padChar: Char): CharSequence? {
    return text?.padEnd(length, padChar)
}

/**
 * Sorts the vararg array by its double value and returns the first element with its original type,
 * e.g. min(3, 1.5, 2L) is 1.5. No arguments returns Int 0; max does the same and takes the last
 * element.
 */
fun min(vararg sizes: Number): Number {
    return if (sizes.isNotEmpty()){
        sizes.sortWith(compareBy<Number> { it.toDouble() })
        sizes[0]
    }else 0
}

fun max(vararg sizes: Number): Number {
    return if (sizes.isNotEmpty()){
        sizes.sortWith(compareBy<Number> { it.toDouble() })
        sizes.last()
    }else 0
}

fun getNetworkCountryCode(context: Context): String? {
    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    // Null when the telephony service is unavailable; otherwise the country code of the network
    // currently registered.
    return tm?.networkCountryIso
}

fun phoneHasCountryPrefix(phoneNumber: String?): Boolean {
  // A leading "+" or "00" counts as an international prefix; null gives false.
  return phoneNumber?.startsWith("+") == true || phoneNumber?.startsWith("00") == true
}

fun panelSupportsPanic(panel: Any?): Boolean {
     // Null or anything that is not an IPanel reports no panic support.
     return if (panel is IPanel){
        panel.supportsPanic()
    }else
         false
}

/**
 * The reified T supplies the target class, so callers write fromJSON<Type>(json) without passing
 * it.
 */
inline fun <reified T> fromJSON(value: String?): T? = BasicConvertibleObject.fromJSON(value, T::class.java)

fun getLocaleForLocaleCode(localeCode: String?): Locale {
    return if (localeCode != null) {
        when {
            // The underscore forms must match exactly, while the resource-style "zh-rCN" and
            // "zh-rTW" are compared in lowercase. Any other code becomes a Locale with that
            // language, and null gives English.
            localeCode == "zh_CN" || localeCode.lowercase(Locale.getDefault()) == "zh-rcn" -> Locale.SIMPLIFIED_CHINESE
            localeCode == "zh_TW" || localeCode.lowercase(Locale.getDefault()) == "zh-rtw" -> Locale.TRADITIONAL_CHINESE
            else -> Locale(localeCode)
        }
    } else {
        Locale.ENGLISH
    }
}

/**
 * Bits are numbered from the least significant bit of byte 0, so bitIndex 11 reads bit 3 of byte
 * 1. An index past the array returns default.
 */
fun ByteArray.getBit(bitIndex: Int, default: Int = 0): Int {
    val byteIndex = bitIndex / 8
    val bitPosition = bitIndex % 8
    val byteValue = getOrNull(byteIndex)
    return byteValue?.getBit(bitPosition) ?: default
}
/**
 * Sign extension by toInt does not affect positions 0 to 7, so each result there is 0 or 1.
 */
fun Byte.getBit(position: Int): Int = (this.toInt() shr position) and 1
fun getNotNull(value: String?, defaultValue: String): String {
    return value ?: defaultValue
}
fun isValidPort(portNumber: Int): Boolean {
    // Valid ports are 1 through 65535; 0 and negatives fail.
    if (portNumber in 1..65535) {
        return true
    }
    return false
}
