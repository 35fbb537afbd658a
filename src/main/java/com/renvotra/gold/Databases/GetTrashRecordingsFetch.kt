/*
 * Turns a prepared Retrofit call into a suspending fetch. fetch enqueues the call with a
 * TrashRecordingsCallback that holds the continuation, then stays suspended until that callback
 * resumes it.
 */
package com.renvotra.gold.Databases

import com.renvotra.gold.Models.GetDoorbellRecordingsResponse
import com.renvotra.gold.utils.network.apiv6.model.Response
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call

class GetTrashRecordingsFetch(private val call: Call<ResponseBody>) {

    suspend fun fetch() = suspendCancellableCoroutine<Response<GetDoorbellRecordingsResponse>> { continuation ->
        val callback = TrashRecordingsCallback(continuation)
        call.enqueue(callback)
    }
}
