/*
 * Deletes each given site through the view model, one after another in list order; an empty list
 * does nothing.
 */
package com.renvotra.gold.ui.navigationHome

import com.renvotra.neware.model.SitesFromDbModel

import kotlinx.coroutines.CoroutineScope

internal class DeleteSitesAction(
    private val list: List<SitesFromDbModel>,
    private val viewModel: SiteManagementActivityViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        list.forEach { viewModel.deleteSite(it) }
    }
}
