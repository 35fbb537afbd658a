/*
 * Backs a billing details form with bindable name, address, company and VAT fields plus one error
 * flag per validated field. Every setter compares against the stored value and notifies observers
 * only on a real change, so writing back what the view already shows causes no extra rebinding.
 * Text fields start empty and every flag starts false, so a fresh instance shows a blank form with
 * no errors. Nothing here validates input or links one property to another; callers set each error
 * flag and visibility flag themselves.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class BillingInfoDelegate : BaseObservable() {

    /**
     * Empty string, not null, is the default, so bindings never receive null for any text field.
     */
    @get:Bindable
    var firstName = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(158)
            }
        }

    @get:Bindable
    var lastName = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(339)
            }
        }

    @get:Bindable
    var addressOne = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(7)
            }
        }

    @get:Bindable
    var addressTwo = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(8)
            }
        }

    @get:Bindable
    var city = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(69)
            }
        }

    @get:Bindable
    var zipCode = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(676)
            }
        }

    @get:Bindable
    var countryName = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(81)
            }
        }

    @get:Bindable
    var companyName = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(72)
            }
        }

    @get:Bindable
    var vatNum = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(652)
            }
        }

    /**
     * The error flags are independent of the text fields: changing firstName does not clear this,
     * and callers must reset it.
     */
    @get:Bindable
    var showFirstNameError = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(499)
            }
        }

    @get:Bindable
    var showLastNameError = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(505)
            }
        }

    @get:Bindable
    var showAddressOneError = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(475)
            }
        }

    @get:Bindable
    var showCityError = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(485)
            }
        }

    @get:Bindable
    var showZipCodeError = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(541)
            }
        }


    /**
     * There is no matching countryName check here; the flag changes only when assigned.
     */
    @get:Bindable
    var showCountryError = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(490)
            }
        }


    @get:Bindable
    var showCompanyNameError = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(486)
            }
        }

    @get:Bindable
    var showVatNumError = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(539)
            }
        }

    /**
     * This flag is separate from showVatNumError and isCompanySelected; setting one never updates
     * the others.
     */
    @get:Bindable
    var showVatNumber = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(540)
            }
        }


    /**
     * JvmName keeps the accessors as getIsCompanySelected/setIsCompanySelected rather than
     * Kotlin's default isCompanySelected/setCompanySelected.
     */
    @get:Bindable
    @get:JvmName("getIsCompanySelected")
    @set:JvmName("setIsCompanySelected")
    var isCompanySelected = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(240)
            }
        }
}
