/*
 * Extends DeviceInfoModel with a list of site tokens, sent under the key site and starting empty.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PushSyncRequest : DeviceInfoModel() {
    @SerializedName("site")
    var siteList = ArrayList<Site>()

    data class Site(
        @SerializedName("site_token") val siteToken: String
    )
}
