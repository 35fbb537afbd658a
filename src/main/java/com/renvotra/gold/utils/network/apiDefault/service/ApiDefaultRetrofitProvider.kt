package com.renvotra.gold.utils.network.apiDefault.service

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit for ApiDefaultService. Its calls carry absolute URLs, so the base URL only satisfies
 * Retrofit; the hosts are trusted through the platform's certificate store (no client
 * certificate, unlike the v6 API).
 */
class ApiDefaultRetrofitProvider {

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    companion object {
        const val BASE_URL = "https://api.alarm-cloud.example/"
    }
}
