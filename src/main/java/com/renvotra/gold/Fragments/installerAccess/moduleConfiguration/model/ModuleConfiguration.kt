package com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.model

// Data class for module network configuration
data class ModuleConfiguration(
    val swanEnable: Boolean,
    val dhcpEnable: Boolean,
    val ipAddress: String,
    val subnetMask: String,
    val gateway: String,
    val dns1: String,
    val dns2: String,
    val port: String
)
