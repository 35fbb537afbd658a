/*
 * Resumes a suspended restore request from Retrofit's asynchronous callbacks.
 * RestoreRecordingFetch enqueues the call with this callback, and either method wraps the outcome
 * in a Response for the continuation.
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

class RestoreRecordingCallback(private val continuation: CancellableContinuation<Response<DeleteDoorbellRecordingResponse>>) :
    Callback<ResponseBody> {
    override fun onResponse(
        call: Call<ResponseBody>,
        response: retrofit2.Response<ResponseBody>
    ) {
        // An HTTP error reply is read from errorBody and parsed like a success, so status code and
        // headers still come from the real reply.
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
     * Network or conversion failures carry no HTTP reply, so code 0, null headers and null data
     * mark them, and the exception's localized message goes in the last field.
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
