/*
 * Turns a callback-based Retrofit call into a suspend function. The call is enqueued, and the
 * coroutine resumes with a Response built either from the HTTP result or, on transport failure,
 * from the exception message.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab

import com.renvotra.gold.Models.DeleteDoorbellRecordingResponse
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.neware.model.BasicConvertibleObject
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

internal suspend fun awaitDoorbellRecordingTrash(
    call: Call<ResponseBody>
): Response<DeleteDoorbellRecordingResponse> =
    suspendCancellableCoroutine { continuation ->
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                // Error responses are parsed into the same DeleteDoorbellRecordingResponse model
                // as successful ones, so a server error payload still reaches the caller as a
                // typed body alongside its status code.
                val responseJson = if (response.isSuccessful) {
                    response.body()?.string()
                } else {
                    response.errorBody()?.string()
                }
                continuation.resumeIfActive(
                    Response(
                        response.code(),
                        response.headers(),
                        BasicConvertibleObject.fromJSON(
                            responseJson,
                            DeleteDoorbellRecordingResponse::class.java
                        ),
                        null
                    )
                )
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Code 0 with null headers and body marks a request that never produced an HTTP
                // response; only the exception's localized message is passed on.
                continuation.resumeIfActive(
                    Response(
                        0,
                        null,
                        null,
                        t.localizedMessage
                    )
                )
            }
        })
    }
