/*
 * Formats one summary line of name and price text for a bound view, filled from a
 * BillingSummaryItemUiModel through setItemData.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.gold.ui.screens.subscribe.billing.summary.BillingSummaryItemUiModel

class BillingPreviewItemDelegate : BaseObservable() {
  // notifyPropertyChanged ids are the generated data binding (BR) ids of the bound properties
  @get:Bindable
  var name: String? = null
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(374)
      }
    }

  private var price: Double? = null

  @Bindable
  fun getPrice(): String {
    // A zero price shows "-" even for a discount line. Otherwise a discount gets a leading minus.
    // For example, 12.5 gives "-$12.5 USD", or "$12.5 USD" without the discount.
    if (price == 0.0) {
      return "-"
    } else if (isDiscount) {
      return "-$" + price + " USD"
    }
    return "$" + price + " USD"
  }

  fun setPrice(value: Double) {
    if (price != value) {
      price = value
      notifyPropertyChanged(434)
    }
  }

  @get:Bindable
  @get:JvmName("getIsDiscount")
  var isDiscount = false
    /**
     * The setter is private, so only setItemData changes this flag, taking it from the model's
     * isBold.
     */
    @JvmName("setIsDiscount")
    private set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(247)
      }
    }

  fun setItemData(data: BillingSummaryItemUiModel) {
    name = data.title
    setPrice(data.value)
    isDiscount = data.isBold
  }
}
