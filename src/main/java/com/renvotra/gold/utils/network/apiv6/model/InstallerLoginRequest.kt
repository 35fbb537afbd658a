/*
 * JSON body of an installer login, carrying e-mail and password.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

data class InstallerLoginRequest(
    @SerializedName("email")
    val email: String,

    @SerializedName("password")
    val password: String
)
