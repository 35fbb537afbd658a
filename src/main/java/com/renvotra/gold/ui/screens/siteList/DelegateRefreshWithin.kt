package com.renvotra.gold.ui.screens.siteList

import com.renvotra.gold.dataBinding.delegates.SiteListItemDelegate
import com.renvotra.gold.utils.safeLaunch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Resumes only with true after the refresh completes; otherwise it waits until cancelled. The
 * refresh runs on the view model's main thread, as onChangePanelResult's does, so the two never
 * write the area map and the delegates at once.
 */
internal suspend fun SiteListViewModel.refreshDelegateWithin(
    asyncScope: CoroutineScope,
    delegate: SiteListItemDelegate
): Boolean = suspendCancellableCoroutine { delegateRefreshCont ->
    asyncScope.safeLaunch {
        refreshDelegateAndResume(delegate, delegateRefreshCont)
    }
}
