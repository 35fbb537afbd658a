/*
 * Rebuilds pushList for the current site from the push repository. Old pushes are deleted and the
 * list is cleared, then pages of up to 200 are appended, with filters re-applied after each page.
 * The refreshing flag is posted false at the end.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab

import com.renvotra.gold.Databases.PushRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun SiteEventsTabViewModel.reloadPushListLoop(scope: CoroutineScope) {
    val maxPushesPerSite = PushRepository.MAX_PUSHES_PER_SITE
    var offset = 0
    val siteId = siteLiveData.value
        ?.siteUserId
    pushRepository.deleteOldPushes(siteId)
    pushList.clear()

    // Loads pushes page by page until a page comes back short or the per-site cap is reached
    do {
        val limit = 200
        val siteId = siteLiveData.value
            ?.siteUserId
        val nextPushes = pushRepository.getPushForSite(
            siteId = siteId,
            limitStart = offset,
            limitEnd = limit,
        )

        nextPushes.forEach { pushModel ->
            pushList.add(getEventDataItem(pushModel))
        }

        // Offset advances by the rows actually returned, so an empty first page leaves it at 0 and
        // stops the loop.
        offset += nextPushes.size

        onFiltersChange()
    } while (scope.isActive && offset != 0 && nextPushes.size == limit && pushList.size < maxPushesPerSite && offset < maxPushesPerSite - 1)

    isRefreshingListLiveData.postValue(false)
}
