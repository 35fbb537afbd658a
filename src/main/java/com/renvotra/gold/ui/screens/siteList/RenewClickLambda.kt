/*
 * Renew click handler that passes the delegate stored at construction, not the argument it
 * receives, to onRenewClick.
 */
package com.renvotra.gold.ui.screens.siteList

import com.renvotra.gold.dataBinding.delegates.SiteListItemDelegate

internal class RenewClickLambda(
    private val model: SiteListViewModel,
    private val delegate: SiteListItemDelegate
) : (SiteListItemDelegate) -> Unit {
    override fun invoke(it: SiteListItemDelegate) {
        model.onRenewClick(delegate)
    }
}
