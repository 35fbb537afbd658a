/*
 * Holds the outcome of an installer verification request as a status code plus the parsed
 * response, and derives three things from them: whether the installer is fully verified, whether
 * the token is too close to expiry, and which error model to show. errorModel checks the code
 * first, then token expiry, then email state, and falls back to a generic connection failure.
 */
package com.renvotra.gold.Models

import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.installer.model.LoginErrorModel
import com.renvotra.gold.utils.network.apiv6.model.InstallerVerifyResponse
import java.util.concurrent.TimeUnit

class InstallerVerifySession {

    companion object {
        /**
         * Threshold in hours used by isTokenExpired.
         */
        const val MIN_EXPIRE_TIME = 24
    }

    enum class InstallerVerifyCode(val code: Int) {
        NOT_TOKEN_FOUND(400),
        EXPIRED_TOKEN(401),
        INVALID_TOKEN(403),
        SUCCESS(200),
    }

    var code: Int? = null

    var verifyResponse: InstallerVerifyResponse? = null

    /**
     * All three conditions must hold, so a null code or a null response gives false.
     */
    val isVerifiedInstaller: Boolean
        get() = (code == InstallerVerifyCode.SUCCESS.code && verifyResponse?.verified == true && verifyResponse?.emailVerified == true)

    val isTokenExpired: Boolean
        get() = run {
            verifyResponse?.tokenExpiration?.let {
                // The time left until tokenExpiration is cut to whole hours, so 90 minutes gives 1;
                // a token with 24 hours or less left counts as expired.
                TimeUnit.MILLISECONDS.toHours(it - System.currentTimeMillis()).let {
                    return@run it <= MIN_EXPIRE_TIME
                }
            }

            // Reached when the response or its tokenExpiration is null, so a missing expiration
            // counts as expired.
            return@run true
        }

    /**
     * handle error response
     *
     * @return LoginErrorModel
     */
    val errorModel: LoginErrorModel get() = when {
        // isTokenExpired is also true when verifyResponse is null, so this branch catches missing
        // responses and near-expired tokens even when the code is 200.
        code == InstallerVerifyCode.NOT_TOKEN_FOUND.code || code == InstallerVerifyCode.EXPIRED_TOKEN.code || isTokenExpired -> {
            LoginErrorModel(TranslationManager.getString(R.string.session_expired), TranslationManager.getString(R.string.please_log_in_again), false)
        }

        // Produces the same session-expired model as the first branch.
        code == InstallerVerifyCode.INVALID_TOKEN.code -> {
            LoginErrorModel(TranslationManager.getString(R.string.session_expired), TranslationManager.getString(R.string.please_log_in_again), false)
        }

        // Only reached for a non-expired token, for example a verified account whose email is not
        // yet confirmed; the subtitle is empty and the flag is true.
        verifyResponse?.emailVerified == false && verifyResponse?.verified == true -> {
            LoginErrorModel(TranslationManager.getString(R.string.verify_your_email), "", true)
        }

        else -> {
            LoginErrorModel(TranslationManager.getString(R.string.installer_access_fail_to_connect_title), TranslationManager.getString(R.string.please_try_again_later), false)
        }
    }
}
