/*
 * Immutable holder for a login error's title, message and verify-installer flag.
 */
package com.renvotra.gold.ui.installer.model

data class LoginErrorModel(
    val title: String,
    val message: String,
    val showVerifyInstaller: Boolean
)
