/*
 * Maps numeric ids to API base URLs and display labels, for example get(1) gives STAGING and
 * get(2) gives null. When no type is chosen, default always returns BETA.
 */
package com.renvotra.gold.utils.network.apiv6.model

enum class ApiV6BaseUrlType(val id: Int, val url: String) {
    BETA(0, "https://api.beta.alarm-cloud.example/"),
    STAGING(1, "https://api.staging.alarm-cloud.example/");

    fun getLabel(): String {
        return when (this) {
            BETA -> "BETA"
            STAGING -> "STAGING"
        }
    }

    companion object {
        operator fun get(id: Int): ApiV6BaseUrlType? {
            return values().firstOrNull { it.id == id }
        }

        val default: ApiV6BaseUrlType
            get() = BETA
    }

}
