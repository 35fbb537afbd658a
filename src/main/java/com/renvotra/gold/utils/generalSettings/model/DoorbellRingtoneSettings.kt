/*
 * Describes the ringtone chosen for one doorbell by id, name and path; every field starts null.
 */
package com.renvotra.gold.utils.generalSettings.model

import com.renvotra.neware.model.BasicConvertibleObject

class DoorbellRingtoneSettings : BasicConvertibleObject() {

    var ringtoneId: String? = null
    var ringtoneName: String? = null
    var ringtonePath: String? = null
}
