package com.renvotra.gold.ui.dialogs.datePickerBottomSheet

import java.util.ArrayList

interface DataProvider {
    fun onResult(value: ArrayList<Long?>) {}
    fun getTitle(): String? = null
    /**
     * Pattern letters: a weekday, a stand-alone short month and a two-digit day.
     */
    fun getDateFormat(): String = "EEE, LLL dd"
    fun getFocusDate(): Long = 0L
    fun getSelectedDates(): ArrayList<Long?> = ArrayList()
    fun getDisabledDates(): ArrayList<Long?> = ArrayList()
    /**
     * Both ends default to 0L, and either end may be null.
     */
    fun getCalendarRange(): Pair<Long?, Long?> = Pair(0L, 0L)
    fun getCalendarType(): CalendarType = CalendarType.SINGLE
}
