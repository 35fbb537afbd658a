/*
 * Drives installer login: on creation it clears the shared login session, sets the navigation type
 * and, if a stored email, password and token all exist, tells the UI to skip the login page and
 * checks the token with the server. A valid token fills the session without a new login. An
 * expired one triggers a fresh login only when biometric login is enabled. Results reach the UI
 * through loginFlow and one-shot LiveEvents. Network calls go through fetch, which turns a
 * Retrofit callback into a suspend call with a timeout, and failures end in postError, which
 * clears the session and stored email and password.
 */
package com.renvotra.gold.ui.installer.main

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvotra.Repository.navigation.NavType
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.gold.Managers.InstallerPreferencesManager
import com.renvotra.gold.Models.InstallerLoginSession
import com.renvotra.gold.Models.InstallerVerifySession
import com.renvotra.gold.bearer
import com.renvotra.gold.ui.installer.model.LoginErrorModel
import com.renvotra.gold.ui.installer.model.LoginState
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.gold.utils.network.apiv6.model.InstallerLoginRequest
import com.renvotra.gold.utils.network.apiv6.model.InstallerLoginResponse
import com.renvotra.gold.utils.network.apiv6.model.InstallerVerifyResponse
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import com.renvotra.neware.model.BasicConvertibleObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback

class InstallerManagementViewModel(
    private val context: Context,
    private val installerPreferencesManager: InstallerPreferencesManager,
    private val apiV6Service: ApiV6Service,
    private val installerLoginSession: InstallerLoginSession,
    private val navigationRepo: NavigationRepo
) : ViewModel() {

    /**
     * Starts as not logged in; each outcome below replaces it with a new LoginState.
     */
    private val _loginFlow = MutableStateFlow(LoginState(false))
    val loginFlow: StateFlow<LoginState> = _loginFlow.asStateFlow()
    val loginErrorLiveData = LiveEvent<LoginErrorModel>()
    val skipLoginLiveData = LiveEvent<Boolean>()
    val showLoginLiveData = LiveEvent<Boolean>()
    val confirmLogoutLiveData = LiveEvent<Boolean>()

    init {
        installerLoginSession.clear()
        navigationRepo.navType = NavType.INSTALLER_ADD_DOOR_BELL
        with(installerPreferencesManager) {
            // All three values must be non-empty, so after confirmLogout writes empty email and
            // password the next launch shows the login page instead of skipping it.
            if (!installerEmail.isNullOrEmpty() && !installerPassword.isNullOrEmpty() && !accessToken.isNullOrEmpty()) {
                // Posted before verification finishes, so the UI may skip login while the check
                // runs; a failed check later posts showLoginLiveData or an error.
                skipLoginLiveData.postValue(true)
                verifyInstaller(installerEmail, installerPassword, accessToken)
            }
        }
    }

    /**
     * Runs on the IO dispatcher; a null email or password throws at the non-null assertions inside
     * the coroutine. On a timeout fetch returns null and the session keeps whatever it held, so
     * isLoginSuccess decides from that state.
     */
    fun logInInstaller(emailVal: String?, passwordVal: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val call = apiV6Service.postInstallerLogin(
                InstallerLoginRequest(emailVal!!, passwordVal!!)
            )

            val response = call.fetch<InstallerLoginResponse>()
            response?.apply {
                installerLoginSession.loginResponse = data
                installerLoginSession.code = code
            }

            // check installer login result
            if (!installerLoginSession.isLoginSuccess) {
                postError(installerLoginSession.errorModel)
                return@launch
            }

            // A null emailVerified counts as unverified because the check is against true, not
            // false.
            if (installerLoginSession.loginResponse?.emailVerified != true) {
                postError(installerLoginSession.errorModel)
                return@launch
            }

            // Credentials and bearer token are saved only after both checks pass; a failed login
            // goes through postError, which clears email and password instead.
            with(installerPreferencesManager) {
                installerEmail = emailVal
                installerPassword = passwordVal
                accessToken = installerLoginSession.bearerToken
                save(context)
            }

            _loginFlow.emit(
                LoginState(
                    installerLoginSession.isLoginSuccess,
                    installerLoginSession.loginResponse?.detail
                )
            )
        }
    }

    /**
     * Nothing is cleared here; clearing waits for confirmLogout after the user confirms.
     */
    fun logout() {
        // when logout we want to show logout confirm dialog
        confirmLogoutLiveData.postValue(true)
    }

    fun confirmLogout() {
        // when logout we remove login & password
        installerPreferencesManager.installerEmail = ""
        installerPreferencesManager.installerPassword = ""
        installerPreferencesManager.save(context)
        // emit suspends, so it runs in a coroutine; the showLoginLiveData post below can reach the
        // UI before this state.
        viewModelScope.launch {
            _loginFlow.emit(LoginState(false))
        }
        // when logout we want to show login page
        showLoginLiveData.postValue(true)
    }

    /**
     * Outcomes: no server answer keeps credentials and shows login, a rejected check goes to
     * postError, an expired token logs in again or errors, and a valid token marks the session
     * logged in.
     */
    private fun verifyInstaller(
        installerEmail: String?,
        installerPassword: String?,
        accessToken: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
             // on relaunch app verify if installer token is not expired if expired, check if biometric login active
            val installerVerifySession = InstallerVerifySession()

            val verifyCall = apiV6Service
                .postVerifyInstaller((accessToken ?: "").bearer())
            val verifyCallResponse = verifyCall.fetch<InstallerVerifyResponse>()
            verifyCallResponse?.apply {
                installerVerifySession.verifyResponse = data
                installerVerifySession.code = code
            }

            if (!installerVerifySession.isVerifiedInstaller) {
                // fetch returns null on timeout and code 0 on transport failure; neither clears
                // credentials, unlike the postError branch taken for any other code.
                if (verifyCallResponse == null || verifyCallResponse.code == 0) {
                    // no answer from the server: keep the stored credentials
                    _loginFlow.emit(LoginState(false, ""))
                    showLoginLiveData.postValue(true)
                    loginErrorLiveData.postValue(installerVerifySession.errorModel)
                } else {
                    postError(installerVerifySession.errorModel)
                }
                return@launch
            }

            if (installerVerifySession.isTokenExpired) {
                // A null setting counts as disabled; logInInstaller starts its own coroutine with
                // the stored email and password.
                if (GeneralSettingsManager.getInstance().biometricLoginEnabled == true) {
                    logInInstaller(installerEmail, installerPassword)
                } else {
                    postError(installerVerifySession.errorModel)
                }

            } else {
                // token still valid: fill the login session from the stored token without logging in again
                val installerResponse = InstallerLoginResponse()
                installerResponse.accessToken = accessToken
                installerResponse.emailVerified = installerVerifySession.verifyResponse?.emailVerified
                installerLoginSession.loginResponse = installerResponse
                // No login call happened, so the success code is set directly alongside the stored
                // token.
                installerLoginSession.code = InstallerLoginSession.InstallerLoginCode.LOGIN_SUCCESS.code
                _loginFlow.emit(
                    LoginState(
                        true,
                        ""
                    )
                )
            }
        }
    }

    /**
     * Emits a logged-out state, clears the session, then confirmLogout blanks the stored
     * credentials and shows the login page before the error is posted.
     */
    private fun postError(error: LoginErrorModel) {
        viewModelScope.launch {
            _loginFlow.emit(
                LoginState(
                    false,
                    ""
                )
            )
            installerLoginSession.clear()
            // clear stored credentials and show login page
            confirmLogout()
            loginErrorLiveData.postValue(error)
        }
    }

    // enqueues the call and parses the body (or error body) as T; null when no answer within the timeout
    private suspend inline fun <reified T> Call<ResponseBody>.fetch(
        timeoutMillis: Long = 30000L
    ): Response<T>? = withTimeoutOrNull(timeoutMillis) {
        // When withTimeoutOrNull expires, the continuation is cancelled and the handler below
        // cancels the Retrofit call.
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { this@fetch.cancel() }
            enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                    // Error bodies are parsed as T too, so a 401 yields a Response with code 401
                    // and whatever the error payload held.
                    val body = if (response.isSuccessful) response.body() else response.errorBody()
                    continuation.resumeIfActive(
                        Response(
                            response.code(),
                            response.headers(),
                            BasicConvertibleObject.fromJSON(body?.string(), T::class.java),
                            null
                        )
                    )
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Transport failures map to code 0 with no headers or data, the value
                    // verifyInstaller treats like no answer.
                    continuation.resumeIfActive(Response<T>(0, null, null, t.localizedMessage))
                }
            })
        }
    }
}
