/*
 * Keeps the stored site image for a token in line with the server response. An empty site image
 * URL deletes the local file. Otherwise a changed timestamp, or forceUpdate, triggers a Glide
 * download whose bytes are saved through setSiteImage.
 */
package com.renvotra.Repository.snapShot

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.gold.utils.network.apiv6.model.SiteAreaImagesResponse
import java.io.File
import timber.log.Timber

suspend fun SiteImageRepoImpl.reloadSiteImage(resp: Response<SiteAreaImagesResponse>, siteToken: String, forceUpdate: Boolean) {
    // resp.data must be non-null here, or the !! throws.
    if (resp.data!!.siteImage.isEmpty()) {
        // if the site image has been removed
        // delete the site image file
        deleteSiteImage(siteToken, true)
    } else {
        val prevFile = getSiteImage(siteToken)?.let { File(it) }
        val newFile = getImageFile(resp.data!!.siteImageTimestamp)
        // do not force update and the previous timestamp is the same
        if (!forceUpdate && prevFile?.name == newFile?.name) return
        // download image
        var isDownloadSuccess = false
        try {
            // Glide's get() blocks until the data is cached. Any error it throws lands in the
            // outer catch, so the function returns normally without saving anything.
            val cacheFile: File? = Glide.with(context)
                    .downloadOnly()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .load(resp.data!!.siteImage)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get()
            // If no file comes back, nothing is saved and the flag stays false.
            cacheFile?.apply {
                val fileName = newFile?.name ?: getImageFile(System.currentTimeMillis())!!.name
                setSiteImage(siteToken, fileName, this.readBytes())
                try {
                    cacheFile.delete()
                    isDownloadSuccess = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Timber.e("DOWNLOADING FILE $isDownloadSuccess * ${resp.data!!.siteImage}")
    }
}
