/*
 * Holds the mutable panel serial, site ID and two email fields.
 */
package com.renvotra.gold.ui.createSwanSite.newSite

data class CreateSiteModel(
    var panelSerial: String,
    var siteID: String,
    var masterEmail: String,
    var confirmEmail: String
)
