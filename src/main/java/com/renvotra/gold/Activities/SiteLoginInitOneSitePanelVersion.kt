package com.renvotra.gold.Activities

import com.renvotra.gold.extractPanelVersion
import com.renvotra.neware.model.SitesFromDbModel

/**
 * Helper class to extract panel version from site data.
 * @property siteLogin The SiteLogin activity to update.
 * @property site The site model containing panel data.
 */
class SiteLoginInitOneSitePanelVersion(private val siteLogin: SiteLogin, private val site: SitesFromDbModel?) {

    /**
     * Extract panel version from site data and store it on the activity.
     */
    fun update() {
        // Overwrites panelVersion on every call. A null site passes null to extractPanelVersion,
        // so what gets stored then depends on that function.
        siteLogin.panelVersion = extractPanelVersion(site?.siteSwanData)
    }
}
