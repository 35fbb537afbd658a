/*
 * Syncs a site's stored area images with a fetched SiteAreaImagesResponse. First it deletes files
 * in the area-image folder whose names match no areaIndex. Then it reloads every listed area image
 * concurrently and waits for all of them.
 */
package com.renvotra.Repository.snapShot

import com.renvotra.gold.deleteFile
import com.renvotra.gold.utils.network.apiv6.model.SiteAreaImagesResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class ReloadSiteImagesLambda(
    private val response: com.renvotra.gold.utils.network.apiv6.model.Response<SiteAreaImagesResponse>,
    private val repo: SiteImageRepoImpl,
    private val siteToken: String,
    private val forceUpdate: Boolean,
) {
    /**
     * response.data must be non-null or this throws. If listFiles returns null, the deletion step
     * is skipped. awaitAll fails as soon as any reload fails.
     */
    suspend fun run(scope: CoroutineScope) {
        // Delete stored area images whose area is no longer in the response
        response.data!!.areaImages.map {
            it.areaIndex
        }.let { imagesNames ->
            repo.getAreaImageFolder(siteToken).listFiles()?.forEach {
                if (imagesNames.contains(it.name).not())
                    deleteFile(it)
            }
        }
        response.data!!.areaImages.map {
            @Suppress("DeferredResultUnused")
            scope.async {
                repo.reloadAreaImage(it, siteToken, forceUpdate, response)
            }
        }.awaitAll()
    }
}
