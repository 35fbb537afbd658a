/*
 * Flags the door row as in progress and, when a worker exists, asks it to open that door.
 */
package com.renvotra.gold.ui.screens.areaDashboard.mainDashboard

import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem

internal suspend fun AreaDashboardViewModel.openDoor(item: DataItem.DoorItem) {

    item.apply {
        hasProgress = true
    }

    siteConnectionWorker?.openDoor(item.door)

}
