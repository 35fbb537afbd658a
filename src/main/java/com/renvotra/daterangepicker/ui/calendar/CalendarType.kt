/*
 * Selection modes that DayView uses to decide which days show as checked.
 */
package com.renvotra.daterangepicker.ui.calendar

enum class CalendarType {
    SINGLE,
    MULTIPLE,
    RANGE
}
