package com.renvotra.gold.Activities.installer_access.unlockPanel

/**
 * What the panel serial list tells its screen.
 */
interface UnlockPanelListener {
    fun onSerialNumbersValidationChange(isValid: Boolean)
    fun onAddedPanelSN()
}
