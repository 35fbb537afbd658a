/*
 * Two-argument click handler that passes only the site item delegate to
 * SiteListViewModel.onItemClick and ignores the area item delegate it receives.
 */
package com.renvotra.gold.ui.screens.siteList

import com.renvotra.gold.dataBinding.delegates.SiteListAreaListItemDelegate
import com.renvotra.gold.dataBinding.delegates.SiteListItemDelegate

internal class ItemClickLambda(private val model: SiteListViewModel) :
    (SiteListItemDelegate, SiteListAreaListItemDelegate) -> Unit {
    override fun invoke(
        siteListItemDelegate: SiteListItemDelegate,
        areaListItemDelegate: SiteListAreaListItemDelegate
    ) {
        model.onItemClick(siteListItemDelegate)
    }
}
