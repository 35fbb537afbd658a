package com.renvotra.gold.utils.network.apiv6.service

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * a custom intercepter to customize the timeout behavior
 */
class TimeHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        var connectTimeout = chain
            .connectTimeoutMillis() // this will act as defaultTimeout, in milliseconds

        var readTimeout = chain
            .readTimeoutMillis() // this will act as defaultTimeout, in milliseconds
        val requestBuilder: Request.Builder = request.newBuilder()

        // Header values are whole seconds, e.g. 3 becomes 3000 ms. A non-numeric value makes toInt
        // throw out of intercept.
        request.header(CONNECT_TIMEOUT)?.let {

            // header value is given in seconds
            connectTimeout = it.toInt() * 1000

            // You can remove this statement if you want to keep the header
            requestBuilder.removeHeader(CONNECT_TIMEOUT)
        }

        request.header(READ_TIMEOUT)?.let {

            // header value is given in seconds
            readTimeout = it.toInt() * 1000

            // You can remove this statement if you want to keep the header
            requestBuilder.removeHeader(READ_TIMEOUT)

        }

        // The overrides apply only to this chain, so other requests keep the client defaults. The
        // headers are stripped before the request is sent.
        return chain
            .withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .proceed(requestBuilder.build());
    }

    companion object {
        private const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
        private const val READ_TIMEOUT = "READ_TIMEOUT"
    }
}
