/*
 * Callbacks that a control list row's popup sends to its owner: show and dismiss, edit, unlock,
 * hide, reorder, add, and the reordered list.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.controlTab

import android.widget.PopupWindow

interface PopupListener {
    fun onShowPopup(item: DataItem, popupWindow: PopupWindow)
    fun onPopupEditClick(item: DataItem)
    fun onPopupUnlockClick(item: DataItem)
    fun onHideClick(item: DataItem)
    fun onPopupReorderClick()
    fun onAddItem(item: DataItem)
    fun onItemSwap(newList: ArrayList<DataItem>)
    fun onDismissPopup()
}
