/*
 * Suspends until the enqueued Retrofit call completes, returning the callback's wrapped response
 * rather than throwing on failure.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.gold.utils.network.apiv6.model.XoraddressResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call

internal suspend fun fetchXoraddress(call: Call<ResponseBody>): Response<XoraddressResponse> =
    suspendCancellableCoroutine { continuation ->
        call.enqueue(XoraddressCallback(continuation))
    }
