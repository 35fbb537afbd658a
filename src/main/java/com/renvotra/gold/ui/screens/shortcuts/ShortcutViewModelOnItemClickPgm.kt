/*
 * Runs when a PGM toggle finishes. It clears progress and redraws the item. On success it starts
 * the PGM timer and stops the zone timer if the output is on, and the reverse if it is off.
 */
package com.renvotra.gold.ui.screens.shortcuts

import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem

/** Completion callback for toggling a PgmItem. */
internal class ShortcutViewModelOnItemClickPgm(
    private val item: DataItem
) : (Boolean) -> Unit {
    /**
     * The item must be a PgmItem, because the cast throws otherwise.
     */
    override fun invoke(success: Boolean) {
        (item as DataItem.PgmItem).hasProgress = false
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
