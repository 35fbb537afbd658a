/*
 * Turns a Retrofit callback into a resumption of a suspended coroutine. Each outcome builds the
 * app's Response wrapper and resumes the continuation through resumeIfActive.
 */
package com.renvotra.gold.ui.navigationHome

import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiv6.model.GenericMessageResponse
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.neware.model.BasicConvertibleObject
import kotlinx.coroutines.CancellableContinuation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response as RetrofitResponse

class GetAppGenericMessageCallback(private val continuation: CancellableContinuation<Response<GenericMessageResponse?>>) :
    Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: RetrofitResponse<ResponseBody>) {
        // An error response has its error body parsed instead, so the GenericMessageResponse may
        // describe an error. A missing body gives a null string to the parser.
        val responseBody =
            if (response.isSuccessful) response.body()?.string() else response.errorBody()?.string()

        continuation.resumeIfActive(
            Response(
                response.code(),
                response.headers(),
                BasicConvertibleObject.fromJSON(responseBody, GenericMessageResponse::class.java),
                null
            )
        )
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // A transport failure reports code 0, no headers and no body. Only the throwable's
        // localized message is carried, in the last field.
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
