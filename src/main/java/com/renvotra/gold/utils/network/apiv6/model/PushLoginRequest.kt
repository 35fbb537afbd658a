/*
 * JSON request body with an e-mail, site name, push token, user id and permissions; numbers left
 * unset are sent as 0.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

class PushLoginRequest {
    @SerializedName("email") var email: String? = null
    @SerializedName("siteName") var siteName: String? = null
    @SerializedName("pushToken") var pushToken: String? = null
    @SerializedName("userId") var userId: Int = 0
    @SerializedName("permissions") var permissions: Int = 0
}
