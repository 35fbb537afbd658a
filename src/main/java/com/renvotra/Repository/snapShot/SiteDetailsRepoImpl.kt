/*
 * Wraps each argument pair in a request object and returns the ApiV6Service Call without running
 * it. The caller must execute or enqueue that Call for anything to be sent.
 */
package com.renvotra.Repository.snapShot

import com.renvotra.gold.utils.network.apiv6.model.SwanEmailRequest
import com.renvotra.gold.utils.network.apiv6.model.SwanIdRequest
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service

import okhttp3.ResponseBody

import retrofit2.Call

class SiteDetailsRepoImpl(
    private val apiV6Service: ApiV6Service
) : SiteDetailsRepo {
    override fun setSiteSwanId(siteToken: String, swanId: String): Call<ResponseBody> =
        apiV6Service.setSwanId(SwanIdRequest(siteToken, swanId))

    override fun setSiteMasterEmail(siteToken: String, email: String): Call<ResponseBody> =
        apiV6Service.setMasterEmail(SwanEmailRequest(siteToken, email))
}
