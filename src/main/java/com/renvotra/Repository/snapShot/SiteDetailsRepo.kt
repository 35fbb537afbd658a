/*
 * Declares setting a site's swan id and master email, each returned as a Retrofit Call.
 */
package com.renvotra.Repository.snapShot

import okhttp3.ResponseBody

import retrofit2.Call

interface SiteDetailsRepo {
    fun setSiteSwanId(siteToken: String, swanId: String): Call<ResponseBody>

    fun setSiteMasterEmail(siteToken: String, email: String): Call<ResponseBody>
}
