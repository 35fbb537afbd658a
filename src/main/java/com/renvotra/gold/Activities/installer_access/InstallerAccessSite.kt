/*
 * Gson-mapped site record: label and serial map to the JSON keys label and sn, and modules map to
 * site_modules; the secondary constructor sets label and serial and leaves the module list empty.
 */
package com.renvotra.gold.Activities.installer_access

import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.V5Site

class InstallerAccessSite() : BasicConvertibleObject() {


    @SerializedName("label")
    var label: String? = null

    @SerializedName("sn")
    var serial: String? = null

    @SerializedName("site_modules")
    var moduleList = ArrayList<V5Site.Module>()

    constructor(label: String? , serial: String?) : this() {
        this.label = label
        this.serial = serial
    }
}
