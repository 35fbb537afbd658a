/*
 * Bridges a Retrofit callback to a suspended coroutine. On any HTTP reply, the body, or the error
 * body for a non-success status, is parsed into a XoraddressResponse and resumed with the status
 * code and headers. A transport failure resumes with code 0, no headers and the error's message.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.gold.utils.network.apiv6.model.XoraddressResponse
import com.renvotra.neware.model.BasicConvertibleObject
import kotlinx.coroutines.CancellableContinuation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

internal class XoraddressCallback(
    private val continuation: CancellableContinuation<Response<XoraddressResponse>>
) : Callback<ResponseBody> {

    override fun onResponse(
        call: Call<ResponseBody>,
        response: retrofit2.Response<ResponseBody>
    ) {
        val rawString: String? = if (response.isSuccessful) {
            response.body()?.string()
        } else {
            response.errorBody()?.string()
        }

        // Error bodies are parsed with the same response type as success bodies.
        val parsed = BasicConvertibleObject.fromJSON(rawString, XoraddressResponse::class.java)
        val result = Response(response.code(), response.headers(), parsed, null)
        continuation.resumeIfActive(result)
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        continuation.resumeIfActive(Response<XoraddressResponse>(0, null, null, t.localizedMessage))
    }
}
