/*
 * Exposes an expiry string and two boolean flags as bindable properties; each setter notifies
 * observers only when the assigned value differs, so re-assigning an equal value triggers no
 * rebind.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class BillingBadgeDelegate : BaseObservable() {
    @get:Bindable
    var expireText = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(152)
            }
        }

    @get:Bindable
    var havePremiumDoorbell = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(197)
            }
        }

    @get:Bindable
    var haveInsuranceDoorbell = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(192)
            }
        }
}
