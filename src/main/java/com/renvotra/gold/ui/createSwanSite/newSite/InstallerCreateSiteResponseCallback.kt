/*
 * Adapts the Retrofit callback for the site-creation request to a waiting coroutine. The raw body
 * is parsed into InstallerCreateSiteResponse and handed to the continuation together with the
 * status code and headers. Both outcomes resume through resumeIfActive, so the timeout wrapper in
 * onSubmitBtnClick gets one Response either way.
 */
package com.renvotra.gold.ui.createSwanSite.newSite

import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiv6.model.InstallerCreateSiteResponse
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.neware.model.BasicConvertibleObject
import kotlinx.coroutines.CancellableContinuation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

class InstallerCreateSiteResponseCallback(private val continuation: CancellableContinuation<Response<InstallerCreateSiteResponse>>) :
    Callback<ResponseBody> {
    override fun onResponse(
        call: Call<ResponseBody>,
        response: retrofit2.Response<ResponseBody>
    ) {
        // Error bodies are parsed with the same model as successful ones, so data may be non-null
        // alongside a failing status code.
        val resp = if (response.isSuccessful) {
            response.body()?.string()
        } else {
            response.errorBody()?.string()
        }
        continuation.resumeIfActive(
            Response(
                response.code(),
                response.headers(),
                BasicConvertibleObject.fromJSON(resp, InstallerCreateSiteResponse::class.java),
                null
            )
        )
    }

    /**
     * A transport failure becomes code 0 with no headers or data, carrying only the throwable's
     * message.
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
