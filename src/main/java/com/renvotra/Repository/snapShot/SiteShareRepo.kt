/*
 * Declares the read operations that derive share content from a SitesFromDbModel: lists of
 * SiteShareModel entries, one panel entry, and a single share String.
 */
package com.renvotra.Repository.snapShot

import com.renvotra.gold.repository.siteShare.SiteShareModel
import com.renvotra.neware.model.SitesFromDbModel

interface SiteShareRepo {
    fun getDetails(siteModel: SitesFromDbModel): List<SiteShareModel>
    fun getSiteDetails(site: SitesFromDbModel): List<SiteShareModel>
    fun getShareData(siteModel: SitesFromDbModel): String
    fun getPanelDetails(siteModel: SitesFromDbModel): SiteShareModel
    fun getModuleDetails(siteModel: SitesFromDbModel): List<SiteShareModel>
}
