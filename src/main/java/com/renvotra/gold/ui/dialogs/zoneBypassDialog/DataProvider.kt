/*
 * Supplies the zone bypass dialog with a zone, that zone's troubles (which may be null) and a site
 * connection worker.
 */
package com.renvotra.gold.ui.dialogs.zoneBypassDialog

import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.modelv2.Trouble
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem

interface DataProvider {
    fun getZone(): ZoneListItem
    fun getTrouble(): List<Trouble>?
    fun getSiteConnectionWorker(): SiteConnectionWorker
}
