/*
 * Wraps three HTTP calls of ApiDefaultService as suspend functions and keeps a recording-block
 * state for each site. Each call is enqueued through Retrofit and awaited in a cancellable
 * coroutine. The success or error body is parsed as JSON, and the call gives up with null after 30
 * seconds. checkIsUserRecordingBlock first publishes the cached flag from GeneralSettingsManager,
 * then refreshes it from the server and stores it back. Each state goes into a StateFlow that
 * observers read through isUserRecordingBlockFlow until clearFlow resets it to null.
 */
package com.renvotra.gold.repository.users

import com.renvotra.ApplicationController
import com.renvotra.Repository.doorBell.UsersRepo
import com.renvotra.gold.Models.GetPushConfigResponse
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.network.apiDefault.service.ApiDefaultService
import com.renvotra.gold.utils.network.apiv6.model.GetPushUsersRequest
import com.renvotra.gold.utils.network.apiv6.model.PushUserConfigRequest
import com.renvotra.gold.utils.network.apiv6.model.PushUserConfigResponse
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.gold.utils.network.apiv6.model.UsersListResponse
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent
import retrofit2.Call

class UsersRepoImpl(private val apiDefaultService: ApiDefaultService) : UsersRepo {
    /**
     * Resolved lazily from Koin on first use; coroutines launched on it are not tied to the
     * caller's lifetime.
     */
    private val coroutineScope: CoroutineScope by KoinJavaComponent.inject(CoroutineScope::class.java)
    /**
     * Null means nothing has been published yet; clearFlow returns it to this value.
     */
    private val _userBlockFlow = MutableStateFlow<RecordingBlockType?>(null)
    /**
     * Read from ApplicationController on every access, so getPushConfig sends whatever token is
     * current when the request is built.
     */
    private val pushToken: String
        get() = ApplicationController.pushToken
    private val userBlockFlow = _userBlockFlow.asStateFlow()

    override suspend fun getUsersList(siteName: String?, email: String?): UsersListResponse? {
        val request = GetPushUsersRequest()
        request.siteName = siteName
        request.email = email

        // The Call is only created here; the 30000 ms limit below covers enqueueing and waiting
        // for the answer.
        val response = apiDefaultService.getPushUsers(request)
        // On timeout the block yields null, so the function returns null, just as it does after
        // onFailure.
        return withTimeoutOrNull(30000L) {
            suspendCancellableCoroutine { continuation ->
                response.enqueue(object : retrofit2.Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: retrofit2.Response<ResponseBody>
                    ) {
                        // Error bodies are parsed with the same type as success bodies, so an HTTP
                        // error whose body fits the schema can still return a non-null result.
                        val responseStr = if (response.isSuccessful) {
                            response.body()?.string()
                        } else {
                            response.errorBody()?.string()
                        }
                        val convertedObject =
                            BasicConvertibleObject.fromJSON<UsersListResponse>(
                                responseStr,
                                UsersListResponse::class.java
                            )
                        // The status code is kept in the Response but dropped by ?.data, so
                        // callers cannot tell a parsed error body from a success.
                        continuation.resumeIfActive(Response(response.code(), response.headers(), convertedObject, null))
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        // Transport failures become code 0 with null data, which the caller sees
                        // as null.
                        continuation.resumeIfActive(Response(0, null, null, t.localizedMessage))
                    }
                })
            }
        }?.data
    }

    /**
     * Follows the same enqueue, parse and 30-second pattern as getUsersList, for posting a
     * push-user config.
     */
    override suspend fun setPushUserConfig(request: PushUserConfigRequest): PushUserConfigResponse? {
        val response = apiDefaultService.postPushUserConfig(request)
        return withTimeoutOrNull(30000L) {
            suspendCancellableCoroutine { continuation ->
                response.enqueue(object : retrofit2.Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: retrofit2.Response<ResponseBody>
                    ) {
                        val responseStr = if (response.isSuccessful) {
                            response.body()?.string()
                        } else {
                            response.errorBody()?.string()
                        }
                        val convertedObject =
                            BasicConvertibleObject.fromJSON<PushUserConfigResponse>(
                                responseStr,
                                PushUserConfigResponse::class.java
                            )
                        continuation.resumeIfActive(Response(response.code(), response.headers(), convertedObject, null))
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        continuation.resumeIfActive(Response(0, null, null, t.localizedMessage))
                    }
                })
            }
        }?.data
    }

    /**
     * Returns at once, and results arrive only through isUserRecordingBlockFlow. Each call starts
     * its own coroutine, so overlapping calls can emit in any order.
     */
    override fun checkIsUserRecordingBlock(site: SitesFromDbModel, userId: Int?) {
        coroutineScope.launch {
            // Publish the cached state first, then refresh it from the server
            val isUserRecordingBlock =
                GeneralSettingsManager.getInstance().getIsUserRecordingBlock(site)
            // The cached flag is emitted first so observers get a state at once; a stored true
            // emits BLOCK before any network call.
            _userBlockFlow.emit(isUserRecordingBlock.getBlockState())
            // Without a userId there is nothing to match the server answer against, so only the
            // cached state is published.
            if (userId == null) return@launch
            // A missing site user id or email is sent as an empty string instead of skipping the
            // request.
            val dbUserId = site.siteUserId ?: ""
            val dbEmail = site.siteEmailId ?: ""
            val response = apiDefaultService.getPushConfig(dbUserId, dbEmail, pushToken)
            val getPushConfigResponse = withTimeoutOrNull(30000L) {
                suspendCancellableCoroutine { continuation ->
                    response.enqueue(object : retrofit2.Callback<ResponseBody> {
                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: retrofit2.Response<ResponseBody>
                        ) {
                            val responseStr = if (response.isSuccessful) {
                                response.body()?.string()
                            } else {
                                response.errorBody()?.string()
                            }
                            val convertedObject = BasicConvertibleObject.fromJSON<GetPushConfigResponse>(responseStr, GetPushConfigResponse::class.java)
                            continuation.resumeIfActive(Response(response.code(), response.headers(), convertedObject, null))
                        }

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            continuation.resumeIfActive(Response(0, null, null, t.localizedMessage))
                        }
                    })
                }
            }?.data ?: return@launch
            // The server answer is applied only when its userId equals the caller's; otherwise
            // neither the cache nor the flow changes.
            if (getPushConfigResponse.userId == userId) {
                val isRecordingBlock =
                    getPushConfigResponse.masterFilter?.doorbellRecordingsLive?.not()
                GeneralSettingsManager.getInstance()
                    .setIsUserRecordingBlock(site, isRecordingBlock)
                _userBlockFlow.emit(isRecordingBlock.getBlockState())
            }
        }
    }

    /**
     * Turns the nullable stored flag into the three-way state used by both the flow and
     * getUserBlockState.
     */
    private fun Boolean?.getBlockState() = when (this) {
        true -> RecordingBlockType.BLOCK
        false -> RecordingBlockType.NOT_BLOCK
        null -> RecordingBlockType.UNKNOWN
    }

    /**
     * Reads only the cached flag, synchronously, without touching the flow or the server.
     */
    override fun getUserBlockState(site: SitesFromDbModel): RecordingBlockType {
        return GeneralSettingsManager.getInstance().getIsUserRecordingBlock(site).getBlockState()
    }

    override val isUserRecordingBlockFlow: StateFlow<RecordingBlockType?>
        get() = userBlockFlow

    override fun clearFlow() {
        // The reset is launched, not done in place, so the flow may still hold the old value when
        // clearFlow returns. A check that is already running can emit after it.
        coroutineScope.launch { _userBlockFlow.emit(null) }
    }
}
