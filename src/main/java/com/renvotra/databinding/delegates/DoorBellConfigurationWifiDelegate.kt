/*
 * Exposes a bindable text and a text-colour resource for a wifi configuration row. The colour is
 * computed on read from the offline and installer flags, so their setters refresh all bindings to
 * let the colour follow.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.R

class DoorBellConfigurationWifiDelegate : BaseObservable() {

    @get:Bindable
    val textColor : Int
        get() {
            // Offline takes precedence over installer: with both flags true, the grey outline
            // colour is returned.
            if (isOffline) {
                return R.color.outline_box_gray
            }

            if (isInstaller) {
                return R.color.add_panel_text_color
            }

            return R.color.cherry_blue
        }

    @get:Bindable
    var textValue = ""
        set(value) {
            if (value != field) {
                field = value
                notifyChange()
            }
        }

    var isInstaller : Boolean = false
        @Bindable @JvmName("getIsInstaller") get() = field
        @JvmName("setIsInstaller") set(value) {
            field = value
            notifyChange()
        }

    var isOffline : Boolean = false
        @Bindable @JvmName("getIsOffline") get() = field
        @JvmName("setIsOffline") set(value) {
            if (field != value) {
                field = value
                notifyChange()
            }
        }
}
