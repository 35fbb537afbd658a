/*
 * Result callback for a PGM row. It clears the progress flag and refreshes the row. When
 * hasChanged is true, it runs the PGM timer if the row is on, or the zone timer if it is off.
 */
package com.renvotra.gold.ui.screens.areaDashboard.mainDashboard

import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem

class IpModulePgmItemClickHandler(
    private val item: DataItem
) : (Boolean) -> Unit {

    override fun invoke(hasChanged: Boolean) {

        item.hasProgress = false

        item.update()

        if(hasChanged){
            // item must be a DataItem.IpModulePgmItem, or this cast throws. After the cast, item
            // is smart-cast for the matching stop call.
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
