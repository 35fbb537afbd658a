/*
 * Marks a door item as busy with a translated unlocking status, then asks the view model's site
 * connection worker, when one exists, to unlock that item's door.
 */
package com.renvotra.gold.ui.screens.areaDashboard.mainDashboard

import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem

internal suspend fun unlockDoorJob(item: DataItem.DoorItem, viewModel: AreaDashboardViewModel) {
    //Set progress bar
    item.hasProgress = true
    item.statusText = TranslationManager.getString(R.string.unlocking)
    viewModel.siteConnectionWorker?.unlockDoor(item.door)
}
