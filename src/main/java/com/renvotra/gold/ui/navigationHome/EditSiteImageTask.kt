/*
 * Checks whether the last login to this site was by the master user and, only then, asks the view
 * model to show the site image picker.
 */
package com.renvotra.gold.ui.navigationHome

import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.model.SitesFromDbModel

internal class EditSiteImageTask(
    private val site: SitesFromDbModel,
    private val viewModel: SiteManagementActivityViewModel
) {

    fun run() {
        val masterPin = GeneralSettingsManager.getInstance().getSiteSettings(site).lastLoginIsMaster
        val siteImage = viewModel.siteImageRepo.getSiteImage(site.siteToken)

        // Show the options only if the logged in user is master.
        if (masterPin) {
            // The Boolean is true only when a non-empty image is stored for this site token, so a
            // null and an empty image both count as no image.
            viewModel.showSiteImagePickerLiveData.postValue(
                Pair(site, !siteImage.isNullOrEmpty())
            )
        }
    }
}
