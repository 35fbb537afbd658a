/*
 * Gson-mapped version check result extending the base response; absent upgrade flags stay false
 * and an absent version stays null.
 */
package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName

class AppVersionResponse : BasicV5ApiResponse() {
    @SerializedName("latestVersion")
    var latestVersion: String? = null
    @SerializedName("mustUpgrade")
    var mustUpgrade: Boolean = false
    @SerializedName("upgradeAvailable")
    var upgradeAvailable: Boolean = false
}
