/*
 * Turns the site fetch's Retrofit callback into the value of a suspended coroutine. It parses the
 * body as V5SiteResponse and attaches the status code and headers, and both success and failure
 * end in resumeIfActive with a Response.
 */
package com.renvotra.gold.ui.createSwanSite.newSite

import com.renvotra.gold.Models.V5SiteResponse
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.neware.model.BasicConvertibleObject
import kotlinx.coroutines.CancellableContinuation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

class V5SiteResponseCallback(private val continuation: CancellableContinuation<Response<V5SiteResponse>>) :
    Callback<ResponseBody> {
    override fun onResponse(
        call: Call<ResponseBody>,
        response: retrofit2.Response<ResponseBody>
    ) {
        // Reads the error body when the status is not successful, so both cases go through the
        // same parser.
        val resp = if (response.isSuccessful) {
            response.body()?.string()
        } else {
            response.errorBody()?.string()
        }
        continuation.resumeIfActive(
            Response(
                response.code(),
                response.headers(),
                BasicConvertibleObject.fromJSON(resp, V5SiteResponse::class.java),
                null
            )
        )
    }

    /**
     * When there is no reply at all, the result is code 0 with null headers and data and the
     * throwable's localized message.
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
