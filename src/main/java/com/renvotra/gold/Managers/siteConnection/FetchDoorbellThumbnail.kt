package com.renvotra.gold.Managers.siteConnection

import com.renvotra.gold.utils.network.apiv6.model.GetLastThumbnailResponse
import com.renvotra.gold.utils.network.apiv6.model.Response
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Obtains the last thumbnail of the doorbell.
 *
 * This is a suspended method that will await until there's a response
 *
 * @param call An API call returning a [ResponseBody]
 * @return Model response containing a [GetLastThumbnailResponse]
 */
internal suspend fun fetchDoorbellThumbnail(call: Call<ResponseBody>): Response<GetLastThumbnailResponse> {
    // The coroutine resumes from DoorbellThumbnailCallback, so failed calls still return a
    // Response, with code 0 and an error message.
    return suspendCancellableCoroutine { continuation ->
        call.enqueue(
            DoorbellThumbnailCallback(continuation)
        )
    }
}
