/*
 * Holds the billing contact, address and total for a summary view. Setting companyName, addressTwo
 * or vatNumber also recomputes its have... flag. The flag is true only for a non-blank value, and
 * views can bind to it.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class BillingSummaryDelegate : BaseObservable() {
  // notifyPropertyChanged ids are the generated data binding (BR) ids of the bound properties
  @get:Bindable
  var siteName: String? = null
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(554)
      }
    }

  @get:Bindable
  var companyName: String? = null
    set(value) {
      if (field != value) {
        field = value
        // The flag is updated before the company name's own notification. Null, "" or "  " all
        // give false.
        haveCompanyName = !value.isNullOrBlank()
        notifyPropertyChanged(72)
      }
    }

  @get:Bindable
  var haveCompanyName = false
    /**
     * The setter is private, so this flag changes only through companyName; haveAddressTwo follows
     * the same rule through addressTwo.
     */
    private set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(185)
      }
    }

  @get:Bindable
  var email: String? = null
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(131)
      }
    }

  @get:Bindable
  var name: String? = null
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(374)
      }
    }

  @get:Bindable
  var addressOne: String? = null
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(7)
      }
    }

  @get:Bindable
  var addressTwo: String? = null
    set(value) {
      if (field != value) {
        field = value
        haveAddressTwo = !value.isNullOrBlank()
        notifyPropertyChanged(8)
      }
    }

  @get:Bindable
  var haveAddressTwo = false
    private set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(183)
      }
    }

  @get:Bindable
  var countryDetails: String? = null
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(80)
      }
    }

  @get:Bindable
  var vatNumber: String? = null
    set(value) {
      if (field != value) {
        field = value
        haveVat = !value.isNullOrBlank()
        notifyPropertyChanged(653)
      }
    }

  @get:Bindable
  var haveVat = false
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(200)
      }
    }

  private var totalPrice: Double? = null

  @Bindable
  fun getTotalPrice(): String {
    // The first $ is a literal and $totalPrice is a template, so 49.99 gives "$49.99 USD".
    return "$$totalPrice USD"
  }

  fun setTotalPrice(value: Double) {
    // Doubles are compared by value, so setting the same amount again does not notify.
    if (totalPrice != value) {
      totalPrice = value
      notifyPropertyChanged(623)
    }
  }
}
