/*
 * Callback fed an operation's success flag: it clears the item's progress flag and refreshes it;
 * on success, an on item runs its PGM timer and an off item its zone timer.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.controlTab

private class IpModulePgmItemClickHandler(
    private val item: DataItem
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        item.hasProgress = false
        item.update()

        if (success) {
            if (item.isOn) {
                (item as DataItem.IpModulePgmItem).startPgmTimer()
                item.stopZoneTimer()
            } else {
                (item as DataItem.IpModulePgmItem).startZoneTimer()
                item.stopPgmTimer()
            }
        }
    }
}
