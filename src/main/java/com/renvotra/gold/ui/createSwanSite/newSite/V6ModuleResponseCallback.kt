/*
 * Resumes the panel-module lookup's coroutine from its Retrofit callback, parsing the body into
 * V6ModuleResponse alongside the status code and headers. checkPanel uses this to await the
 * enqueued call within its 30 second limit.
 */
package com.renvotra.gold.ui.createSwanSite.newSite

import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.gold.utils.network.apiv6.model.V6ModuleResponse
import com.renvotra.neware.model.BasicConvertibleObject
import kotlinx.coroutines.CancellableContinuation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

class V6ModuleResponseCallback(private val continuation: CancellableContinuation<Response<V6ModuleResponse>>) :
    Callback<ResponseBody> {
    override fun onResponse(
        call: Call<ResponseBody>,
        response: retrofit2.Response<ResponseBody>
    ) {
        // Uses the error body on a failing status, so a parsed V6ModuleResponse can arrive
        // together with an error code.
        val resp = if (response.isSuccessful) {
            response.body()?.string()
        } else {
            response.errorBody()?.string()
        }
        continuation.resumeIfActive(
            Response(
                response.code(),
                response.headers(),
                BasicConvertibleObject.fromJSON(resp, V6ModuleResponse::class.java),
                null
            )
        )
    }

    /**
     * A failure before any reply resumes with code 0, no headers, no data and the failure message.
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
