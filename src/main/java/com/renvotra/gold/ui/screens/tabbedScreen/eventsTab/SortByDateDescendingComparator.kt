/*
 * Orders events newest first by swapping the arguments passed to compareValues.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab

class SortByDateDescendingComparator : Comparator<DataItem.Event> {
    override fun compare(o1: DataItem.Event, o2: DataItem.Event): Int =
        compareValues(o2.pushModel.time.time, o1.pushModel.time.time)
}
