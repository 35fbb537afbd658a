/*
 * Maps the navigation type of a QR scanning screen to its laser, frame and button colors and its
 * button and title texts. The type starts null and can only be set to a non-null value. setNavType
 * ignores repeats and otherwise calls notifyChange, so the bindings re-read every derived getter
 * below. Until a type is set, each getter takes its else branch.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.gold.Managers.TranslationManager

class ScanQRCodeDelegate : BaseObservable() {

    private var navType: NavType? = null

    @Bindable
    fun getNavType(): NavType? = navType

    fun setNavType(value: NavType) {
        if (getNavType() != value) {
            navType = value
            notifyChange()
        }
    }

    /**
     * Laser and frame share one mapping: both INSTALLER types get one color, USER gets another,
     * and any other type, including null, is transparent.
     */
    @Bindable
    fun getLaserColor(): Int {
        return when (getNavType()) {
            NavType.INSTALLER_CREATE_SITE,NavType.INSTALLER_ADD_DOOR_BELL -> R.color.installer_list_item_progress
            NavType.USER -> R.color.cherry_blue
            else -> R.color.transparent
        }
    }

    @Bindable
    fun getFrameColor(): Int {
        return when (getNavType()) {
            NavType.INSTALLER_CREATE_SITE,NavType.INSTALLER_ADD_DOOR_BELL -> R.color.installer_list_item_progress
            NavType.USER -> R.color.cherry_blue
            else -> R.color.transparent
        }
    }

    @Bindable
    fun getBgBtnColor(): Int {
        return when (getNavType()) {
            NavType.INSTALLER_CREATE_SITE,NavType.INSTALLER_ADD_DOOR_BELL -> R.drawable.btn_installer
            NavType.USER -> R.drawable.bg_cherry_dialog_positive_btn
            else -> R.drawable.bg_cherry_dialog_neutral_btn
        }
    }

    /**
     * INSTALLER_ADD_DOOR_BELL and USER share the doorbell string. Texts are resolved through
     * TranslationManager, and unmatched types get an empty string.
     */
    @Bindable
    fun getBtnText(): String {
        return when (getNavType()) {
            NavType.INSTALLER_CREATE_SITE -> TranslationManager.getString(R.string.insert_panel_manually)
            NavType.INSTALLER_ADD_DOOR_BELL,NavType.USER -> TranslationManager.getString(R.string.insert_doorbell_manually)
            else -> ""
        }
    }

    @Bindable
    fun getTitleText(): String {
        return when (getNavType()) {
            NavType.INSTALLER_CREATE_SITE -> TranslationManager.getString(R.string.scan_panel_barcode)
            NavType.INSTALLER_ADD_DOOR_BELL,NavType.USER -> TranslationManager.getString(R.string.scan_doorbell_qr)
            else -> ""
        }
    }

}
