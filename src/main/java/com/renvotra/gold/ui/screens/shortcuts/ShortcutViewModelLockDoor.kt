/*
 * Locks a door item through the site connection worker and shows progress during the call; with no
 * worker it only toggles the progress flag.
 */
package com.renvotra.gold.ui.screens.shortcuts

import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem

internal suspend fun performLockDoor(viewModel: ShortcutViewModel, item: DataItem.DoorItem) {
    item.hasProgress = true
    val siteConnectionWorker = viewModel.siteConnectionWorker
    if (siteConnectionWorker != null) {
        val door = item.door
        val status = siteConnectionWorker.lockDoor(door)
    }
    // Progress is cleared and the item redrawn whatever the lock call returned.
    item.hasProgress = false
    item.update()
}
