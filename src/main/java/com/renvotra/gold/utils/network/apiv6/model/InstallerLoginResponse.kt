package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject

/**
 * The answer to an installer login; detail carries the server's message when the login fails.
 */
class InstallerLoginResponse : BasicConvertibleObject() {

    @SerializedName("access_token")
    var accessToken: String? = null

    @SerializedName("token_type")
    var tokenType: String? = null

    @SerializedName("email_verified")
    var emailVerified: Boolean? = null

    @SerializedName("detail")
    var detail: String? = null
}
