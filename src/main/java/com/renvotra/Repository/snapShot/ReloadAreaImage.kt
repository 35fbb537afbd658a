/*
 * Brings the stored image of one site area in line with the server's answer. An empty image URL
 * deletes the stored file. Otherwise the stored file name is compared with the name derived from
 * the server timestamp, and only a change or forceUpdate triggers a Glide download. The downloaded
 * bytes are saved through setAreaImage.
 */
package com.renvotra.Repository.snapShot

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.renvotra.gold.getInt
import com.renvotra.gold.utils.network.apiv6.model.AreaImagesResponse
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.gold.utils.network.apiv6.model.SiteAreaImagesResponse
import java.io.File
import timber.log.Timber

suspend fun SiteImageRepoImpl.reloadAreaImage(areaImageResponse: AreaImagesResponse, siteToken: String, forceUpdate: Boolean, resp: Response<SiteAreaImagesResponse>) {
    val areaIndex = areaImageResponse.areaIndex.getInt(-1)
    if (areaImageResponse.areaImage.isEmpty()) {
        // if the area image has been removed
        // delete the area image file
        deleteAreaImage(siteToken, areaIndex, true)
    } else {
        val prevFile = getAreaImage(siteToken, areaIndex)?.let { File(it) }
        val newFile = getImageFile(areaImageResponse.areaImageTimestamp)
        // do not force update and the previous timestamp is the same
        if (!forceUpdate && prevFile?.name == newFile?.name) return
        // download image
        var isDownloadSuccess = false
        try {
            // get() blocks the calling thread until Glide has fetched the original-size data into
            // its disk cache.
            val cacheFile: File = Glide.with(context)
                    .downloadOnly()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .load(areaImageResponse.areaImage)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get()
            cacheFile.apply {
                // When no name can be derived from the server timestamp, a name from the current
                // time is used instead.
                val fileName = newFile?.name ?: getImageFile(System.currentTimeMillis())!!.name
                setAreaImage(siteToken, areaIndex, fileName, this.readBytes())
                try {
                    cacheFile.delete()
                    // The flag becomes true once delete() returns, whatever its boolean result.
                    // Exceptions from the download or setAreaImage leave it false and are only
                    // printed.
                    isDownloadSuccess = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Timber.e("DOWNLOADING FILE $isDownloadSuccess * ${resp.data?.siteImage}")
    }
}
