/*
 * Has the view model reload the site list at once and returns that call's result.
 */
package com.renvotra.gold.ui.navigationHome

import com.renvotra.neware.model.SitesFromDbModel

internal class ReloadSiteListAction(private val viewModel: SiteManagementActivityViewModel) {
    suspend operator fun invoke(site: SitesFromDbModel) = viewModel.reloadSiteList()
}
