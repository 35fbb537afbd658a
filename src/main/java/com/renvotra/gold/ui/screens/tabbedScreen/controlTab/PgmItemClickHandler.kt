/*
 * Completion callback: it clears the item's progress flag and refreshes it; on success, it runs
 * the PGM timer when the item is on, else the zone timer.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.controlTab

private class PgmItemClickHandler(
    private val item: DataItem
): (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        item.hasProgress = false
        item.update()

        if (success) {
            if (item.isOn) {
                (item as DataItem.PgmItem).startPgmTimer()
                item.stopZoneTimer()
            } else {
                (item as DataItem.PgmItem).startZoneTimer()
                item.stopPgmTimer()
            }
        }
    }
}
