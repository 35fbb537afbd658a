/*
 * Shows progress and a translated unlocking status, then requests an unlock if a worker exists.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.controlTab

import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager

internal suspend fun SiteControlTabViewModel.unlockDoor(item: DataItem.DoorItem) {
    item.hasProgress = true
    item.statusText = TranslationManager.getString(R.string.unlocking)

    siteConnectionWorker?.unlockDoor(item.door)
}
