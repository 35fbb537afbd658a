/*
 * Suspends the caller on a prepared Retrofit call: fetch enqueues it with a MoveToTrashCallback
 * bound to the continuation and returns whatever Response that callback resumes with.
 */
package com.renvotra.gold.Databases

import com.renvotra.gold.Models.DeleteDoorbellRecordingResponse
import com.renvotra.gold.utils.network.apiv6.model.Response
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call

class MoveToTrashFetch(private val call: Call<ResponseBody>) {

    suspend fun fetch() = suspendCancellableCoroutine<Response<DeleteDoorbellRecordingResponse>> { continuation ->
            val callback = MoveToTrashCallback(continuation)
            call.enqueue(callback)
    }
}
