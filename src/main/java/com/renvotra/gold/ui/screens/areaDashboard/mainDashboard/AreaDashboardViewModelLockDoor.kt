/*
 * Marks the door row as in progress, then asks the site connection worker, if any, to lock that
 * door.
 */
package com.renvotra.gold.ui.screens.areaDashboard.mainDashboard

import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem

internal suspend fun AreaDashboardViewModel.lockDoor(item: DataItem.DoorItem) {
    item.apply {
        hasProgress = true
    }

    val status = siteConnectionWorker?.lockDoor(item.door)
}
