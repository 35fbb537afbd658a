/*
 * Gson-mapped response with a site token, an optional module list and an inSite flag left false
 * when the key is absent.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.V5Site

class V6ModuleResponse : BasicConvertibleObject() {

    @SerializedName("site_token")
    var siteToken: String? = null

    @SerializedName("modules")
    var moduleList: ArrayList<V5Site.Module>? = null

    @SerializedName("inSite")
    var inSite: Boolean? = false
}
