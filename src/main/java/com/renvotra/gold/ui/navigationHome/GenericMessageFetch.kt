/*
 * Turns the asynchronous Retrofit call into a suspending fetch that returns only when the
 * continuation given to the callback is resumed, cancelling the call on coroutine cancellation.
 */
package com.renvotra.gold.ui.navigationHome

import com.renvotra.gold.utils.network.apiv6.model.GenericMessageResponse
import com.renvotra.gold.utils.network.apiv6.model.Response
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call

class GenericMessageFetch(private val call: Call<ResponseBody>) {
    suspend fun fetch(): Response<GenericMessageResponse?> = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { call.cancel() }
        // The continuation goes to GetAppGenericMessageCallback, so fetch returns only once that
        // callback resumes it.
        call.enqueue(GetAppGenericMessageCallback(continuation))
    }
}
