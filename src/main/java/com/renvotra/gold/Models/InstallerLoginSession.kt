/*
 * Holds the result of an installer login and turns its status code into a success flag or a
 * user-facing error model. The caller sets loginResponse and code, and clear() resets both.
 * bearerToken falls back to an empty string when no response is held, and isLoginSuccess is true
 * only for code 200.
 */
package com.renvotra.gold.Models

import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.installer.model.LoginErrorModel
import com.renvotra.gold.utils.network.apiv6.model.InstallerLoginResponse

class InstallerLoginSession {
    var loginResponse : InstallerLoginResponse ?= null
    var code : Int ?= null

    val bearerToken: String
        get() = loginResponse?.accessToken ?: ""

    fun clear() {
        loginResponse = null
        code = null
    }


    val isLoginSuccess: Boolean
        get() = code != null && code == InstallerLoginCode.LOGIN_SUCCESS.code


    /**
     * Checks run in order: unknown installer (400), bad credentials (401), unverified email, then
     * a generic retry message. Only the email case sets the last argument to true, and a 401 wins
     * even when the email is unverified.
     */
    val errorModel: LoginErrorModel get() {
        if (code != null && code == InstallerLoginCode.NOT_EXISTS.code)
            return LoginErrorModel(TranslationManager.getString(R.string.installer_access_fail_to_connect_title), TranslationManager.getString(R.string.installer_not_found), false)
        if(code != null && code == InstallerLoginCode.INVALID_CREDENTIALS.code)
            return LoginErrorModel(TranslationManager.getString(R.string.installer_access_fail_to_connect_title), TranslationManager.getString(R.string.invalid_credentials), false)
        if (loginResponse?.emailVerified == false) {
            return LoginErrorModel(TranslationManager.getString(R.string.verify_your_email), "", true)
        }
        return LoginErrorModel(TranslationManager.getString(R.string.installer_access_fail_to_connect_title), TranslationManager.getString(R.string.please_try_again_later), false)
    }

    enum class InstallerLoginCode(val code : Int) {
        NOT_EXISTS(400),
        INVALID_CREDENTIALS(401),
        LOGIN_SUCCESS(200)
    }

}
