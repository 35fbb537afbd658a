/*
 * Wraps a status code, optional headers, optional data and an optional exception message.
 */
package com.renvotra.gold.utils.network.apiv6.model

import okhttp3.Headers

data class Response<T>(
    val code: Int,
    val headers: Headers?,
    val data: T?,
    val exception: String? = null
)
