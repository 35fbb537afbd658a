/*
 * Checks server reachability in a loop, pausing 10 s between rounds, and reports each result
 * through model.onSwanConnectionChanged. Each round first checks device connectivity. Only if that
 * passes does it send a test getSite request, wrapping the Retrofit callback in a coroutine with a
 * 30 s limit. An HTTP 200 reply marks the server as up, and any other code or a failure marks it
 * down.
 */
package com.renvotra.gold.ui.screens.siteList

import com.renvotra.gold.Managers.NetworkReceiver
import com.renvotra.gold.Models.V5SiteResponse
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.neware.model.BasicConvertibleObject
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

internal suspend fun checkSwanConnectivity(model: SiteListViewModel, scope: CoroutineScope) {
    while (true) {
        // Checked at the top of each round, so an inactive scope ends the loop before another
        // request is sent.
        if (!scope.isActive) break
        var isSeverUp = false
        isSeverUp = NetworkReceiver.isConnected(model.context)
        if(isSeverUp) {
            val operation = model.apiV6Service.getSite("", "test", "test@gmail.com")
            val response = withTimeoutOrNull(30000L) {
                suspendCancellableCoroutine<Response<V5SiteResponse>> { continuation ->
                    operation.enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: retrofit2.Response<ResponseBody>
                        ) {
                            // Error responses still have their body parsed, so the result carries
                            // the status code and whatever body came back.
                            val jsonString =
                                if (response.isSuccessful) response.body()?.string()
                                else response.errorBody()?.string()

                            val retVal = Response<V5SiteResponse>(
                                response.code(),
                                response.headers(),
                                BasicConvertibleObject.fromJSON(
                                    jsonString,
                                    V5SiteResponse::class.java
                                ),
                                null
                            )
                            continuation.resumeIfActive(retVal)
                        }

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            // A transport failure becomes code 0, which never equals HTTP_OK, so
                            // this round reports the server as down.
                            val retVal =
                                Response<V5SiteResponse>(0, null, null, t.localizedMessage)
                            continuation.resumeIfActive(retVal)
                        }
                    })
                }
            }
            // On timeout the network connectivity result is kept
            if (response != null) {
                isSeverUp = response.code == HttpURLConnection.HTTP_OK
            }
        }
        model.onSwanConnectionChanged(isSeverUp)
        delay(10000L)
    }
}
