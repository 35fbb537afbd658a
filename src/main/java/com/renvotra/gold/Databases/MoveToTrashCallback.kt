/*
 * Connects Retrofit's asynchronous callbacks to a suspended coroutine for a request whose reply is
 * parsed as DeleteDoorbellRecordingResponse. MoveToTrashFetch enqueues the call with this
 * callback, and whichever method Retrofit invokes builds one Response for the waiting
 * continuation.
 */
package com.renvotra.gold.Databases

import com.renvotra.gold.Models.DeleteDoorbellRecordingResponse
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.neware.model.BasicConvertibleObject
import kotlinx.coroutines.CancellableContinuation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

class MoveToTrashCallback(private val continuation: CancellableContinuation<Response<DeleteDoorbellRecordingResponse>>) :
    Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
        // The whole body is read as text. Error bodies are parsed as the same response type, so a
        // reply outside 200–299 still keeps its real status code.
        val string: String? = if (response.isSuccessful) {
            response.body()?.string()

        } else {
            response.errorBody()?.string()
        }
        continuation.resumeIfActive(
            Response(
                response.code(),
                response.headers(),
                BasicConvertibleObject.fromJSON(string, DeleteDoorbellRecordingResponse::class.java),
                null
            )
        )
    }

    /**
     * A transport failure reports code 0, with no headers or data and the exception message last,
     * which sets it apart from any HTTP reply.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        continuation.resumeIfActive(
            Response(
                0,
                null,
                null,
                t.localizedMessage
            )
        )
    }
}
