/*
 * Click handler that passes the delegate fixed at construction, not the argument it receives, to
 * onVerificationTryClick.
 */
package com.renvotra.gold.ui.screens.siteList

import com.renvotra.gold.dataBinding.delegates.SiteListItemDelegate

internal class VerificationTryClickLambda(
    private val model: SiteListViewModel,
    private val delegate: SiteListItemDelegate
) : (SiteListItemDelegate) -> Unit {
    override fun invoke(it: SiteListItemDelegate) {
        model.onVerificationTryClick(delegate)
    }
}
