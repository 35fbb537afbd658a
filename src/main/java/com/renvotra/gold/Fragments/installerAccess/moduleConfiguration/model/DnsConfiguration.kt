package com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.model

/**
 * Turn and swan each carry three URLs and a selected index; this class never range-checks either
 * index.
 */
data class DnsConfiguration(
    val turnSelectedIndex: Int,
    val turnProductionUrl: String,           // Production Server URL
    val turnDevelopmentUrl: String,          // Development Server URL
    val turnProgrammableUrl: String,         // Programmable Server URL
    val swanSelectedIndex: Int,
    val swanProductionUrl: String,           // Swan Production URL
    val swanDevelopmentUrl: String,          // Swan Development URL
    val swanProgrammableUrl: String          // Swan Programmable URL
)
