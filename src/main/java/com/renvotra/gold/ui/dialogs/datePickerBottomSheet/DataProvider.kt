/*
 * Configures the date picker bottom sheet and receives the dates picked in it. Each member has a
 * default, so a caller overrides only the parts it uses.
 */
package com.renvotra.gold.ui.dialogs.datePickerBottomSheet

import java.util.ArrayList

interface DataProvider {
    fun onResult(value: ArrayList<Long>) {}
    val title: String? get() = null
    val dateFormat: String get() = "EEE, LLL dd"
    val focusDate: Long get() = 0L
    val selectedDates: ArrayList<Long> get() = ArrayList()
    val disabledDates: ArrayList<Long> get() = ArrayList()
    /**
     * Both ends default to 0L.
     */
    val calendarRange: Pair<Long, Long> get() = Pair(0L, 0L)
    val calendarType: CalendarType get() = CalendarType.SINGLE
}
