/*
 * Storage lookups and updates for PGMs, sites and panel language, keyed by site name and MAC,
 * panel serial, or a site model.
 */
package com.renvotra.neware.interfaces;

import android.content.Context;

import com.renvotra.neware.model.PanelLanguage;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.PgmFromCameraModel;
import com.renvotra.neware.model.SitesFromDbModel;

public interface PNDataSource {
    /**
     * The void overload stores a camera model under site and MAC strings. The other takes a Pgm
     * and a site model and returns a PgmFromCameraModel.
     */
    void updatePgm(PgmFromCameraModel pgm, String site, String MAC);
    PgmFromCameraModel updatePgm(Pgm pgm, SitesFromDbModel site);
    PgmFromCameraModel updateAssignedZoneToPgm(Pgm pgm, String zone, String assignment);
    PgmFromCameraModel getPgmForSiteAndIndex(String site, String MAC, int index);
    SitesFromDbModel getSiteByPanelSerial(String serialNumber);
    /**
     * Language lookup by serial string or by site model; both forms need an Android Context.
     */
    PanelLanguage getActualPanelLanguage(Context mAppContext, String serial);
    PanelLanguage getActualPanelLanguage(Context mAppContext, SitesFromDbModel site);

}
