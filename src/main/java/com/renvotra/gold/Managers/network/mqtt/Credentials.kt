/*
 * Holds MQTT login data that Gson maps from the JSON keys given; panels is mutable and may be
 * null.
 */
package com.renvotra.gold.Managers.network.mqtt

import com.google.gson.annotations.SerializedName

data class Credentials(
    @SerializedName("client_id")
    val mqttId: String,
    @SerializedName("username")
    val user: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("turn_password")
    val turnPassword : String,
    @SerializedName("panels")
    var panels: ArrayList<String>?
)
