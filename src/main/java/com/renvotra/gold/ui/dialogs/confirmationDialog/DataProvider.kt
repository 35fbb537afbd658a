/*
 * Supplies the confirmation dialog's texts and checkbox state and reacts to its buttons. Every
 * member has a default, so an implementer overrides only what it needs.
 */
package com.renvotra.gold.ui.dialogs.confirmationDialog

interface DataProvider {
    fun getTitle(): String? = null
    fun getMessage(): String? = null
    fun getPositiveButtonLabel(): String? = null
    fun getNeutralButtonLabel(): String? = null
    fun getCheckBoxLabel(): String? = null
    var checkBoxChecked: Boolean
        get() = false
        set(value) {}

    fun onPositiveButtonClick(): Boolean = false
    fun onNeutralButtonClick(): Boolean = false
    fun onDismiss() {}
}
