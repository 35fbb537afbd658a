/*
 * Implements NotificationRepo by calling the push-notification endpoints of ApiDefaultService for
 * a site. These calls fetch and save push configuration, register or unregister the device, send
 * the list of logged-in sites, log in for push and list push users. Each public method builds a
 * request, enqueues the Retrofit call and turns its callback into a suspend result with
 * suspendCancellableCoroutine inside a 30-second withTimeoutOrNull. The raw body is parsed with
 * BasicConvertibleObject.fromJSON into a local Response that also holds the HTTP code and headers,
 * or code 0 and the error text on transport failure. Device details come from getDeviceData, and
 * panel user id and rights come from the site's existing worker in SiteConnectionManager.
 */
package com.renvotra.gold.repository.notifications

import android.content.Context
import android.os.Build

import com.renvotra.ApplicationController
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.siteConnection.SiteConnectionManager
import com.renvotra.gold.Models.GetPushConfigResponse
import com.renvotra.gold.Models.PushSyncResponse
import com.renvotra.gold.Models.SetPushConfigResponse
import com.renvotra.gold.PushPreferences
import com.renvotra.gold.getNotNull
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiDefault.service.ApiDefaultService
import com.renvotra.gold.utils.network.apiv6.model.DeviceInfoModel
import com.renvotra.gold.utils.network.apiv6.model.GetPushUsersRequest
import com.renvotra.gold.utils.network.apiv6.model.PushConfigRequest
import com.renvotra.gold.utils.network.apiv6.model.PushLoginRequest
import com.renvotra.gold.utils.network.apiv6.model.PushRegisterRequest
import com.renvotra.gold.utils.network.apiv6.model.PushSyncRequest
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.PushUsersResponse
import com.renvotra.neware.model.SitesFromDbModel

import java.net.HttpURLConnection
import java.util.TimeZone

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import org.koin.java.KoinJavaComponent

import retrofit2.Call

import timber.log.Timber

/**
 * Keeps the Context only to read package info and the stored push values in PushPreferences. All
 * network and site access goes through the Koin-injected services below.
 */
class NotificationRepoImpl(private val context: Context) : NotificationRepo {
    /**
     * Resolved lazily by Koin on first access, so Koin must be able to provide these types before
     * any repository method runs.
     */
    private val apiDefaultService: ApiDefaultService by KoinJavaComponent.inject(ApiDefaultService::class.java)
    /**
     * Source of the live worker for a site, read only by getPanelUserId and getUserRights.
     */
    private val siteConnectionManager: SiteConnectionManager by KoinJavaComponent.inject(
        SiteConnectionManager::class.java
    )
    /**
     * Read only by pushSync to list every stored site.
     */
    private val sitesRepository: SitesRepository by KoinJavaComponent.inject(SitesRepository::class.java)


    /**
     * Returns the parsed config, or null on timeout, transport failure or an unparsable body. A
     * missing siteUserId or siteEmailId is sent as an empty string instead of failing.
     */
    override suspend fun getPushConfig(site: SitesFromDbModel): GetPushConfigResponse? {

        val getPushConfig = apiDefaultService.getPushConfig(
            site.siteUserId ?: "",
            site.siteEmailId ?: "",
            getPushToken()
        )
        // After 30 000 ms withTimeoutOrNull cancels the wait and yields null. No cancellation
        // handler is registered on the continuation, so the Retrofit call itself keeps running and
        // a late callback goes through resumeIfActive.
        val response = withTimeoutOrNull(30000L) {
            suspendCancellableCoroutine<Response<GetPushConfigResponse>> { continuation ->
                val callback = getPushConfig
                callback.enqueue(object : retrofit2.Callback<okhttp3.ResponseBody> {
                    override fun onResponse(
                        call: Call<okhttp3.ResponseBody>,
                        response: retrofit2.Response<okhttp3.ResponseBody>
                    ) {
                        // Non-2xx replies are parsed too. The error body goes through the same
                        // JSON conversion, so an HTTP error whose body matches the model still
                        // yields data. string() reads the body stream once.
                        val responseString = if (response.isSuccessful) {
                            response.body()?.string()
                        } else {
                            response.errorBody()?.string()
                        }

                        // The last argument, the error text, stays null on any HTTP reply and is
                        // set only in onFailure.
                        continuation.resumeIfActive(
                            Response(
                                response.code(), response.headers(),
                                BasicConvertibleObject.fromJSON(
                                    responseString,
                                    GetPushConfigResponse::class.java
                                ), null
                            )
                        )
                    }

                    // A transport failure such as no connection resumes with code 0, no headers,
                    // no data and the throwable's message, so callers see null data.
                    override fun onFailure(call: Call<okhttp3.ResponseBody>, t: Throwable) {
                        continuation.resumeIfActive(
                            Response(
                                0,
                                null,
                                null,
                                t.localizedMessage
                            )
                        )
                    }
                })
            }
        }
        // A timeout (response null) and a failed or unparsable reply (data null) both end as null.
        // The HTTP code is dropped.
        return when (response) {
            null -> null
            else -> {
                response.data ?: null
            }
        }
    }

    /**
     * Returns true only when the parsed reply has success set. Timeouts, transport errors and
     * unparsable bodies all give false.
     */
    override suspend fun setPushConfig(
        site: SitesFromDbModel,
        pushSettings: PushUsersResponse.PushSettings
    ): Boolean {
        // The rights are masked to their low 8 bits, so 0x1234 is sent as 0x34. A site without a
        // live worker sends user id 0 and rights 0. The language is always "en".
        val setPushConfig = apiDefaultService.postPushConfig(
            PushConfigRequest(
                site.siteEmailId,
                site.siteUserId,
                getPushToken(),
                getPanelUserId(site),
                getUserRights(site) and 0xFF,
                pushSettings,
                "en"
            )
        )
        // Same callback bridge as getPushConfig, parsed as SetPushConfigResponse.
        val response = withTimeoutOrNull(30000L) {
            suspendCancellableCoroutine<Response<SetPushConfigResponse>> { continuation ->
                val callback = setPushConfig
                callback.enqueue(object : retrofit2.Callback<okhttp3.ResponseBody> {
                    override fun onResponse(
                        call: Call<okhttp3.ResponseBody>,
                        response: retrofit2.Response<okhttp3.ResponseBody>
                    ) {
                        val responseString = if (response.isSuccessful) {
                            response.body()?.string()
                        } else {
                            response.errorBody()?.string()
                        }

                        continuation.resumeIfActive(
                            Response(
                                response.code(), response.headers(),
                                BasicConvertibleObject.fromJSON(
                                    responseString,
                                    SetPushConfigResponse::class.java
                                ), null
                            )
                        )
                    }

                    override fun onFailure(call: Call<okhttp3.ResponseBody>, t: Throwable) {
                        continuation.resumeIfActive(
                            Response(
                                0,
                                null,
                                null,
                                t.localizedMessage
                            )
                        )
                    }
                })
            }
        }
        return response?.data?.success ?: false
    }

    /**
     * Builds the device payload with getDeviceData and adds the site name and email after passing
     * both through getNotNull. Returns the success flag from the reply, or false on timeout or
     * failure.
     */
    override suspend fun registerPush(site: SitesFromDbModel): Boolean {

        val registerDeviceResp = apiDefaultService.postPushRegister(
            getDeviceData<PushRegisterRequest>().apply {
                siteName = getNotNull(site.siteUserId)
                siteEmail = getNotNull(site.siteEmailId)
            }
        )
        // The reply is parsed as SetPushConfigResponse, the same model used for the config and
        // login replies.
        val response = withTimeoutOrNull(30000L) {
            suspendCancellableCoroutine<Response<SetPushConfigResponse>> { continuation ->
                val callback = registerDeviceResp
                callback.enqueue(object : retrofit2.Callback<okhttp3.ResponseBody> {
                    override fun onResponse(
                        call: Call<okhttp3.ResponseBody>,
                        response: retrofit2.Response<okhttp3.ResponseBody>
                    ) {
                        val responseString = if (response.isSuccessful) {
                            response.body()?.string()
                        } else {
                            response.errorBody()?.string()
                        }

                        continuation.resumeIfActive(
                            Response(
                                response.code(), response.headers(),
                                BasicConvertibleObject.fromJSON(
                                    responseString,
                                    SetPushConfigResponse::class.java
                                ), null
                            )
                        )
                    }

                    override fun onFailure(call: Call<okhttp3.ResponseBody>, t: Throwable) {
                        continuation.resumeIfActive(
                            Response(
                                0,
                                null,
                                null,
                                t.localizedMessage
                            )
                        )
                    }
                })
            }
        }
        return response?.data?.success ?: false
    }

    /**
     * Sends the same device payload as registerPush to the unregister endpoint.
     */
    override suspend fun unregisterPush(site: SitesFromDbModel): Boolean {

        val unregisterDeviceResp = apiDefaultService.postPushUnregister(
            getDeviceData<PushRegisterRequest>().apply {
                siteName = getNotNull(site.siteUserId)
                siteEmail = getNotNull(site.siteEmailId)
            }
        )
        val response = withTimeoutOrNull(30000L) {
            suspendCancellableCoroutine<Response<SetPushConfigResponse>> { continuation ->
                val callback = unregisterDeviceResp
                callback.enqueue(object : retrofit2.Callback<okhttp3.ResponseBody> {
                    override fun onResponse(
                        call: Call<okhttp3.ResponseBody>,
                        response: retrofit2.Response<okhttp3.ResponseBody>
                    ) {
                        val responseString = if (response.isSuccessful) {
                            response.body()?.string()
                        } else {
                            response.errorBody()?.string()
                        }

                        continuation.resumeIfActive(
                            Response(
                                response.code(), response.headers(),
                                BasicConvertibleObject.fromJSON(
                                    responseString,
                                    SetPushConfigResponse::class.java
                                ), null
                            )
                        )
                    }

                    override fun onFailure(call: Call<okhttp3.ResponseBody>, t: Throwable) {
                        continuation.resumeIfActive(
                            Response(
                                0,
                                null,
                                null,
                                t.localizedMessage
                            )
                        )
                    }
                })
            }
        }
        // Unlike registerPush, this decides by the statusCode field inside the parsed body, not by
        // success. It is true only when the body reports 200, and the HTTP status of the call
        // itself is not checked.
        return response?.data?.statusCode == HttpURLConnection.HTTP_OK
    }

    /**
     * Sends one request carrying the device payload and the token of each stored site that
     * qualifies.
     */
    override suspend fun pushSync(): Boolean {

        val pushSyncRequest = getDeviceData<PushSyncRequest>()
        // A site counts when its settings show a successful login or a last login as master. A
        // site with neither flag adds nothing, so with no qualifying site the request goes out
        // with no sites added.
        sitesRepository.getAllSites().forEach {
            val siteSettings = GeneralSettingsManager.getInstance().getSiteSettings(it)
            if (siteSettings.successfulLoggedIn || siteSettings.lastLoginIsMaster)
                pushSyncRequest.siteList.add(PushSyncRequest.Site(getNotNull(it.siteToken)))
        }
        val request = apiDefaultService.postPushSync(pushSyncRequest)
        val response = withTimeoutOrNull(30000L) {
            suspendCancellableCoroutine<Response<PushSyncResponse>> { continuation ->
                val callback = request
                callback.enqueue(object : retrofit2.Callback<okhttp3.ResponseBody> {
                    override fun onResponse(
                        call: Call<okhttp3.ResponseBody>,
                        response: retrofit2.Response<okhttp3.ResponseBody>
                    ) {
                        val responseString = if (response.isSuccessful) {
                            response.body()?.string()
                        } else {
                            response.errorBody()?.string()
                        }

                        continuation.resumeIfActive(
                            Response(
                                response.code(), response.headers(),
                                BasicConvertibleObject.fromJSON(
                                    responseString,
                                    PushSyncResponse::class.java
                                ), null
                            )
                        )
                    }

                    override fun onFailure(call: Call<okhttp3.ResponseBody>, t: Throwable) {
                        continuation.resumeIfActive(
                            Response(
                                0,
                                null,
                                null,
                                t.localizedMessage
                            )
                        )
                    }
                })
            }
        }
        // Both lines log at error level, including when response is null after a timeout, in which
        // case the message logs as null.
        Timber.e("PUSH SYNC Request = $pushSyncRequest")
        Timber.e("PUSH SYNC RESULT = ${response?.data?.message}")
        // Always true whatever the reply, so callers cannot tell a failed sync from the return
        // value.
        return true
    }

    /**
     * Sends the same identity fields as setPushConfig, without settings or language. Here siteName
     * and email are set straight from the nullable site fields. Returns the parsed reply, or null
     * on timeout, failure or an unparsable body.
     */
    override suspend fun pushLogin(site: SitesFromDbModel): SetPushConfigResponse? {
        val pushLoginRequest = PushLoginRequest().apply {
            siteName = site.siteUserId
            email = site.siteEmailId
            pushToken = getPushToken()
            userId = getPanelUserId(site)
            // Rights are masked to the low byte, as in setPushConfig.
            permissions = getUserRights(site) and 0xFF
        }
        val request = apiDefaultService.postPushLogin(pushLoginRequest)
        val response = withTimeoutOrNull(30000L) {
            suspendCancellableCoroutine<Response<SetPushConfigResponse>> { continuation ->
                val callback = request
                callback.enqueue(object : retrofit2.Callback<okhttp3.ResponseBody> {
                    override fun onResponse(
                        call: Call<okhttp3.ResponseBody>,
                        response: retrofit2.Response<okhttp3.ResponseBody>
                    ) {
                        val responseString = if (response.isSuccessful) {
                            response.body()?.string()
                        } else {
                            response.errorBody()?.string()
                        }

                        continuation.resumeIfActive(
                            Response(
                                response.code(), response.headers(),
                                BasicConvertibleObject.fromJSON(
                                    responseString,
                                    SetPushConfigResponse::class.java
                                ), null
                            )
                        )
                    }

                    override fun onFailure(call: Call<okhttp3.ResponseBody>, t: Throwable) {
                        continuation.resumeIfActive(
                            Response(
                                0,
                                null,
                                null,
                                t.localizedMessage
                            )
                        )
                    }
                })
            }
        }
        return when (response) {
            null -> null
            else -> {
                response.data ?: null
            }
        }
    }

    /**
     * Asks for the site's push users using only its name and email, with no push token. Returns
     * null on timeout, failure or an unparsable reply.
     */
    override suspend fun getPushUsers(site: SitesFromDbModel): PushUsersResponse? {
        val pushUsersRequest = GetPushUsersRequest().apply {
            siteName = site.siteUserId
            email = site.siteEmailId
        }
        val pushUsers = apiDefaultService.getPushUsers(pushUsersRequest)
        val response = withTimeoutOrNull(30000L) {
            suspendCancellableCoroutine<Response<PushUsersResponse>> { continuation ->
                val callback = pushUsers
                callback.enqueue(object : retrofit2.Callback<okhttp3.ResponseBody> {
                    override fun onResponse(
                        call: Call<okhttp3.ResponseBody>,
                        response: retrofit2.Response<okhttp3.ResponseBody>
                    ) {
                        val responseString = if (response.isSuccessful) {
                            response.body()?.string()
                        } else {
                            response.errorBody()?.string()
                        }

                        continuation.resumeIfActive(
                            Response(
                                response.code(), response.headers(),
                                BasicConvertibleObject.fromJSON(
                                    responseString,
                                    PushUsersResponse::class.java
                                ), null
                            )
                        )
                    }

                    override fun onFailure(call: Call<okhttp3.ResponseBody>, t: Throwable) {
                        continuation.resumeIfActive(
                            Response(
                                0,
                                null,
                                null,
                                t.localizedMessage
                            )
                        )
                    }
                })
            }
        }
        return when (response) {
            null -> null
            else -> {
                response.data ?: null
            }
        }
    }

    /**
     * Takes the panel of the first module area of the site's existing worker. The id is 0 when
     * there is no worker, no area, no panel or a null userId.
     */
    private fun getPanelUserId(site: SitesFromDbModel) =
        siteConnectionManager.getExistingWorker(site)?.moduleAreaList?.firstOrNull()?.panel?.userId
            ?: 0

    /**
     * Same lookup as getPanelUserId, but for the rights. Callers mask the result with 0xFF before
     * sending it.
     */
    private fun getUserRights(site: SitesFromDbModel) =
        siteConnectionManager.getExistingWorker(site)?.moduleAreaList?.firstOrNull()?.panel?.userRights
            ?: 0

    /**
     * Creates T by reflection through its no-argument constructor, so each DeviceInfoModel subtype
     * used here needs one. Being inline and reified lets T::class.java be read at run time. Fills
     * in the current device, app and push identity.
     */
    private inline fun <reified T : DeviceInfoModel> getDeviceData(): T {
        // If package info cannot be read, the stack trace is printed and appVersion is sent as
        // null.
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        // Sent as the device's current offset from UTC, in minutes.
        val timeZone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000
        val apiVersion = Build.VERSION.SDK_INT
        val deviceDescription = Build.MODEL
        val osVersion = Build.VERSION.RELEASE
        // These are the values last stored in PushPreferences. They are compared below with the
        // current ones held in ApplicationController.
        val pushTokenOld = PushPreferences.getPushToken(context)
        val instanceIdOld = PushPreferences.getInstanceId(context)
        val pushToken = getPushToken()
        val instanceId = getFirebaseInstanceId()
        return T::class.java.newInstance().apply {
            this.pushToken = pushToken
            this.instanceId = instanceId
            this.deviceDescription = deviceDescription
            this.osVersion = osVersion
            this.appVersion = versionName
            this.timeZone = timeZone
            // sdkType carries the numeric API level, such as 33, while the release string goes in
            // osVersion.
            this.sdkType = apiVersion
            this.appIdentifier = context.packageName
            // Send the stored token and instance id when they changed or were never sent
            if (pushToken != pushTokenOld ||
                instanceId != instanceIdOld ||
                !PushPreferences.getTokenSent(context)
            ) {
                // When nothing changed and the token was already sent, these two fields keep
                // whatever the new T was constructed with.
                this.pushTokenOld = pushTokenOld
                this.instanceIdOld = instanceIdOld
            }
        }
    }


    /**
     * Read fresh from ApplicationController on each call, so every request carries the token as it
     * stands at that moment.
     */
    private fun getPushToken() = ApplicationController.pushToken

    /**
     * Read fresh on each call like the push token. getDeviceData compares it with the stored
     * instance id.
     */
    private fun getFirebaseInstanceId() = ApplicationController.instanceId
}
