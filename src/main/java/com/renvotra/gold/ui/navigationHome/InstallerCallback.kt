package com.renvotra.gold.ui.navigationHome

import com.renvotra.gold.Models.Installer
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.neware.model.BasicConvertibleObject
import kotlinx.coroutines.CancellableContinuation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

class InstallerCallback(
    private val continuation: CancellableContinuation<Response<Installer>>
) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
        // Error responses are parsed from the error body
        val body = if (response.isSuccessful) response.body() else response.errorBody()
        // string() consumes the body stream, so it can be read only once; a missing body leaves
        // json null.
        val json = body?.string()

        continuation.resumeIfActive(
            Response(
                response.code(),
                response.headers(),
                BasicConvertibleObject.fromJSON(json, Installer::class.java),
                null
            )
        )
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Transport failures report code 0, with no headers or body, only the error message.
        continuation.resumeIfActive(
            Response(
                0,
                null, null, t.localizedMessage
            )
        )
    }
}
