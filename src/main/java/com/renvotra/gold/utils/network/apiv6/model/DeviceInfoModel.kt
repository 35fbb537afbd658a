/*
 * Describes the device and app installation as a Gson-serialized object whose JSON keys match the
 * property names. All properties are mutable. Most start as null, while the two ints start at 0
 * and deviceType has a default, so callers fill them before conversion.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject

open class DeviceInfoModel: BasicConvertibleObject() {

    @SerializedName("appVersion")
    var appVersion: String? = null

    @SerializedName("appIdentifier")
    var appIdentifier: String? = null

    @SerializedName("osVersion")
    var osVersion: String? = null

    @SerializedName("deviceDescription")
    var deviceDescription: String? = null

    @SerializedName("sdkType")
    var sdkType = 0

    @SerializedName("instanceId")
    var instanceId: String? = null

    @SerializedName("instanceIdOld")
    var instanceIdOld: String? = null

    @SerializedName("pushToken")
    var pushToken: String? = null

    @SerializedName("pushTokenOld")
    var pushTokenOld: String? = null

    @SerializedName("timeZone")
    var timeZone = 0

    /**
     * Defaults to "Android", so this field is sent even when no caller sets it, unless a caller
     * assigns null.
     */
    @SerializedName("deviceType")
    var deviceType: String? = "Android"
}
