/*
 * Shows progress, then requests a lock if a worker exists.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.controlTab

internal suspend fun SiteControlTabViewModel.lockDoor(item: DataItem.DoorItem) {
    item.hasProgress = true

    siteConnectionWorker?.lockDoor(item.door)
}
