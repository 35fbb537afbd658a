/*
 * Holds the SMTP server address, port, and credentials settings together.
 */
package com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.model

data class SMTPServerConfiguration(
    val url: String,
    val port: String,
    val authenticationRequired: Boolean,
    val username: String,
    val password: String
)
