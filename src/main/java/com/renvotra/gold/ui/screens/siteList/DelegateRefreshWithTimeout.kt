/*
 * Caps one delegate refresh at 15 seconds, yielding true when it finishes and null when the time
 * runs out.
 */
package com.renvotra.gold.ui.screens.siteList

import com.renvotra.gold.dataBinding.delegates.SiteListItemDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun SiteListViewModel.refreshDelegateWithTimeout(
    asyncScope: CoroutineScope,
    siteDelegate: SiteListItemDelegate
) = withTimeoutOrNull(15000L) {
    refreshDelegateWithin(asyncScope, siteDelegate)
}
