/*
 * A backup snapshot that bundles site lists, panel accounts, push events and general settings. It
 * can be converted through BasicConvertibleObject. Each part is nullable, so a backup may carry
 * any subset.
 */
package com.renvotra.gold.utils.backup.model

import com.renvotra.gold.Models.PushModel
import com.renvotra.gold.utils.generalSettings.model.GeneralSettings
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.V5Site

import java.util.ArrayList

import javax.annotation.Nullable

/**
 * Each list is declared as a concrete ArrayList, so callers must supply that type.
 */
class BackupModel : BasicConvertibleObject() {
    @Nullable
    var siteList: ArrayList<V5Site>? = null
    @Nullable
    var panelAccountList: ArrayList<V5Site>? = null
    @Nullable
    var eventList: ArrayList<PushModel>? = null
    @Nullable
    var generalSettings: GeneralSettings? = null
}
