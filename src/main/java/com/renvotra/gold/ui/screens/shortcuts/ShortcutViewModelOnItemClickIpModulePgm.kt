/*
 * Runs when an IP module PGM toggle finishes. It clears the item's progress and redraws it. On
 * success it starts the PGM timer when the output is now on, otherwise the zone timer.
 */
package com.renvotra.gold.ui.screens.shortcuts

import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem

/** Completion callback for toggling an IpModulePgmItem. */
internal class ShortcutViewModelOnItemClickIpModulePgm(
    private val item: DataItem
) : (Boolean) -> Unit {
    /**
     * The item must be an IpModulePgmItem, because the cast throws a ClassCastException otherwise.
     */
    override fun invoke(success: Boolean) {
        (item as DataItem.IpModulePgmItem).hasProgress = false
        item.update()
        if (success) {
            if (item.isOn) {
                item.startPgmTimer()
                item.stopZoneTimer()
            } else {
                item.startZoneTimer()
                item.stopPgmTimer()
            }
        }
    }
}
