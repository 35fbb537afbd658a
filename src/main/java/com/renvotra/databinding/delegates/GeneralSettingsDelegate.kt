package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * Groups the general-settings rows, each one its own GeneralItemSettingsDelegate, so a layout can
 * bind every row to a child object.
 */
class GeneralSettingsDelegate : BaseObservable() {
    @get:Bindable
    val appLanguages = GeneralItemSettingsDelegate()

    @get:Bindable
    val generalSounds = GeneralItemSettingsDelegate()

    /**
     * The private setter stops outside code from replacing this row, but the row itself can still
     * be changed in place.
     */
    @get:Bindable
    var biometricLogin = GeneralItemSettingsDelegate()
        private set

    @get:Bindable
    var notificationBackground = GeneralItemSettingsDelegate()
        private set

    @get:Bindable
    val panelLanguages = GeneralItemSettingsDelegate()

    @get:Bindable
    var exportSitesDelegate = GeneralItemSettingsDelegate()
        private set

    @get:Bindable
    var importSitesDelegate = GeneralItemSettingsDelegate()
        private set
}
