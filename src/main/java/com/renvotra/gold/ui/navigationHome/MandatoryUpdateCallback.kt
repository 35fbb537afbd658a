/*
 * Resumes a suspended coroutine from a Retrofit callback, wrapping the reply as the app's Response
 * holding a parsed app version.
 */
package com.renvotra.gold.ui.navigationHome

import com.renvotra.gold.Models.AppVersionResponse
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.neware.model.BasicConvertibleObject

import kotlinx.coroutines.CancellableContinuation

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback

class MandatoryUpdateCallback(private val continuation: CancellableContinuation<Response<AppVersionResponse>>) :
    Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
        // Non-success replies are read from the error body, so the caller still gets any parsed
        // error payload alongside the status code.
        val json = if (response.isSuccessful) response.body()?.string() else response.errorBody()?.string()
        continuation.resumeIfActive(
            Response<AppVersionResponse>(
                response.code(),
                response.headers(),
                BasicConvertibleObject.fromJSON(json, AppVersionResponse::class.java),
                null
            )
        )
    }

    override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
        // With no HTTP reply there is nothing to parse, so code 0 and null headers and body mark
        // the failure, with its message in the last slot.
        continuation.resumeIfActive(Response<AppVersionResponse>(0, null, null, throwable.localizedMessage))
    }
}
