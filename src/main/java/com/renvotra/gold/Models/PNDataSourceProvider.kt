/*
 * Implements PNDataSource by delegating to the SitesRepository singleton for the given context or
 * to that repository's PGM label store, while panel language comes from GeneralSettingsManager.
 * The serial-based language lookup resolves the site first and then reuses the site-based
 * overload.
 */
package com.renvotra.gold.Models

import android.content.Context

import com.renvotra.gold.Databases.PgmLabelsRepository
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.interfaces.PNDataSource
import com.renvotra.neware.model.PanelLanguage
import com.renvotra.neware.model.Pgm
import com.renvotra.neware.model.PgmFromCameraModel
import com.renvotra.neware.model.SitesFromDbModel

class PNDataSourceProvider(context: Context) : PNDataSource {
    var sitesRepository: SitesRepository = SitesRepository.getInstance(context);
    /**
     * Read through on every access, so reassigning sitesRepository also switches which PGM store
     * is used.
     */
    val pgmDataSource: PgmLabelsRepository
        get() =  sitesRepository.pgmDataSource


    override fun updateAssignedZoneToPgm(pgm: Pgm, siteUserId: String?, siteEmailId: String?) =
        pgmDataSource.updateAssignedZoneToPgm(pgm, siteUserId, siteEmailId)

    override fun updatePgm(pgm: Pgm, site: SitesFromDbModel): PgmFromCameraModel? {
        return pgmDataSource.updatePgm(pgm, site)
    }

    override fun updatePgm(pgm: PgmFromCameraModel, siteUserId: String?, siteEmailId: String?) {
        pgmDataSource.updatePgm(pgm, siteUserId, siteEmailId)
    }

    override fun getPgmForSiteAndIndex(siteUserId: String?, siteEmailId: String?, index: Int) =
        pgmDataSource.getPgmForSiteAndIndex(siteUserId, siteEmailId, index)

    override fun getActualPanelLanguage(context: Context?, panelSerial: String): PanelLanguage {
        // Spaces are stripped before the lookup, so "12 34" is searched as "1234";
        // getSiteByPanelSerial below passes its serial unchanged.
        val replaceSerial: String = panelSerial.replace(" ", "")
        return getActualPanelLanguage(context, sitesRepository.getSiteByPanelSerial(replaceSerial))

    }

    override fun getActualPanelLanguage(
        context: Context?,
        site: SitesFromDbModel?
    ): PanelLanguage {
        // The context argument is ignored; the language is chosen from the site alone, which may
        // be null when no site matched.
        return GeneralSettingsManager.getInstance().getActualPanelLanguage(site)
    }

    override fun getSiteByPanelSerial(panelSerial: String?): SitesFromDbModel? {
        return sitesRepository.getSiteByPanelSerial(panelSerial)
    }

}
