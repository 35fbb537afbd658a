/*
 * Gson fills this result of installer verification; when a key is missing, the field keeps its
 * initial value.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject

class InstallerVerifyResponse : BasicConvertibleObject() {

    @SerializedName("token_expiration")
    var tokenExpiration: Long? = null

    @SerializedName("verified")
    var verified: Boolean? = false

    /**
     * This copies verified's initial value, false, when the object is built, and does not follow
     * verified afterwards.
     */
    @SerializedName("email_verified")
    var emailVerified: Boolean? = this.verified
}
