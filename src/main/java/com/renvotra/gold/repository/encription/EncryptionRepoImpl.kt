/*
 * Keeps one encryption key per site token, taken from stored general settings or else fetched from
 * the server, and caches it in memory. reloadEncryptionKey fills the cache and saves any fetched
 * key to settings. getEncryptionKey reads the cache without suspending and falls back to stored
 * settings when the entry is missing or empty, but never calls the server.
 */
package com.renvotra.gold.repository.encription

import android.content.Context
import com.renvotra.Repository.doorBell.EncryptionRepo
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.network.apiv6.model.EncryptionResponse
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

class EncryptionRepoImpl(
    private val context: Context,
    private val apiV6Service: ApiV6Service,
    private val sitesRepository: SitesRepository
) : EncryptionRepo {
    /**
     * Cache keyed by site token; a null value is stored when no key could be found or fetched, and
     * getEncryptionKey treats null or empty as a miss.
     */
    private val encryptionMap = mutableMapOf<String, String?>()

    override suspend fun reloadEncryptionKey(site: SitesFromDbModel) {
        var encryptionKey: String? = GeneralSettingsManager.getInstance().getEncryptionKey(site)

        if (encryptionKey.isNullOrEmpty()) {
            // No stored key yet: fetch it from the server, giving up after 30 seconds
            val siteToken = site.siteToken
            val call = apiV6Service.getEncryptionKey(siteToken)
            // 30 * 1000 = 30000 ms; if no callback arrives by then the coroutine is cancelled and
            // response becomes null, leaving the key null.
            val response = withTimeoutOrNull(((30 * 1000).toLong())) {
                suspendCancellableCoroutine<Response<EncryptionResponse?>?> { cont ->
                    call.enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                            // An error body is parsed as an EncryptionResponse just like a success
                            // body, and the HTTP code is kept next to the parsed result.
                            val responseData: ResponseBody? = if (response.isSuccessful) {
                                response.body()
                            } else {
                                response.errorBody()
                            }
                            val result = BasicConvertibleObject.fromJSON<EncryptionResponse>(
                                responseData?.string(),
                                EncryptionResponse::class.java
                            )
                            cont.resumeIfActive(
                                Response(response.code(), response.headers(), result, null)
                            )
                        }

                        // A network failure resumes with code 0 and no data, so no key is saved
                        // below.
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            cont.resumeIfActive(
                                Response(0, null, null, t.localizedMessage)
                            )
                        }
                    })
                }
            }
            // Only a non-null key is persisted, but the cache is still written on the next step
            // even when the key is null.
            encryptionKey = response?.data?.key
            encryptionKey?.let {
                GeneralSettingsManager.getInstance().setEncryptionKey(site, it)
            }
        }
        encryptionMap[site.siteToken] = encryptionKey
    }

    /**
     * Returns null when the token matches no site; a key absent from settings stays null until
     * reloadEncryptionKey fetches one.
     */
    override fun getEncryptionKey(siteToken: String): String? {
        var key = encryptionMap[siteToken]

        if (key.isNullOrEmpty()) {
            val site = sitesRepository.getSiteBySiteToken(siteToken) ?: return null
            key = GeneralSettingsManager.getInstance().getEncryptionKey(site)
            // Caching a null or empty result does no harm, since the check above re-reads settings
            // on the next call.
            encryptionMap[siteToken] = key
        }

        return key
    }
}
