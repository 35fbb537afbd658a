/*
 * Checks whether the last login to this site was by the master user and, only then, asks the view
 * model to show the area image picker for this area index.
 */
package com.renvotra.gold.ui.navigationHome

import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.model.SitesFromDbModel

internal class EditAreaImageTask(
    private val site: SitesFromDbModel,
    private val viewModel: SiteManagementActivityViewModel,
    private val areaIndex: Int
) {

    fun run() {
        val masterPin =
            GeneralSettingsManager.getInstance().getSiteSettings(site).lastLoginIsMaster
        val areaImage = viewModel.siteImageRepo.getAreaImage(site.siteToken, areaIndex)

        // Show the options only if the logged in user is master.
        if (masterPin) {
            // The Boolean in the Triple is true only when a non-empty image is stored for this
            // site token and area index, so a null and an empty image both count as no image.
            viewModel.showAreaImagePickerLiveData.postValue(
                Triple(site, areaIndex, !areaImage.isNullOrEmpty())
            )
        }
    }
}
