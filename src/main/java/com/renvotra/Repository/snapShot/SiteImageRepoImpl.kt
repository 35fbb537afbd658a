/*
 * Keeps site and area images as files under the app's private files directory: one folder per
 * upper-cased site token, holding a "site_image" folder and an "areas" folder with one numbered
 * sub-folder per area index. Set methods clear the target folder and then write the bytes. Upload
 * methods send the bytes to the server and store them locally only after a 200 response. Delete
 * methods call the server unless localOnly, and remove the local folder only on success. Changes
 * are announced on shared flows, and a synchronized map records when each site's images were last
 * fetched.
 */
package com.renvotra.Repository.snapShot

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renvotra.R
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.GenericFileProvider
import com.renvotra.gold.deleteFile
import com.renvotra.gold.getInt
import com.renvotra.gold.repository.siteImage.SiteImageModel
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import com.renvotra.neware.model.SitesFromDbModel

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.concurrent.ExecutionException

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.koin.java.KoinJavaComponent


/**
 * Each image getter returns the first regular file found in a folder, so a folder should hold at
 * most one image; the setters keep this by clearing the folder before writing.
 */
class SiteImageRepoImpl(internal val context: Context, private val apiV6Service: ApiV6Service, private val sitesRepository: SitesRepository) : SiteImageRepo {

    /**
     * Resolved lazily from Koin; used to emit on the flows from callers that do not suspend.
     */
    private val repoScope: CoroutineScope by KoinJavaComponent.inject(CoroutineScope::class.java)

    /**
     * Eight pairs of small and big drawables picked by id modulo 8, e.g. id 13 gives 13 rem 8 = 5,
     * the green pair.
     */
    private val placeHolderList = listOf(SiteImageModel(R.drawable.ic_site_placeholder_yellow, R.drawable.ic_site_placeholder_big_yellow),
        SiteImageModel(R.drawable.ic_site_placeholder_blue, R.drawable.ic_site_placeholder_big_blue),
        SiteImageModel(R.drawable.ic_site_placeholder_orange, R.drawable.ic_site_placeholder_big_orange),
        SiteImageModel(R.drawable.ic_site_placeholder_grey, R.drawable.ic_site_placeholder_big_grey),
        SiteImageModel(R.drawable.ic_site_placeholder_red, R.drawable.ic_site_placeholder_big_red),
        SiteImageModel(R.drawable.ic_site_placeholder_green, R.drawable.ic_site_placeholder_big_green),
        SiteImageModel(R.drawable.ic_site_placeholder_pink, R.drawable.ic_site_placeholder_big_pink),
        SiteImageModel(R.drawable.ic_site_placeholder_purple, R.drawable.ic_site_placeholder_big_purple)
    );

    /**
     * Same colour order as placeHolderList, so one index gives the same colour in both lists.
     */
    private val placeHolderMasterList = listOf(SiteImageModel(R.drawable.ic_site_placeholder_master_yellow, R.drawable.ic_site_placeholder_big_master_yellow),
        SiteImageModel(R.drawable.ic_site_placeholder_master_blue, R.drawable.ic_site_placeholder_big_master_blue),
        SiteImageModel(R.drawable.ic_site_placeholder_master_orange, R.drawable.ic_site_placeholder_big_master_orange),
        SiteImageModel(R.drawable.ic_site_placeholder_master_grey, R.drawable.ic_site_placeholder_big_master_grey),
        SiteImageModel(R.drawable.ic_site_placeholder_master_red, R.drawable.ic_site_placeholder_big_master_red),
        SiteImageModel(R.drawable.ic_site_placeholder_master_green, R.drawable.ic_site_placeholder_big_master_green),
        SiteImageModel(R.drawable.ic_site_placeholder_master_pink, R.drawable.ic_site_placeholder_big_master_pink),
        SiteImageModel(R.drawable.ic_site_placeholder_master_purple, R.drawable.ic_site_placeholder_big_master_purple)
    );

    /**
     * Created with no replay and no extra buffer, so emit suspends until every current subscriber
     * takes the value, and a value emitted with no subscribers is lost.
     */
    private val _siteImageUpdateFlow = MutableSharedFlow<String>()
    override val siteImageUpdateFlow = _siteImageUpdateFlow.asSharedFlow()

    private val _areaImageUpdateFlow = MutableSharedFlow<Pair<String, Int>>()
    override val areaImageUpdateFlow = _areaImageUpdateFlow.asSharedFlow()

    private val _siteLoginFlow = MutableSharedFlow<SitesFromDbModel>()
    override val siteLoginFlow = _siteLoginFlow.asSharedFlow()

    /**
     * Site token mapped to the millisecond time of its last successful area image fetch; every
     * access locks the map itself because reloads run in child coroutines.
     */
    private val siteImageRefreshMap = HashMap<String, Long>()

    private val mainFolder: File
        get() {
            return File(context.filesDir, FILE_DIR)
        }
    /**
     * Upper-casing with Locale.ROOT and then trimming makes "ab12 " and "AB12" share one folder.
     */
    private fun getSiteFolder(siteToken: String): File {
        val token = siteToken.uppercase(Locale.ROOT)
        return File(mainFolder, token.trim())
    }
    private fun getSiteImageFolder(siteToken: String): File {
        val siteFolder = getSiteFolder(siteToken)
        return File(siteFolder, "site_image")
    }

    /**
     * An empty token returns null without touching the disk; a missing folder makes listFiles
     * return null, and so the result is null.
     */
    override fun getSiteImage(siteToken: String): String? {

        if(siteToken.isNotEmpty()) {
            val folder = getSiteImageFolder(siteToken)
            return folder.listFiles()?.firstOrNull { it.isFile }?.absolutePath
        }

        return null
    }

    override fun getSiteImagePlaceHolder(siteId: Long, isMaster: Boolean): SiteImageModel {
        // The same site always gets the same placeholder colour
        val list = if (isMaster) placeHolderMasterList else placeHolderList
        // abs keeps the index non-negative for negative ids, e.g. -13 gives 13 rem 8 = 5.
        val index = abs(siteId).rem(list.size)
        return list[index.toInt()]
    }

    /**
     * Unless localOnly, the result starts false, so a timeout (null response) or a non-200 code
     * leaves the local files in place and returns false.
     */
    override suspend fun deleteSiteImage(siteToken: String, localOnly: Boolean): Boolean {
        var result = true

        if(!localOnly) {
            result = false
            val deleteResponse = withTimeoutOrNull(30000L) { fetchDeleteSiteImage(apiV6Service.deleteSiteImage(siteToken)) }
            if (deleteResponse != null) {
                result = deleteResponse.code == 200
            }
        }

        if(result) {
            val folder = getSiteImageFolder(siteToken)
            folder.deleteFile()
            // The update is emitted on repoScope, so subscribers may see it after this method
            // returns.
            onSiteImageChange(siteToken)
        }

        return result
    }

    /**
     * The uri is read as a plain file path; a null uri throws at !!, is caught, and returns null.
     * The source file's own name is kept.
     */
    override suspend fun setSiteImage(siteToken: String, uri: String?): String? {
        try {
            val path = File(uri!!)
            val name = path.name
            val byteArray = path.readBytes()
            return setSiteImage(siteToken, name, byteArray)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override suspend fun setSiteImage(siteToken: String, name: String, byteArray: ByteArray?): String? {
        try {
            // Runs a local-only delete, which also emits a site update; a null byteArray therefore
            // works as a local delete that returns null.
            deleteSiteImage(siteToken, true)

            if(byteArray == null) {
                return null
            }

            val photo = File(getSiteImageFolder(siteToken), name)
            // Needed because the delete above removed the folder.
            photo.parentFile?.mkdirs()
            photo.createNewFile()
            photo.writeBytes(byteArray)
            return if (photo.exists()) {
                // A successful write emits a second update after the one from the delete.
                onSiteImageChange(siteToken)
                photo.absolutePath
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override suspend fun uploadSiteImage(siteToken: String, uri: String?): Boolean {
        try {
            // The whole file is read into memory before upload.
            val byteArray = File(uri!!).readBytes()
            return uploadSiteImage(siteToken, byteArray)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override suspend fun uploadSiteImage(siteToken: String, byteArray: ByteArray): Boolean {
        var result = false

        try {
            val body = byteArray.toRequestBody("application/octet-stream".toMediaTypeOrNull())
            // Waits at most 30 seconds; a timeout gives null and leaves result false.
            val uploadResponse = withTimeoutOrNull(30000L) { fetchSiteImage(apiV6Service.uploadSiteImage(siteToken, body)) }
            if (uploadResponse != null) {
                result = (uploadResponse.code == 200)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Stored locally only after the server accepts it, under a "<millis>.jpg" name; the local
        // save result is ignored, so the return value reflects only the upload.
        if(result) {
            val name = System.currentTimeMillis().toString() + ".jpg"
            setSiteImage(siteToken, name, byteArray)
        }

        return result
    }

    companion object {
        const val FILE_DIR = "SiteImages"
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override suspend fun getPreviewImage(image: Any): Drawable {
        // Waits on the Glide future for the decoded drawable; caching is off in both memory and
        // disk, so each call decodes the image again.
        return Glide.with(context).asDrawable().load(image).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).submit().get()
    }
    /**
     * Fixed name, so every caller shares and overwrites the same file.
     */
    override val tempImageFile: File
        get() = File(context.filesDir, "tempSiteImage.jpeg")

    /**
     * Marks the file for deletion when the JVM exits and returns a content URI; the authority
     * string has to match the one declared for the provider.
     */
    override fun getTempImageFileUri(): Uri {
        val imgFile = tempImageFile.apply {
            this.deleteOnExit()
        }

        return GenericFileProvider.getUriForFile(
            context, "com.renvotra.insitegoldv2.provider", imgFile
        )
    }


    override suspend fun reloadSiteImages(siteToken: String, forceUpdate: Boolean) {
        // coroutineScope returns only after both async children finish, so this call suspends
        // until both reload tasks complete.
        coroutineScope {
            val imagesResponse = withTimeoutOrNull(30000L) { fetchSiteAreaImages(apiV6Service.getSiteAreaImages(siteToken)) }
            if(imagesResponse != null) {

                if (imagesResponse.code == 200 && imagesResponse.data != null) {
                    // The time is stored before the reloads run, so it marks the fetch and not
                    // their completion; a timeout or a non-200 code leaves the previous value.
                    synchronized(siteImageRefreshMap) {
                        siteImageRefreshMap[siteToken] = System.currentTimeMillis()
                    }
                    async { reloadSiteImage(imagesResponse, siteToken, forceUpdate) }.start()
                    async { ReloadSiteImagesLambda(imagesResponse, this@SiteImageRepoImpl, siteToken, forceUpdate).run(this) }.start()
                }

            }
        }
    }

    /**
     * Decodes the image through Glide and re-encodes it as JPEG at quality 80 into
     * Pictures/SiteImages on shared storage, named "<millis>.jpeg". Any error is printed and then
     * dropped.
     */
    override suspend fun saveImageInGallery(uri: Uri?) {
        try {
            val bitmap = Glide.with(context).asBitmap().load(uri).submit().get()
            val filePath = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES + "/SiteImages/"
            val bytes = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes)
            val wallPaperDirectory = File(filePath)

            if (!wallPaperDirectory.exists()) {
                wallPaperDirectory.mkdirs()
            }
            val f = File(filePath, System.currentTimeMillis().toString() + ".jpeg")
            f.createNewFile()
            FileOutputStream(f).use { fo ->
                fo.write(bytes.toByteArray())

                // Asks the media scanner to index the new file so gallery apps can list it.
                MediaScannerConnection.scanFile(context, arrayOf(f.path), arrayOf("image/jpeg"), null)

                fo.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A timestamp of zero or below gives null; otherwise it gives a bare relative name
     * "<timestamp>.jpg", the same pattern uploads use.
     */
    internal fun getImageFile(timestamp: Long): File? {
        return if (timestamp > 0) File("$timestamp.jpg") else null
    }

    internal fun getAreaImageFolder(siteToken: String): File {
        val siteFolder = getSiteFolder(siteToken)
        return File(siteFolder, "areas")
    }

    private fun getAreaImageFolder(siteToken: String, areaIndex: Int): File {
        val siteFolder = getAreaImageFolder(siteToken)
        return File(siteFolder, areaIndex.toString())
    }

    /**
     * An empty token or a negative index returns null.
     */
    override fun getAreaImage(siteToken: String, areaIndex: Int): String? {
        if(siteToken.isNotEmpty() && areaIndex >= 0) {
            val folder = getAreaImageFolder(siteToken, areaIndex)
            return folder.listFiles()?.firstOrNull { it.isFile }?.absolutePath
        }
        return null
    }

    override fun getAreaImagePlaceholder(areaIndex: Int, isMaster: Boolean): SiteImageModel {
        val list = if (isMaster) placeHolderMasterList else placeHolderList
        // e.g. area index 3 gives 3 rem 8 = 3, the grey pair.
        val index = abs(areaIndex).rem(list.size)
        return list[index]
    }

    override fun getAreaImageList(siteToken: String): Map<Int, String> {
        // Folder names are turned into keys by getInt with -1 as its argument; when several names
        // give the same key, associate keeps the last. An area folder with no files maps to an
        // empty string.
        if(siteToken.isNotEmpty()) {
            val folder = getAreaImageFolder(siteToken)
            // Each area has its own sub-folder named after the area index
            return folder.listFiles()?.filter { it.isDirectory }
                ?.associate { it.name.getInt(-1) to (it.listFiles()?.getOrNull(0)?.absolutePath ?: "") }
                ?: emptyMap()
        }
        return emptyMap()
    }

    /**
     * Same as the site version: the uri is a file path, and null or unreadable input returns null.
     */
    override suspend fun setAreaImage(siteToken: String, areaIndex: Int, uri: String?): String? {
        try {
            val path = File(uri!!)
            val name = path.name
            val byteArray = path.readBytes()
            return setAreaImage(siteToken, areaIndex, name, byteArray)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override suspend fun setAreaImage(siteToken: String, areaIndex: Int, name: String, byteArray: ByteArray?): String? {
        try {
            // The local-only delete emits an area update, and a successful write emits another;
            // both emit directly and suspend here, unlike the site path, which emits on repoScope.
            deleteAreaImage(siteToken, areaIndex, true)

            if(byteArray == null) {
                return null
            }

            val photo = File(getAreaImageFolder(siteToken, areaIndex), name)
            photo.parentFile?.mkdirs()
            photo.createNewFile()
            photo.writeBytes(byteArray)
            return if (photo.exists()) {
                _areaImageUpdateFlow.emit(siteToken to areaIndex)
                photo.absolutePath
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The area index is sent to the server as a string; local removal and the emit happen only
     * when result is true.
     */
    override suspend fun deleteAreaImage(siteToken: String, areaIndex: Int, localOnly: Boolean): Boolean {
        var result = true

        if(!localOnly) {
            result = false
            val deleteResponse = withTimeoutOrNull(30000L) { fetchDeleteAreaImage(apiV6Service.deleteAreaImage(siteToken, areaIndex.toString())) }
            if (deleteResponse != null) {
                result = deleteResponse.code == 200
            }
        }

        if(result) {
            val folder = getAreaImageFolder(siteToken, areaIndex)
            folder.deleteFile()
            _areaImageUpdateFlow.emit(siteToken to areaIndex)
        }

        return result
    }

    override suspend fun uploadAreaImage(siteToken: String, areaIndex: Int, uri: String?): Boolean {
        try {
            val byteArray = File(uri!!).readBytes()
            return uploadAreaImage(siteToken, areaIndex, byteArray)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Same pattern as the site upload: only a 200 within 30 seconds stores the bytes locally as
     * "<millis>.jpg".
     */
    override suspend fun uploadAreaImage(siteToken: String, areaIndex: Int, byteArray: ByteArray): Boolean {
        var result = false

        try {
            val body = byteArray.toRequestBody("application/octet-stream".toMediaTypeOrNull())
            val uploadResponse = withTimeoutOrNull(30000L) { fetchAreaImage(apiV6Service.uploadAreaImage(siteToken, areaIndex.toString(), body)) }
            if (uploadResponse != null) {
                result = (uploadResponse.code == 200)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if(result) {
            val name = System.currentTimeMillis().toString() + ".jpg"
            setAreaImage(siteToken, areaIndex, name, byteArray)
        }

        return result
    }

    /**
     * Removes the whole site folder, both the site image and all area images, without emitting on
     * any flow or clearing the refresh timestamp.
     */
    override fun deleteAllSiteImages(siteToken: String) {
        getSiteFolder(siteToken).deleteFile()
    }

    /**
     * Returns 0 for a site that was never refreshed or whose entry was cleared.
     */
    override fun getLastImageRefreshTimestamp(siteToken: String): Long {
        synchronized(siteImageRefreshMap) {
            return siteImageRefreshMap[siteToken] ?: 0
        }
    }

    override fun clearImageRefreshTimestamp(siteToken: String) {
        synchronized(siteImageRefreshMap) {
            siteImageRefreshMap.remove(siteToken)
        }
    }

    override fun clearAllImageRefreshTimestamp() {
        synchronized(siteImageRefreshMap) {
            siteImageRefreshMap.clear()
        }
    }

    /**
     * Emits on repoScope so the caller does not have to suspend.
     */
    override fun onSiteLoginSuccess(site: SitesFromDbModel) {
        repoScope.safeLaunch {
            _siteLoginFlow.emit(site)
        }
    }

    /**
     * Launching on repoScope lets this be called from non-suspending code, but the emit happens
     * later, possibly after the caller returns.
     */
    private fun onSiteImageChange(siteToken: String) {
        repoScope.launch {
            _siteImageUpdateFlow.emit(siteToken)
        }
    }

}
