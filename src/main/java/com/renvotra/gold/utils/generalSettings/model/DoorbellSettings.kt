package com.renvotra.gold.utils.generalSettings.model

import com.renvotra.neware.model.BasicConvertibleObject

/**
 * A doorbell of a site (by serial) with its display name, stored per site and per area dashboard.
 */
class DoorbellSettings : BasicConvertibleObject() {

    var serial: String? = null
    var name: String? = null
}
