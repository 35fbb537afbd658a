/*
 * Collects each emitted push list and runs it through a chain of filters built from the model's
 * current selections. It then sorts the result by date and publishes it to the model's LiveData on
 * the main thread. Each stage feeds the next, so the selections must be set before a list arrives.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

internal class PushListCollector(private val model: SiteEventsTabViewModel) {

    suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished filtering pass when a newer list is emitted.
        model.pushListProviderFlow.collectLatest { pushList ->

            model.updateTabIconLiveData.postValue(Unit)

            model.currentListType = model.listType
            val listToFilter = model.filterListByListType(pushList, model.currentListType)

            val dateFiltered = model.filterListByDate(
                listToFilter,
                model.mDateFilterStart,
                model.mDateFilterEnd
            )

            val typeFiltered =
                model.filterListByNotificationType(dateFiltered, model.selectedTypeFilterList)

            // Recordings are narrowed only by doorbell, while every other list type is narrowed by
            // user and then by area.
            val finalList = when (model.listType) {
                ListType.RECORDINGS -> model.filterByDoorbell(
                    typeFiltered,
                    model.selectedDoorbellFilterList
                )
                else -> {
                    val userFiltered =
                        model.filterListByUser(typeFiltered, model.selectedUserFilterList)
                    model.filterListByArea(
                        userFiltered,
                        model.selectedAreaFilterList
                    )
                }
            }

            val sortedFilteredPushList = model.sortByDate(
                finalList,
                model.sortDescending
            )

            // LiveData values must be set on the main thread
            scope.launch(Dispatchers.Main) {
                // The values are assigned before the scroll flag, so the new list is already
                // published when that flag fires.
                model.valuesLiveData.value = sortedFilteredPushList
                model.scrollToTopLiveData.value = true
            }
        }
    }
}
