/*
 * Shows progress, then requests opening the door if a worker exists.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.controlTab

internal suspend fun SiteControlTabViewModel.openDoor(item: DataItem.DoorItem) {
    item.hasProgress = true

    siteConnectionWorker?.openDoor(item.door)
}
