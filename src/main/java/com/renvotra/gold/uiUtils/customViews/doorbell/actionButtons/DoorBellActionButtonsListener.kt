/*
 * Lets the action buttons view report which button model was clicked.
 */
package com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons

interface DoorBellActionButtonsListener {
    fun onActionButtonClick(item: DoorBellActionButtonModel)
}
