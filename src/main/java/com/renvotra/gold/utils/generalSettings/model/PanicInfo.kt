/*
 * Holds user contact details for the panic feature and derives a display phone once a prefix and a
 * number are both set.
 */
package com.renvotra.gold.utils.generalSettings.model

import android.text.TextUtils
import com.renvotra.neware.model.BasicConvertibleObject

class PanicInfo : BasicConvertibleObject() {
    var userLabel: String? = null
    var userName: String? = null
    var smsKey: String? = null
    var userPhonePrefix: String? = null
    var userPhone: String? = null
    var userPhoneCountryCode: String? = null

    fun isUserPhoneValidated(): Boolean {
        return !TextUtils.isEmpty(this.userPhonePrefix) && !TextUtils.isEmpty(this.userPhone)
    }

    /**
     * Joins prefix and number with no separator, e.g. "+44" and "7700900" give "+447700900";
     * returns null when either part is empty.
     */
    fun getDisplayPhone(): String? {
        return if (isUserPhoneValidated()) this.userPhonePrefix + this.userPhone else null
    }
}
