/*
 * Resolves each site ID to a site through SitesRepository, then reads or writes that site's
 * settings held by the GeneralSettingsManager singleton. Every method repeats that lookup itself,
 * so no state is kept between calls besides the injected context and repository. The three
 * category getters map the area's stored doorbell, PGM output and access lists into
 * DeviceItemModel rows with one fixed icon each, and wrap them with a translated title and
 * category drawable. Saving passes no area index, so which area is replaced rests on the
 * AreaDashboard object and the site settings.
 */
package com.renvotra.gold.repository.areaDashboard

import android.content.Context
import androidx.core.content.ContextCompat
import com.renvotra.R
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.uiUtils.customViews.areaConfig.AreaCategoryModel
import com.renvotra.gold.uiUtils.customViews.areaConfig.DeviceItemModel
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.generalSettings.model.AreaDashboard
import com.renvotra.gold.utils.generalSettings.model.DoorbellSettings

/**
 * Uses the context only to load category drawables; all data comes from SitesRepository and the
 * settings manager.
 */
class AreaDashboardRepoImpl(
    private val context: Context,
    private val sitesRepository: SitesRepository
) : AreaDashboardRepo {

    override fun needToShowAddDevices(siteId: Long, areaIndex: Int): Boolean {
        val site = sitesRepository.getSiteBySiteId(siteId)
        val areaDashboard = GeneralSettingsManager.instance.getSiteSettings(site)
            .getAreaDashboard(areaIndex)
        // When getAreaDashboard returns null for this area, the add-devices prompt is shown by
        // default.
        return areaDashboard?.showAddDevice ?: true
    }

    override fun getAreaDoorbellDevices(siteId: Long, areaIndex: Int): AreaCategoryModel {
        val site = sitesRepository.getSiteBySiteId(siteId)
        val areaDashboard = GeneralSettingsManager.instance.getSiteSettings(site)
            .getAreaDashboard(areaIndex)
        // When the area has no dashboard or no doorbell list, this is null and the category gets a
        // null devicesList, not an empty one; missing names and serials become empty strings.
        val doorbellDevices = areaDashboard?.doorbellSettingsList?.map {
            DeviceItemModel(
                name = it.name.orEmpty(),
                serial = it.serial.orEmpty(),
                icon = R.drawable.ic_doorbell_tab_off
            )
        }
        return AreaCategoryModel(
            categoryName = TranslationManager.getString(R.string.doorbells),
            devicesList = doorbellDevices?.toMutableList(),
            categoryIcon = ContextCompat.getDrawable(context, R.drawable.ic_doorbell_dashboard)
        )
    }

    override fun getAreaOutputDevices(siteId: Long, areaIndex: Int): AreaCategoryModel {
        val site = sitesRepository.getSiteBySiteId(siteId)
        val areaDashboard = GeneralSettingsManager.instance.getSiteSettings(site)
            .getAreaDashboard(areaIndex)

        // PGM entries have no serial here, so each index is turned into text and used as the
        // serial; for example, index 3 gives "3".
        val doorbellDevices = areaDashboard?.pgmSettingsList?.map {
            DeviceItemModel(
                name = it.name.orEmpty(),
                serial = it.index.toString(),
                icon = R.drawable.ic_light_bulb_off
            )
        }
        return AreaCategoryModel(
            categoryName = TranslationManager.getString(R.string.outputs),
            devicesList = doorbellDevices?.toMutableList(),
            categoryIcon = ContextCompat.getDrawable(context, R.drawable.ic_outputs_dashboard)
        )
    }

    override fun getAreaAccessDevices(siteId: Long, areaIndex: Int): AreaCategoryModel {
        val site = sitesRepository.getSiteBySiteId(siteId)
        val areaDashboard = GeneralSettingsManager.instance.getSiteSettings(site)
            .getAreaDashboard(areaIndex)
        // Access entries follow the same index-as-serial rule as outputs, and every row gets the
        // closed-door icon.
        val doorbellDevices = areaDashboard?.accessSettingsList?.map {
            DeviceItemModel(
                name = it.name.orEmpty(),
                serial = it.index.toString(),
                icon = R.drawable.ic_door_closed
            )
        }
        return AreaCategoryModel(
            categoryName = TranslationManager.getString(R.string.access),
            devicesList = doorbellDevices?.toMutableList(),
            categoryIcon = ContextCompat.getDrawable(context, R.drawable.ic_door_dashboard)
        )
    }

    /**
     * May return null, which needToShowAddDevices and the category getters treat as no stored
     * data.
     */
    override fun getAreaDashboard(siteId: Long, areaIndex: Int): AreaDashboard? {
        val site = sitesRepository.getSiteBySiteId(siteId)
        return GeneralSettingsManager.instance.getSiteSettings(site)
            .getAreaDashboard(areaIndex)
    }

    override fun saveAreaDashboard(siteId: Long, areaDashboard: AreaDashboard) {
        val site = sitesRepository.getSiteBySiteId(siteId)
        GeneralSettingsManager.instance.getSiteSettings(site)
            .setAreaDashboard(areaDashboard)
    }

    override fun getDoorbells(siteId: Long): List<DoorbellSettings> {
        val site = sitesRepository.getSiteBySiteId(siteId)
        // toList copies the doorbell settings, so callers get a separate list rather than the
        // settings' own collection.
        return GeneralSettingsManager.instance.getSiteSettings(site).getDoorbellSettings().toList()
    }
}
