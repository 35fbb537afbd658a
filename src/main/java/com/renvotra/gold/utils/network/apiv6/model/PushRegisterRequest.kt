/*
 * Adds a site name, an e-mail sent under the key email and a sandbox flag, false by default, to
 * DeviceInfoModel.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

class PushRegisterRequest : DeviceInfoModel() {
    @SerializedName("siteName") var siteName: String? = null
    @SerializedName("email") var siteEmail: String? = null
    @SerializedName("sandbox") var sandbox = false
}
