/*
 * Refreshes one site delegate's data, then resumes the waiting continuation with true so its
 * suspended caller can continue.
 */
package com.renvotra.gold.ui.screens.siteList

import com.renvotra.gold.dataBinding.delegates.SiteListItemDelegate
import com.renvotra.gold.utils.extensions.resumeIfActive
import kotlinx.coroutines.CancellableContinuation

internal suspend fun SiteListViewModel.refreshDelegateAndResume(
    delegate: SiteListItemDelegate,
    continuation: CancellableContinuation<Boolean>
) {
    refreshSiteData(delegate)
    // If refreshSiteData throws, this line is never reached and the continuation stays unresumed.
    continuation.resumeIfActive(true)
}
