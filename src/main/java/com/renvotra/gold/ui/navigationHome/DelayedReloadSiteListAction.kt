/*
 * Suspends for one second without blocking the thread, then has the view model reload the site
 * list.
 */
package com.renvotra.gold.ui.navigationHome

import com.renvotra.neware.model.SitesFromDbModel

import kotlinx.coroutines.delay

internal class DelayedReloadSiteListAction(private val viewModel: SiteManagementActivityViewModel) {
    suspend operator fun invoke(site: SitesFromDbModel) {
        delay(1000L)
        viewModel.reloadSiteList()
    }
}
