/*
 * Holds one numbered email account's address, selected areas and email options.
 */
package com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.model

/**
 * Generated equals compares the IntArray fields by reference, not by contents.
 */
data class EmailAccountConfiguration(
    val accountNumber: Int,
    val email: String,                 // Email address
    val selectedAreas: IntArray,
    val emailOptions: IntArray
)
