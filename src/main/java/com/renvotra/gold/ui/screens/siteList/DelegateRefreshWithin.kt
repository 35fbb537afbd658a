package com.renvotra.gold.ui.screens.siteList

import com.renvotra.gold.dataBinding.delegates.SiteListItemDelegate
import com.renvotra.gold.utils.safeLaunch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Resumes only with true after the IO refresh completes; otherwise it waits until cancelled.
 */
internal suspend fun SiteListViewModel.refreshDelegateWithin(
    asyncScope: CoroutineScope,
    delegate: SiteListItemDelegate
): Boolean = suspendCancellableCoroutine { delegateRefreshCont ->
    asyncScope.safeLaunch(Dispatchers.IO) {
        refreshDelegateAndResume(delegate, delegateRefreshCont)
    }
}
