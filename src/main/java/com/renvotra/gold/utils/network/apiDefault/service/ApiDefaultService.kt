/*
 * Declares the Retrofit endpoints for installer lookup, sandbox sites, push registration and
 * configuration, generic messages and IP module upgrades. Each method returns an unexecuted
 * Call<ResponseBody>, so the caller must execute or enqueue it and parse the raw body itself. Most
 * endpoints carry an absolute URL in their annotation, which overrides any base URL the Retrofit
 * instance was built with. getSandboxSite and get instead take the whole URL as an argument at
 * call time.
 */
package com.renvotra.gold.utils.network.apiDefault.service

import com.renvotra.gold.utils.network.apiv6.model.GetPushUsersRequest
import com.renvotra.gold.utils.network.apiv6.model.IpUpgradeQueueRequest
import com.renvotra.gold.utils.network.apiv6.model.PushConfigRequest
import com.renvotra.gold.utils.network.apiv6.model.PushLoginRequest
import com.renvotra.gold.utils.network.apiv6.model.PushRegisterRequest
import com.renvotra.gold.utils.network.apiv6.model.PushSyncRequest
import com.renvotra.gold.utils.network.apiv6.model.PushUserConfigRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiDefaultService {

    @GET("https://api.alarm-cloud.example/v1/installerInfo")
    fun getInstallerInfo(@Query("installeremail") email: String): Call<ResponseBody>

    @GET
    fun getSandboxSite(
            @Url url: String,
            @Header("Authorization") bearerToken: String,
            @Query("name") siteName: String,
            @Query("email") siteEmail: String
    ): Call<ResponseBody>

    @GET("https://files.alarm-cloud.example/IPupgrademsgBlueEye.json")
    fun getIpUpgradeModules(): Call<ResponseBody>

    /**
     * The timestamp is sent as the t query parameter, so each distinct value gives a distinct
     * request URL.
     */
    @GET("https://files.alarm-cloud.example/generic_messages_blueEye.json")
    fun getGenericMessage(@Query("t") timestamp: Long): Call<ResponseBody>

    @POST("https://api.alarm-cloud.example/v1/push/register")
    fun postPushRegister(@Body body: PushRegisterRequest): Call<ResponseBody>

    @POST("https://api.alarm-cloud.example/v1/push/config")
    fun postPushConfig(@Body body: PushConfigRequest): Call<ResponseBody>

    @POST("https://api.alarm-cloud.example/v1/push/user-config")
    fun postPushUserConfig(@Body body: PushUserConfigRequest): Call<ResponseBody>

    /**
     * The argument named siteUserId goes out under the query key siteName, not userId.
     */
    @GET("https://api.alarm-cloud.example/v1/push/config")
    fun getPushConfig(@Query("siteName") siteUserId: String,
                      @Query("email") siteEmail: String,
                      @Query("pushToken") pushToken: String): Call<ResponseBody>

    /**
     * Despite its get name, this is a POST that sends the request object as the body.
     */
    @POST("https://api.alarm-cloud.example/v1/push/pt-users")
    fun getPushUsers(@Body body: GetPushUsersRequest): Call<ResponseBody>

    /**
     * Unregistering reuses the PushRegisterRequest body type from postPushRegister.
     */
    @POST("https://api.alarm-cloud.example/v1/push/unregister")
    fun postPushUnregister(@Body body: PushRegisterRequest): Call<ResponseBody>

    @POST("https://api.alarm-cloud.example/v1/push/login")
    fun postPushLogin(@Body body: PushLoginRequest): Call<ResponseBody>

    /**
     * Unlike the other push endpoints under v1, sync uses the v3 path.
     */
    @POST("https://api.alarm-cloud.example/v3/push/sync")
    fun postPushSync(@Body body: PushSyncRequest): Call<ResponseBody>

    /**
     * Fetches any absolute URL and returns the unparsed body.
     */
    @GET
    fun get(@Url url: String): Call<ResponseBody>

    /**
     * The map is serialized as one JSON object whose keys are the map's strings, each holding an
     * IpUpgradeQueueRequest.
     */
    @POST("https://upgrade.alarm-cloud.example/v1/upgrade_queue")
    fun startIpUpgrade(@Body body: Map<String, IpUpgradeQueueRequest>): Call<ResponseBody>

    /**
     * Retrofit URL-encodes the serial before substituting it into the path.
     */
    @GET("https://upgrade.alarm-cloud.example/{serial}")
    fun getIpUpgradeStatus(@Path("serial") serial: String): Call<ResponseBody>

    @GET("https://upgrade.alarm-cloud.example/versions/prod")
    fun getModelUpgradeState(@Query("serial") serial: String): Call<ResponseBody>
}
