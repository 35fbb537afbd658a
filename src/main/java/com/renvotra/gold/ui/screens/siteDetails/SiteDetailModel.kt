/*
 * Plain holder for a site's type, version and serial number text.
 */
package com.renvotra.gold.ui.screens.siteDetails

data class SiteDetailModel(
    var type: String,
    var version: String,
    var serialNumber: String
)
