/*
 * Bridges a Retrofit callback to a suspended coroutine for deleting an area image. Whichever
 * callback fires builds a Response and passes it to resumeIfActive on the held continuation. An
 * HTTP reply with any status becomes code, headers and parsed body. A transport failure becomes
 * code 0 with only the throwable's message.
 */
package com.renvotra.Repository.snapShot

import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.neware.model.BasicConvertibleObject
import kotlinx.coroutines.CancellableContinuation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

class DeleteAreaImageCallback(private val continuation: CancellableContinuation<Response<ResponseBody>>) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
        // Error bodies are read as well, so non-2xx replies still carry their text; string()
        // consumes the body, so it can be read only once.
        val jsonString = if (response.isSuccessful) {
            response.body()?.string()
        } else {
            response.errorBody()?.string()
        }
        continuation.resumeIfActive(Response(
                response.code(), response.headers(),
                BasicConvertibleObject.fromJSON(jsonString, ResponseBody::class.java), null
        ))
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        continuation.resumeIfActive(Response<ResponseBody>(0, null, null, t.localizedMessage))
    }
}
