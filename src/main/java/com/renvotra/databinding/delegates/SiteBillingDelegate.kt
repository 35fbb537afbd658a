/*
 * Groups the billing screen's rows and visibility flags for one data-bound layout. The seven row
 * delegates are fixed instances whose own setters notify their bindings, so callers fill rows
 * through them rather than replacing them. The six boolean flags each notify their own BR id only
 * on a real change.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.gold.BR

class SiteBillingDelegate : BaseObservable() {

    @get:Bindable
    val renewalDateDelegate = SiteBillingItemDelegate()

    @get:Bindable
    val remainingDaysDelegate = SiteBillingItemDelegate()

    @get:Bindable
    val doorbellDevicesDelegate = SiteBillingItemDelegate()

    @get:Bindable
    val premiumDelegate = SiteBillingItemDelegate()

    @get:Bindable
    val insuranceDelegate = SiteBillingItemDelegate()

    @get:Bindable
    val invoicesDelegate = SiteBillingItemDelegate()

    @get:Bindable
    val renewSubscriptionDelegate = SiteBillingItemDelegate()

    @get:Bindable
    var showDoorbell = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showDoorbell)
            }
        }

    @get:Bindable
    var showInvoices = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showInvoices)
            }
        }

    @get:Bindable
    var showRenewSubscription = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showRenewSubscription)
            }
        }

    @get:Bindable
    var havePaidPremiumDoorbell = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.havePaidPremiumDoorbell)
            }
        }
    @get:Bindable
    var havePaidInsuranceDoorbell = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.havePaidInsuranceDoorbell)
            }
        }
    @get:Bindable
    var havePaidSwanService = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.havePaidSwanService)
            }
        }


}
