package com.renvotra.gold.Managers.siteConnection

import com.renvotra.gold.Models.DoorbellRecord
import com.renvotra.gold.utils.network.apiv6.model.Response
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Obtains the information of a doorbell record.
 *
 * This is a suspended method that will await until there's a response
 *
 * @param call An API call returning a [ResponseBody]
 * @return Model response containing a [DoorbellRecord]
 */
internal suspend fun fetchDoorbellRecord(call: Call<ResponseBody>): Response<DoorbellRecord> {
    // enqueue runs the call asynchronously. Transport failures arrive inside the returned Response
    // instead of being thrown.
    return suspendCancellableCoroutine { continuation ->
        call.enqueue(
            DownloadRecordCallback(continuation)
        )
    }
}
