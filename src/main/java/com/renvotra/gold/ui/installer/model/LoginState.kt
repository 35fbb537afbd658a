/*
 * Pairs a login success flag with an optional message defaulting to null.
 */
package com.renvotra.gold.ui.installer.model

data class LoginState(
    val success: Boolean,
    val message: String? = null
)
