/*
 * Runs a Retrofit call as a suspend function by enqueueing it and suspending until the callback
 * resumes with the wrapped app version reply.
 */
package com.renvotra.gold.ui.navigationHome

import com.renvotra.gold.Models.AppVersionResponse
import com.renvotra.gold.utils.network.apiv6.model.Response

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.ResponseBody

import retrofit2.Call

class MandatoryUpdateFetchAction(private val call: Call<ResponseBody>) {
    suspend operator fun invoke(scope: CoroutineScope) =
        suspendCancellableCoroutine<Response<AppVersionResponse>> { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(MandatoryUpdateCallback(continuation))
        }

}
