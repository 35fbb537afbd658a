/*
 * Declares site and area image handling keyed by site token. It covers reading stored images and
 * placeholders, setting images from a Uri string or bytes, uploading, deleting, reloading, and
 * saving to the gallery. Updates arrive through a String flow for site images and a String and Int
 * pair flow for area images. A separate flow emits SitesFromDbModel values.
 */
package com.renvotra.Repository.snapShot

import android.graphics.drawable.Drawable
import android.net.Uri

import com.renvotra.gold.repository.siteImage.SiteImageModel
import com.renvotra.neware.model.SitesFromDbModel

import java.io.File
import java.util.concurrent.ExecutionException

import kotlinx.coroutines.flow.Flow

interface SiteImageRepo {
    val siteImageUpdateFlow: Flow<String>
    val areaImageUpdateFlow: Flow<Pair<String, Int>>
    fun getTempImageFileUri(): Uri
    val tempImageFile: File

    /**
     * Callers must be ready for the declared InterruptedException and ExecutionException, and also
     * for a null Drawable.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    suspend fun getPreviewImage(image: Any): Drawable?

    fun onSiteLoginSuccess(site: SitesFromDbModel)
    fun getAreaImageList(siteToken: String): Map<Int, String>
    fun getSiteImage(siteToken: String): String?
    fun getAreaImage(siteToken: String, areaIndex: Int): String?
    fun getSiteImagePlaceHolder(siteId: Long, isMaster: Boolean): SiteImageModel
    fun getAreaImagePlaceholder(areaIndex: Int, isMaster: Boolean): SiteImageModel

    /**
     * Refresh timestamps are kept per site token as Long values and can be cleared for one site or
     * for all sites at once.
     */
    fun getLastImageRefreshTimestamp(siteToken: String): Long
    fun clearImageRefreshTimestamp(siteToken: String)
    fun clearAllImageRefreshTimestamp()

    suspend fun setSiteImage(siteToken: String, uri: String?): String?
    suspend fun setAreaImage(siteToken: String, areaIndex: Int, uri: String?): String?
    suspend fun setSiteImage(siteToken: String, name: String, byteArray: ByteArray?): String?
    suspend fun setAreaImage(
        siteToken: String,
        areaIndex: Int,
        name: String,
        byteArray: ByteArray?
    ): String?

    suspend fun uploadSiteImage(siteToken: String, uri: String?): Boolean
    suspend fun uploadAreaImage(siteToken: String, areaIndex: Int, uri: String?): Boolean
    suspend fun uploadSiteImage(siteToken: String, byteArray: ByteArray): Boolean
    suspend fun uploadAreaImage(siteToken: String, areaIndex: Int, byteArray: ByteArray): Boolean

    suspend fun deleteSiteImage(siteToken: String, localOnly: Boolean): Boolean
    suspend fun deleteAreaImage(
        siteToken: String,
        areaIndex: Int,
        localOnly: Boolean
    ): Boolean

    /**
     * forceUpdate defaults to false, so callers that omit it get the non-forced reload.
     */
    suspend fun reloadSiteImages(siteToken: String, forceUpdate: Boolean = false)

    fun deleteAllSiteImages(siteToken: String)

    suspend fun saveImageInGallery(uri: Uri?)

    val siteLoginFlow: Flow<SitesFromDbModel>
}
