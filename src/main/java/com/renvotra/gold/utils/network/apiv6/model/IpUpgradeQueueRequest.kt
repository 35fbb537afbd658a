/*
 * Immutable Gson request body that carries the mac, serial and upgraded_sn identifiers, two
 * passwords, an ip and port, and a nested version object; every field is non-null and must be
 * given at construction.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

data class IpUpgradeQueueRequest(
        @SerializedName("mac")
        val mac: String,

        @SerializedName("password")
        val password: String,

        @SerializedName("module_password")
        val module_password: String,

        @SerializedName("serial")
        val serial: String,

        @SerializedName("ip")
        val ip: String,

        @SerializedName("port")
        val port: Int,

        @SerializedName("upgraded_sn")
        val upgraded_sn: String,

        @SerializedName("version")
        val version: IpLatestVersionItemInfoResponse
)
