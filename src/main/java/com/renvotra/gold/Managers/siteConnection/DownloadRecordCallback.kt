/*
 * Resumes a suspended doorbell record fetch with the outcome of its Retrofit call. A server reply,
 * whatever its status, becomes a Response holding the code, headers and a DoorbellRecord parsed
 * from whichever body matches the status. A network or conversion failure becomes a Response with
 * code 0 and the error text.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.gold.Models.DoorbellRecord
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.neware.model.BasicConvertibleObject
import kotlinx.coroutines.CancellableContinuation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

internal class DownloadRecordCallback(
    private val continuation: CancellableContinuation<Response<DoorbellRecord>>
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
        // The body stream is read once by string(), and a missing body passes null to fromJSON.
        continuation.resumeIfActive(
            Response(
                response.code(),
                response.headers(),
                BasicConvertibleObject.fromJSON(
                    (if (response.isSuccessful) response.body() else response.errorBody())?.string(),
                    DoorbellRecord::class.java
                ),
                null
            )
        )
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Headers and model stay null here because no reply exists, and localizedMessage may
        // itself be null.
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
