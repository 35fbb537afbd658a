/*
 * Selection modes for the date picker, each mapped onto the calendar widget's mode.
 */
package com.renvotra.gold.ui.dialogs.datePickerBottomSheet

enum class CalendarType {
    SINGLE,
    MULTIPLE,
    RANGE
}
