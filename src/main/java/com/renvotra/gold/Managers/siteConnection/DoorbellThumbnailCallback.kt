/*
 * Turns an enqueued Retrofit call's outcome into a value for a suspended caller. Retrofit invokes
 * either onResponse or onFailure, and each resumes the held continuation with a Response model.
 * Any HTTP reply, even an error status, yields status, headers and parsed thumbnail JSON, while
 * transport failures yield only a message.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiv6.model.GetLastThumbnailResponse
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.neware.model.BasicConvertibleObject
import kotlinx.coroutines.CancellableContinuation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

internal class DoorbellThumbnailCallback(
    private val continuation: CancellableContinuation<Response<GetLastThumbnailResponse>>
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
        // For a non-2xx status the error body is parsed instead, so a JSON error reply still
        // reaches fromJSON as GetLastThumbnailResponse.
        continuation.resumeIfActive(
            Response(
                response.code(),
                response.headers(),
                BasicConvertibleObject.fromJSON(
                    (if (response.isSuccessful) response.body() else response.errorBody())?.string(),
                    GetLastThumbnailResponse::class.java
                ),
                null
            )
        )
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Status 0 marks that no HTTP reply arrived, since real replies carry a code of at least
        // 100.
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
