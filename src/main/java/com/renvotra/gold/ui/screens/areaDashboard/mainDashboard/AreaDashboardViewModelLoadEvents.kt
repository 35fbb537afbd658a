/*
 * Builds event rows from push models and posts them to eventValuesLiveData, with a divider under
 * every row except the last.
 */
package com.renvotra.gold.ui.screens.areaDashboard.mainDashboard

import com.renvotra.gold.Models.PushModel
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.DataItem

internal fun AreaDashboardViewModel.loadEvents(list: ArrayList<PushModel>) {
    val dataList = arrayListOf<DataItem>()
    var item: DataItem.Event? = null
    // decoder must be non-null whenever list has entries. With an empty list, item stays null and
    // an empty list is posted.
    list.forEach { it ->
        item = DataItem.Event(
            it,
            it.displayTitle,
            getAreaName(it, decoder),
            it.displayTitle,
            it.userLabelFromRaw(decoder!!),
            false
        ).apply { showDivider = true }

        item?.let { event -> dataList.add(event) }
    }
    // The last event has no divider below it
    item?.apply {
        showDivider = false
    }

    // Wraps the rows in a new list object so observers receive a distinct value. postValue may be
    // called off the main thread.
    eventValuesLiveData.postValue(arrayListOf<DataItem>().apply {
        addAll(dataList)
    })

}
