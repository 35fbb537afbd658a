/*
 * Orders events oldest first by comparing the numeric time of each push model.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab

class SortByDateComparator: Comparator<DataItem.Event> {
    override fun compare(o1: DataItem.Event, o2: DataItem.Event): Int {
        return compareValues(o1.pushModel.time.time, o2.pushModel.time.time)
    }
}
