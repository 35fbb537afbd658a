/*
 * Wraps a prepared restore call as a suspending fetch: it enqueues the call with a
 * RestoreRecordingCallback and suspends until that callback resumes the continuation with a
 * Response.
 */
package com.renvotra.gold.Databases

import com.renvotra.gold.Models.DeleteDoorbellRecordingResponse
import com.renvotra.gold.utils.network.apiv6.model.Response
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call

class RestoreRecordingFetch(private val call: Call<ResponseBody>) {

    suspend fun fetch() = suspendCancellableCoroutine<Response<DeleteDoorbellRecordingResponse>> { continuation ->
        val callback = RestoreRecordingCallback(continuation)
        call.enqueue(callback)
    }
}
