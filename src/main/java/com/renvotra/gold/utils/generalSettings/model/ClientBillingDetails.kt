/*
 * Holds a client's billing identity and address, and builds two display strings from them: a full
 * name from the first and last names, and one line joining city, zip code and country.
 */
package com.renvotra.gold.utils.generalSettings.model

import android.text.TextUtils
import com.renvotra.gold.Models.Country
import com.renvotra.neware.model.BasicConvertibleObject

class ClientBillingDetails : BasicConvertibleObject() {

    @JvmField var customerId: String? = null
    @JvmField var isCompany: Boolean = false
    @JvmField var firstName: String? = null
    @JvmField var lastName: String? = null
    @JvmField var companyName: String? = null
    @JvmField var address1: String? =  null
    @JvmField var address2: String? =  null
    @JvmField var city: String? =  null
    @JvmField var zipCode: String? =  null
    @JvmField var country: Country? =  null
    @JvmField var vatNumber: String? = null

    /**
     * Joins first and last name with one space, then trims the ends; e.g. first "Ana" and last
     * null give "Ana", and both unset give an empty string.
     */
    val fullName: String get() {
        return ("" +
                (if (!TextUtils.isEmpty(firstName)) "$firstName " else "") +
                (if (TextUtils.isEmpty(lastName)) "" else lastName)
                ).trim { it <= ' ' }
    }

    /**
     * Keeps only the non-empty city, zip code and country name, in that order, joined by ", ";
     * e.g. "Lyon", an empty zip and "France" give "Lyon, France", and nothing set gives an empty
     * string.
     */
    fun getAddress3(): String {
        val address3Tokens = ArrayList<String?>()

        city?.takeIf { it.isNotEmpty() }?.run {
            address3Tokens.add(city)
        }

        zipCode?.takeIf { it.isNotEmpty() }?.run {
            address3Tokens.add(zipCode)
        }

        country?.let {
            if (!TextUtils.isEmpty(it.name)) {
                address3Tokens.add(country!!.name)
            }
        }

        return TextUtils.join(", ", address3Tokens)
    }

}
