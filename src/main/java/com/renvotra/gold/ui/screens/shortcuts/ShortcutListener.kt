/*
 * Callbacks for taps, long presses, the popup's edit, hide and reorder actions, popup show and
 * dismiss, and drag-reorder results.
 */
package com.renvotra.gold.ui.screens.shortcuts

import android.widget.PopupWindow
import com.renvotra.databinding.delegates.ShortcutDelegate

interface ShortcutListener {
    fun onItemLongClick(item: ShortcutDelegate)
    fun onShowPopup(item: ShortcutDelegate, popupWindow: PopupWindow)
    fun onHideClick(item: ShortcutDelegate)
    fun onPopupEditClick()
    fun onPopupReorderClick()
    fun onDismissPopup()
    fun onItemClick(item: ShortcutDelegate)
    fun onItemSwap(newList: ArrayList<ShortcutDelegate>)
}
