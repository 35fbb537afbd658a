/*
 * Suspending fetch of a site's area-image list. The call is enqueued, the reply body is read as
 * text and converted from JSON into a SiteAreaImagesResponse, and the result is wrapped in a
 * Response. That Response resumes the caller through resumeIfActive and is the same type
 * ReloadSiteImagesLambda takes.
 */
package com.renvotra.Repository.snapShot

import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiv6.model.SiteAreaImagesResponse
import com.renvotra.neware.model.BasicConvertibleObject
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call

suspend fun fetchSiteAreaImages(call: Call<okhttp3.ResponseBody>) =
    suspendCancellableCoroutine<com.renvotra.gold.utils.network.apiv6.model.Response<SiteAreaImagesResponse>> { continuation ->
        call.enqueue(object : retrofit2.Callback<okhttp3.ResponseBody> {
            override fun onResponse(call: Call<okhttp3.ResponseBody>, response: retrofit2.Response<okhttp3.ResponseBody>) {
                val responseObject = com.renvotra.gold.utils.network.apiv6.model.Response(
                    code = response.code(),
                    headers = response.headers(),
                    data = BasicConvertibleObject.fromJSON(
                        if (response.isSuccessful) response.body()?.string() else response.errorBody()?.string(),
                        SiteAreaImagesResponse::class.java
                    ),
                    exception = null
                )
                continuation.resumeIfActive(responseObject)
            }

            override fun onFailure(call: Call<okhttp3.ResponseBody>, t: Throwable) {
                // A request that never got an HTTP reply yields code 0 and null data, with only
                // the throwable's message kept.
                val responseObject = com.renvotra.gold.utils.network.apiv6.model.Response<SiteAreaImagesResponse>(
                    code = 0,
                    headers = null,
                    data = null,
                    exception = t.localizedMessage
                )
                continuation.resumeIfActive(responseObject)
            }
        })
    }
