/*
 * Opens a door item through the site connection worker, with progress shown during the call. It
 * clears progress afterwards without calling update() on the item.
 */
package com.renvotra.gold.ui.screens.shortcuts

import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem

internal suspend fun performOpenDoor(
    viewModel: ShortcutViewModel,
    item: DataItem.DoorItem
) {
    item.hasProgress = true
    val siteConnectionWorker = viewModel.siteConnectionWorker
    if (siteConnectionWorker != null) {
        val door = item.door
        val status = siteConnectionWorker.openDoor(door)
    }
    item.hasProgress = false
}
