/*
 * Retrofit callback that resumes a continuation supplied by the caller. A
 * suspendCancellableCoroutine block can pass it to enqueue and get back a Response that wraps the
 * parsed recordings reply.
 */
package com.renvotra.gold.Databases

import com.renvotra.gold.Models.GetDoorbellRecordingsResponse
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.neware.model.BasicConvertibleObject
import kotlinx.coroutines.CancellableContinuation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

class TrashRecordingsCallback(private val continuation: CancellableContinuation<Response<GetDoorbellRecordingsResponse>>) : Callback<ResponseBody?> {
	override fun onResponse(call: Call<ResponseBody?>, response: retrofit2.Response<ResponseBody?>) {
		// 2xx replies parse body() and others parse errorBody() into the same model. The HTTP code
		// is kept alongside so callers can tell them apart.
		continuation.resumeIfActive(Response(
			response.code(),
			response.headers(),
			BasicConvertibleObject.fromJSON((if (response.isSuccessful) response.body() else response.errorBody())?.string(), GetDoorbellRecordingsResponse::class.java),
			null
		))
	}

	/**
	 * Code 0 with null headers and body means no HTTP response was received.
	 */
	override fun onFailure(call: Call<ResponseBody?>, throwable: Throwable) {
		continuation.resumeIfActive(Response(0, null, null, throwable.localizedMessage))
	}
}
