package com.renvotra.gold.Activities

import com.renvotra.gold.extractPanelSerial
import com.renvotra.neware.model.SitesFromDbModel

/**
 * Helper class to extract panel serial from site data.
 * @property siteLogin The SiteLogin activity to update.
 * @property site The site model containing panel data.
 */
class SiteLoginInitOneSitePanelSerial(private val siteLogin: SiteLogin, private val site: SitesFromDbModel?) {

    /**
     * Extract panel serial from site data and store it on the activity.
     */
    fun update() {
        // Always overwrites panelSerial. If site is null, extractPanelSerial receives null and
        // decides what gets stored.
        siteLogin.panelSerial = extractPanelSerial(site?.siteSwanData)
    }
}
