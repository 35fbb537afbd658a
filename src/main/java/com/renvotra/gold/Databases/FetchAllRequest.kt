/*
 * Turns one Retrofit call into a suspend function. invoke enqueues the call and suspends until a
 * callback fires. It then returns a Response with the HTTP code, the headers and the body parsed
 * as GetDoorbellRecordingsResponse. If the transport fails, it returns code 0 and the error
 * message instead.
 */
package com.renvotra.gold.Databases

import com.renvotra.gold.Models.GetDoorbellRecordingsResponse
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.neware.model.BasicConvertibleObject
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

class FetchAllRequest(private val call: Call<ResponseBody>) {
	/**
	 * A Retrofit Call can be enqueued only once, so each instance supports one invoke; a second
	 * invoke throws from enqueue.
	 */
	suspend operator fun invoke() = suspendCancellableCoroutine<Response<GetDoorbellRecordingsResponse>> { continuation ->
		call.enqueue(object : Callback<ResponseBody> {
			override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
				// Non-2xx replies are parsed from errorBody into the same model, so a 404 still
				// yields code 404 together with whatever the error JSON maps to.
				continuation.resumeIfActive(Response(
					response.code(),
					response.headers(),
					BasicConvertibleObject.fromJSON((if (response.isSuccessful) response.body() else response.errorBody())?.string(), GetDoorbellRecordingsResponse::class.java),
					null
				))
			}

			// No HTTP reply arrived, so code 0 with null headers and body marks the failure.
			override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
				continuation.resumeIfActive(Response(0, null, null, throwable.localizedMessage))
			}
		})
	}
}
