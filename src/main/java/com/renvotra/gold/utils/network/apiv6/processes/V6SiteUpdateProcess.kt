/*
 * Refreshes stored sites by fetching each site's remote data and saving it together with reloaded
 * images and encryption key. update(list) runs one coroutine per site in parallel, and each site
 * that is not static-IP-only goes through getSwanData. getSwanData queries the V6 service by site
 * token and, when the first entry carries a non-empty pmhUri, makes a second call to the default
 * service and uses that answer instead. Both calls wrap Retrofit's enqueue callbacks in a
 * cancellable suspension with a 30-second limit. A site is only changed and saved when a first
 * entry comes back.
 */
package com.renvotra.gold.utils.network.apiv6.processes

import com.renvotra.Repository.doorBell.EncryptionRepo
import com.renvotra.Repository.snapShot.SiteImageRepo
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Models.V5SiteResponse
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiDefault.service.ApiDefaultService
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import okhttp3.ResponseBody

import org.koin.java.KoinJavaComponent.inject

import retrofit2.Call
import retrofit2.Callback

class V6SiteUpdateProcess {
    private val sitesRepository: SitesRepository by inject(SitesRepository::class.java)
    private val apiV6Service: ApiV6Service by inject(ApiV6Service::class.java)
    private val apiDefaultService: ApiDefaultService by inject(ApiDefaultService::class.java)
    private val siteImageRepo: SiteImageRepo by inject(SiteImageRepo::class.java)
    private val encryptionRepo : EncryptionRepo by inject(EncryptionRepo::class.java)


    /**
     * Loads every stored site and passes the whole list to update(list).
     */
    suspend fun updateAll() = update(sitesRepository.getAllSites())

    suspend fun update(site: SitesFromDbModel) = update(listOf<SitesFromDbModel>(site))

    suspend fun getSwanData(site: SitesFromDbModel): V5SiteResponse? {

        // A null site token is sent as an empty string. The call does nothing until it is enqueued
        // below.
        val call: Call<ResponseBody> = apiV6Service.getSiteByToken(site.getSiteToken() ?: "")
        // If no callback resumes within 30000 ms, the suspension is cancelled and getSwanData
        // returns null, so the caller leaves the site untouched.
        val list = withTimeoutOrNull(30000L) {
            suspendCancellableCoroutine<Response<V5SiteResponse>> { continuation ->
                call.enqueue(object : Callback<ResponseBody?> {
                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: retrofit2.Response<ResponseBody?>
                    ) {
                        // On a non-2xx status the error body is read instead, so parsing is still
                        // attempted on whatever text came back. The status code is kept alongside.
                        val responseString: String? = if (response.isSuccessful)
                            response.body()?.string()
                        else
                            response.errorBody()?.string()

                        continuation.resumeIfActive(
                            Response<V5SiteResponse>(
                                response.code(),
                                response.headers(),
                                BasicConvertibleObject.fromJSON(
                                    responseString,
                                    V5SiteResponse::class.java
                                ),
                                null
                            )
                        )
                    }

                    // A transport failure becomes code 0, with no headers and no data, carrying
                    // only the exception's message.
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        continuation.resumeIfActive(
                            Response<V5SiteResponse>(
                                0,
                                null,
                                null,
                                t.localizedMessage
                            )
                        )
                    }
                })
            }
        } ?: return null


        // Null data yields null. Otherwise the result is either the sandbox response's data or the
        // first response unchanged.
        return list.data?.let {
            val first = it.getFirst()
            // Both a null and an empty pmhUri fall through to the else branch and keep the V6
            // response.
            if (first?.pmhUri != null && first.pmhUri.isNullOrEmpty().not()) {
                first.run {
                    // The second argument is always an empty string. A null user id or email is
                    // sent as an empty string.
                    val call = apiDefaultService.getSandboxSite(
                        pmhUri!!, "",
                        site.getSiteUserId() ?: "",
                        site.getSiteEmailId() ?: ""
                    )
                    // A timeout here also returns null from the whole function. The first response
                    // is discarded rather than used as a fallback.
                    val list = withTimeoutOrNull(30000L) {
                        suspendCancellableCoroutine<Response<V5SiteResponse>> { continuation ->
                            call.enqueue(object : Callback<ResponseBody?> {
                                override fun onResponse(
                                    call: Call<ResponseBody?>,
                                    response: retrofit2.Response<ResponseBody?>
                                ) {
                                    val responseString: String? = if (response.isSuccessful)
                                        response.body()?.string()
                                    else
                                        response.errorBody()?.string()

                                    continuation.resumeIfActive(
                                        Response<V5SiteResponse>(
                                            response.code(),
                                            response.headers(),
                                            BasicConvertibleObject.fromJSON(
                                                responseString,
                                                V5SiteResponse::class.java
                                            ),
                                            null
                                        )
                                    )
                                }

                                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                                    continuation.resumeIfActive(
                                        Response<V5SiteResponse>(
                                            0,
                                            null,
                                            null,
                                            t.localizedMessage
                                        )
                                    )
                                }
                            })
                        }
                    } ?: return null
                    // The sandbox response's data, which may itself be null, becomes the result.
                    list.data
                }
            } else it
        }
    }

    suspend fun update(list: List<SitesFromDbModel>) {
        // coroutineScope returns only after every child finishes. An exception in one async
        // cancels the siblings and is rethrown to the caller.
        coroutineScope {
            list.map { site ->
                async {
                    // Static-IP-only sites are neither fetched nor saved.
                    if (site.isStaticIpOnlySite()) return@async
                    val v5SiteResponse = getSwanData(site)
                    // Without a first entry, nothing is stored, reloaded or saved for this site.
                    v5SiteResponse?.getFirst()?.let {
                        site.setSiteSwanData(it.toString())
                        // Images are keyed by the token from the fetched entry, not the stored
                        // site's token. A null token skips the image step but not the key reload
                        // or the save.
                        it.siteToken?.let { it1 -> reloadSiteImages(it1) }
                        // The key reload runs before saveSite, so the save happens only after it
                        // returns.
                        reloadSiteEncryptionKey(site)
                        sitesRepository.saveSite(site)
                    }
                }
            }.awaitAll()
        }
    }

    private suspend fun reloadSiteImages(siteToken: String) {
        val lastImageUpdateTimeStamp = siteImageRepo.getLastImageRefreshTimestamp(siteToken)
        // Reloads only when no refresh time is recorded. For example, a timestamp of 0 or -1
        // triggers a reload, while any positive value skips it.
        if (lastImageUpdateTimeStamp <= 0) {
            siteImageRepo.reloadSiteImages(siteToken)
        }
    }

    private suspend fun reloadSiteEncryptionKey(site: SitesFromDbModel) {
        encryptionRepo.reloadEncryptionKey(site)
    }
}
