/*
 * Result callback for a PgmItem row. It clears progress and refreshes the row. A true hasChanged
 * switches between the PGM timer when on and the zone timer when off.
 */
package com.renvotra.gold.ui.screens.areaDashboard.mainDashboard

import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem

class PgmItemClickHandler(
    private val item: DataItem
) : (Boolean) -> Unit {

    override fun invoke(hasChanged: Boolean) {

        item.hasProgress = false

        item.update()

        if(hasChanged){
            // item must be a DataItem.PgmItem, or the cast throws. When hasChanged is false,
            // neither timer changes.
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
