/*
 * Names the three sort orders for events: by date, area or type.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab

enum class SortType {
    DATE, AREA, TYPE
}
