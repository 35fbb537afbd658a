/*
 * Runs the site image delete call asynchronously and suspends until DeleteSiteImageCallback
 * resumes with the result.
 */
package com.renvotra.Repository.snapShot

import com.renvotra.gold.utils.network.apiv6.model.Response
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call

suspend fun fetchDeleteSiteImage(call: Call<ResponseBody>): Response<ResponseBody> {
    return suspendCancellableCoroutine { continuation ->
        call.enqueue(DeleteSiteImageCallback(continuation))
        // Keeps the call tied to the coroutine: cancellation of one cancels the other.
        continuation.invokeOnCancellation { call.cancel() }
    }
}
