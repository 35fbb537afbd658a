/*
 * Groups one site area's doorbell, PGM and access settings by site id and area index; the lists
 * start empty and the add-device flag starts true.
 */
package com.renvotra.gold.utils.generalSettings.model

import com.renvotra.neware.model.BasicConvertibleObject

class AreaDashboard : BasicConvertibleObject() {

    var areaIndex: Int = 0
    var areaLabel: String? = null
    var siteId: Long = 0L
    var doorbellSettingsList = ArrayList<DoorbellSettings>()
    var pgmSettingsList = ArrayList<PgmSettings>()
    var accessSettingsList  = ArrayList<AccessSettings>()
    var showAddDevice: Boolean = true
}
