/*
 * Suspending fetch of a site image's raw body, built like fetchAreaImage. The Retrofit call is
 * enqueued, and its callback resumes the coroutine with a Response wrapper.
 */
package com.renvotra.Repository.snapShot

import com.renvotra.gold.utils.extensions.resumeIfActive
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call

suspend fun fetchSiteImage(call: Call<okhttp3.ResponseBody>) =
    suspendCancellableCoroutine<com.renvotra.gold.utils.network.apiv6.model.Response<okhttp3.ResponseBody>> { continuation ->
        call.enqueue(object : retrofit2.Callback<okhttp3.ResponseBody> {
            override fun onResponse(call: Call<okhttp3.ResponseBody>, response: retrofit2.Response<okhttp3.ResponseBody>) {
                val responseObject = com.renvotra.gold.utils.network.apiv6.model.Response(
                    code = response.code(),
                    headers = response.headers(),
                    data = if (response.isSuccessful) response.body() else response.errorBody(),
                    exception = null)
                continuation.resumeIfActive(responseObject)
            }

            override fun onFailure(call: Call<okhttp3.ResponseBody>, t: Throwable) {
                // Code 0 marks a request that never produced an HTTP reply.
                val responseObject = com.renvotra.gold.utils.network.apiv6.model.Response<okhttp3.ResponseBody>(
                    code = 0,
                    headers = null,
                    data = null,
                    exception = t.localizedMessage
                )
                continuation.resumeIfActive(responseObject)
            }
        }
        )

    }
