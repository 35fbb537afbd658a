/*
 * Groups a site's PGM and access settings lists by site id; both lists start empty.
 */
package com.renvotra.gold.utils.generalSettings.model

import com.renvotra.neware.model.BasicConvertibleObject

class ControlSettings : BasicConvertibleObject() {

    var siteId: Long = 0L
    var pgmSettingsList = ArrayList<PgmSettings>()
    var accessSettingsList  = ArrayList<AccessSettings>()
}
