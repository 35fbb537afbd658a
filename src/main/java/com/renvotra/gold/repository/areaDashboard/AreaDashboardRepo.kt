/*
 * Declares per-site, per-area access to dashboard settings: whether to show an add-devices prompt,
 * the doorbell, output and access device categories, and reading or saving one area's dashboard.
 */
package com.renvotra.gold.repository.areaDashboard

import com.renvotra.gold.uiUtils.customViews.areaConfig.AreaCategoryModel
import com.renvotra.gold.utils.generalSettings.model.AreaDashboard
import com.renvotra.gold.utils.generalSettings.model.DoorbellSettings

interface AreaDashboardRepo {

    fun needToShowAddDevices(siteId: Long, areaIndex: Int): Boolean

    fun getAreaDoorbellDevices(siteId: Long, areaIndex: Int): AreaCategoryModel
    fun getAreaOutputDevices(siteId: Long, areaIndex: Int): AreaCategoryModel
    fun getAreaAccessDevices(siteId: Long, areaIndex: Int): AreaCategoryModel

    fun getAreaDashboard(siteId: Long, areaIndex: Int): AreaDashboard?
    fun saveAreaDashboard(siteId: Long, areaDashboard: AreaDashboard)

    /**
     * Takes only a site ID, unlike the other methods, so the result is not limited to one area.
     */
    fun getDoorbells(siteId: Long): List<DoorbellSettings>
}
