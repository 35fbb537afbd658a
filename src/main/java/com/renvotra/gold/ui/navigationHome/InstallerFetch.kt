/*
 * Suspends until InstallerCallback resumes with the parsed Installer response, or with code 0 and
 * the error message on failure; cancelling the coroutine cancels the call.
 */
package com.renvotra.gold.ui.navigationHome

import com.renvotra.gold.Models.Installer
import com.renvotra.gold.utils.network.apiv6.model.Response
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call

class InstallerFetch(private val call: Call<ResponseBody>) {
    suspend fun fetch(): Response<Installer> = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(InstallerCallback(continuation))
    }
}
