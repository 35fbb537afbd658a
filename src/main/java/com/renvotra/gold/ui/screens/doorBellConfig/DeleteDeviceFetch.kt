/*
 * Turns an enqueued Retrofit call into a suspending function, so DoorBellConfigViewModel can await
 * a delete-module-by-serial request in sequence. The callback resumes the coroutine with the app's
 * own Response type. On an HTTP reply it carries the status code, the headers and the body parsed
 * as DeleteModuleBySerialResponse. On a transport failure it carries only the error message.
 */
package com.renvotra.gold.ui.screens.doorBellConfig

import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiv6.model.DeleteModuleBySerialResponse
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.neware.model.BasicConvertibleObject
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response as RetrofitResponse

internal suspend fun DoorBellConfigViewModel.fetchDeleteModuleBySerial(call: Call<ResponseBody>) =
    suspendCancellableCoroutine<Response<DeleteModuleBySerialResponse>> { cont ->
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: RetrofitResponse<ResponseBody>
            ) {
                // The error body is parsed too, so a non-2xx reply whose JSON matches
                // DeleteModuleBySerialResponse still yields a model; string() consumes the stream,
                // so each body can be read only once.
                val bodyString: String? =
                    if (response.isSuccessful)
                        response.body()?.string()
                    else
                        response.errorBody()?.string()

                cont.resumeIfActive(
                    Response(
                        response.code(),
                        response.headers(),
                        BasicConvertibleObject.fromJSON(
                            bodyString,
                            DeleteModuleBySerialResponse::class.java
                        ),
                        null
                    )
                )
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // A failure with no HTTP reply is marked by code 0, no headers and no body,
                // leaving the throwable's localized message as the only detail.
                cont.resumeIfActive(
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
