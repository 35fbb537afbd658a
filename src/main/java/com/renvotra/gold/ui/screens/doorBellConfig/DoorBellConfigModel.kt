/*
 * Holds the identifiers and flags for the doorbell config screen; @Parcelize generates the
 * Parcelable code so it can travel in a Bundle.
 */
package com.renvotra.gold.ui.screens.doorBellConfig

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoorBellConfigModel (
    val siteToken: String,
    val panelSerial: String,
    val doorbellSerial: String,
    val version: Int,
    val isInstaller: Boolean
) : Parcelable
