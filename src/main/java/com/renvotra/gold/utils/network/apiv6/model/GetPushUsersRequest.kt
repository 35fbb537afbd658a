/*
 * JSON request body carrying a site name and an e-mail.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

class GetPushUsersRequest {
    @SerializedName("sitename") var siteName: String? = null
    @SerializedName("email") var email: String? = null
}
