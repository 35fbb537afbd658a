package com.renvotra.gold.ui.dialogs.openDoorConfirmationDialog

/**
 * The title tells why opening needs confirming (the armed area); the two buttons open the door
 * with or without disarming first.
 */
interface DataProvider {
    fun getTitle(): String
    fun onPositiveButtonClick()
    fun onNegativeButtonClick()
}
