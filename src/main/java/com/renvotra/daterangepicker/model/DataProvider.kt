/*
 * Holds the look and selection state of a date picker as data-binding observable properties that
 * views bind to and read from. Most setters notify their binding id only when the value really
 * changes; selectedDates and disabledDates notify on every assignment. Setting calendarRange
 * rebuilds monthList and publishes it on monthListChangedFlow, and setting selectedDates publishes
 * on selectedDatesChangedFlow, both emitted from coroutineScope. Taps enter through onDayClick,
 * which checks isDayDisabled and isDayInRange, builds a new list for the current calendarType and
 * assigns it to selectedDates.
 */
package com.renvotra.daterangepicker.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.daterangepicker.BR
import com.renvotra.daterangepicker.R
import com.renvotra.daterangepicker.isSameDay
import com.renvotra.daterangepicker.isSameRage
import com.renvotra.daterangepicker.ui.calendar.CalendarType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DataProvider(context: Context) : BaseObservable() {

    @get:Bindable
    var checkedDayColor = 0
        set(value) {
            // The value is compared before storing so that assigning the same value again does not
            // refresh the bound views.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.checkedDayColor)
            }
        }

    @get:Bindable
    var checkedDayDrawable = getDefaultCheckedDayDrawable(context)
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.checkedDayDrawable)
            }
        }

    @get:Bindable
    var currentDayColor = getDefaultCurrentDayColor(context)
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.currentDayColor)
            }
        }

    @get:Bindable
    var dayColor = getDefaultDayColor(context)
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.dayColor)
            }
        }

    @get:Bindable
    var disabledDayColor = getDefaultDisabledDayColor(context)
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.disabledDayColor)
            }
        }

    @get:Bindable
    var monthNavNextDrawable = getDefaultMonthNavNextDrawable(context)
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.monthNavNextDrawable)
            }
        }

    @get:Bindable
    var monthNavPrevDrawable = getDefaultMonthNavPrevDrawable(context)
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.monthNavPrevDrawable)
            }
        }

    @get:Bindable
    var outOfRangeDayColor = getDefaultOutOfRangeDayColor(context)
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.outOfRangeDayColor)
            }
        }

    @get:Bindable
    var selectedDayDrawable = getDefaultSelectedDayDrawable(context)
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.selectedDayDrawable)
            }
        }

    @get:Bindable
    var showCalendarOutOfRangeDates = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showCalendarOutOfRangeDates)
            }
        }

    @get:Bindable
    var showMonthOutOfRangeDates = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showMonthOutOfRangeDates)
            }
        }

    /**
     * First and second are start and end in epoch millis, and 0 on either side leaves that side
     * open, as setMonthList and isDayInRange read it.
     */
    @get:Bindable
    var calendarRange: Pair<Long, Long> = 0L to 0L
        set(value) {
            if (isSameRage(field, value).not()) {
                // The field is stored first so that setMonthList and the derived start and end
                // getters see the new range. Those two getters have no setters of their own, so
                // their ids are notified here.
                field = value
                setMonthList(value)
                notifyPropertyChanged(BR.calendarRange)
                notifyPropertyChanged(BR.calendarStartDate)
                notifyPropertyChanged(BR.calendarEndDate)
            }
        }

    @get:Bindable
    val calendarStartDate: Long
        get() {
            return calendarRange.first
        }

    @get:Bindable
    val calendarEndDate: Long
        get() {
            return calendarRange.second
        }

    @get:Bindable
    var calendarType = CalendarType.SINGLE
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.calendarType)
            }
        }

    @get:Bindable
    var firstDayOfWeek = getDefaultFirstDayOfWeek()
        set(value) {
            if (field != value) {
                // Values outside 1..7, the Calendar.SUNDAY to Calendar.SATURDAY constants, are
                // ignored without notice. headerLabels was built from the first value and is not
                // rebuilt here.
                if (value in 1..7) {
                    field = value
                    notifyPropertyChanged(BR.firstDayOfWeek)
                }
            }
        }

    @get:Bindable
    var selectionEnabled = true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.selectionEnabled)
            }
        }

    @get:Bindable
    var selectedDates = ArrayList<Long>()
        set(value) {
            // The copy is taken before clearing, so assigning the list to itself, as in
            // selectedDates = selectedDates, keeps its contents. The field object itself is kept,
            // and the flow receives the caller's list rather than the field.
            val dates = ArrayList(value)
            field.clear()
            field.addAll(dates)
            notifyPropertyChanged(BR.selectedDates)
            // Emission starts in the calling thread, in call order, and may resume on
            // Dispatchers.Default, so collectors may see it after this setter returns. With
            // MutableSharedFlow's default settings and no collector, the value is dropped.
            coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) { selectedDatesChangedFlow.emit(value) }
        }

    /**
     * Keys 0..6 are column positions, with key 0 naming firstDayOfWeek.
     */
    @get:Bindable
    var headerLabels = getDefaultHeaderLabels(firstDayOfWeek)
        set(value) {
            // HashMap equality compares contents, so a map with the same entries is skipped. The
            // field is filled in place, so its reference stays the same.
            if (field != value) {
                field.clear()
                field.putAll(value)
                notifyPropertyChanged(BR.headerLabels)
            }
        }

    @get:Bindable
    var disabledDates = ArrayList<Long>()
        set(value) {
            field.clear()
            field.addAll(value)
            notifyPropertyChanged(BR.disabledDates)
        }

    /**
     * One timestamp per month to show. setMonthList refills this list in place, so holders of the
     * reference see the new months.
     */
    val monthList = ArrayList<Long>()

    val coroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * Default settings give no replay and no buffer, so only collectors that are active when emit
     * runs receive a value.
     */
    val monthListChangedFlow = MutableSharedFlow<ArrayList<Long>>()

    val selectedDatesChangedFlow = MutableSharedFlow<ArrayList<Long>>()

    // Rebuilds the months covered by the range and publishes them.
    private fun setMonthList(range: Pair<Long, Long>) {
        val start = range.first
        val end = range.second
        val monthList = ArrayList<Long>()
        // With no range, the current month is shown. With one open side or equal ends, only the
        // month of the set end is shown.
        if (start == 0L && end == 0L) {
            monthList.add(System.currentTimeMillis())
        } else if (start == end) {
            monthList.add(start)
        } else if (start != 0L && end == 0L) {
            monthList.add(start)
        } else if (start == 0L && end != 0L) {
            monthList.add(end)
        } else if (start <= end) {
            val startCalendar = Calendar.getInstance()
            startCalendar.timeInMillis = start
            val endCalendar = Calendar.getInstance()
            endCalendar.timeInMillis = end
            while (startCalendar[Calendar.YEAR] < endCalendar[Calendar.YEAR] ||
                    startCalendar[Calendar.YEAR] == endCalendar[Calendar.YEAR] &&
                    startCalendar[Calendar.MONTH] <= endCalendar[Calendar.MONTH]) {
                monthList.add(startCalendar.timeInMillis)
                startCalendar.add(Calendar.MONTH, 1)
            }
        }
        this.monthList.clear()
        this.monthList.addAll(monthList)
        // The local list is emitted rather than this.monthList, so a later rebuild does not change
        // what collectors got. The launch is dispatched, so collectors may see it only after the
        // calendarRange setter has returned.
        coroutineScope.launch { monthListChangedFlow.emit(monthList) }
    }

    fun onDayClick(timestamp: Long) {
        // 0 means "no date" elsewhere in this class, so it is never selectable.
        if (timestamp != 0L &&
            isDayDisabled(timestamp).not() &&
            isDayInRange(timestamp)) {
            when (calendarType) {
                CalendarType.SINGLE -> {
                    // contains compares exact millis, so another instant on an already selected
                    // day counts as a new day. In SINGLE mode, tapping the selected day clears the
                    // selection, and any other tap replaces it.
                    selectedDates = if (selectedDates.contains(timestamp)) {
                        ArrayList()
                    } else {
                        arrayListOf(timestamp)
                    }
                }
                CalendarType.MULTIPLE -> {
                    selectedDates = if (selectedDates.contains(timestamp)) {
                        ArrayList(selectedDates.filterNot { it == timestamp })
                    } else {
                        // MULTIPLE keeps the list sorted ascending after each addition; tapping a
                        // selected entry removes it.
                        ArrayList<Long>().also {
                            it.addAll(selectedDates)
                            it.add(timestamp)
                            it.sort()
                        }
                    }
                }
                CalendarType.RANGE -> {
                    // RANGE keeps at most two entries, start then end. For example: from empty,
                    // tap A gives [A]; tap B > A gives [A, B]; tap C then starts over with [C].
                    // From [A], tapping D < A gives [D], and tapping a member removes only that
                    // entry.
                    selectedDates = when {
                        selectedDates.contains(timestamp) -> {
                            ArrayList(selectedDates.filterNot { it == timestamp })
                        }
                        selectedDates.size == 2 ||
                                selectedDates.size == 1 && selectedDates[0] > timestamp -> {
                            arrayListOf(timestamp)
                        }
                        else -> {
                            ArrayList<Long>().also {
                                it.addAll(selectedDates)
                                it.add(timestamp)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares calendar days in the default time zone, not instants, so the time of day is
     * ignored. A day at 08:00 is in range when the start is 23:00 of that same day. A bound of 0
     * leaves that side open.
     */
    fun isDayInRange(dayTimestamp: Long): Boolean {
        val startCalendar = Calendar.getInstance()
        startCalendar.timeInMillis = this.calendarStartDate
        val endCalendar = Calendar.getInstance()
        endCalendar.timeInMillis = this.calendarEndDate
        val dayCalendar = Calendar.getInstance()
        dayCalendar.timeInMillis = dayTimestamp
        // Year is compared first, and DAY_OF_YEAR only within the same year, so ranges that cross
        // a year boundary order correctly.
        return (this.calendarStartDate == 0L || startCalendar[Calendar.YEAR] < dayCalendar[Calendar.YEAR] ||
                startCalendar[Calendar.YEAR] == dayCalendar[Calendar.YEAR] &&
                startCalendar[Calendar.DAY_OF_YEAR] <= dayCalendar[Calendar.DAY_OF_YEAR]) &&
                (this.calendarEndDate == 0L || endCalendar[Calendar.YEAR] > dayCalendar[Calendar.YEAR] ||
                        endCalendar[Calendar.YEAR] == dayCalendar[Calendar.YEAR] &&
                        endCalendar[Calendar.DAY_OF_YEAR] >= dayCalendar[Calendar.DAY_OF_YEAR])
    }

    /**
     * Each entry in disabledDates is tested with isSameDay against the given timestamp, so the
     * cost grows with the number of disabled dates.
     */
    fun isDayDisabled(dayTimestamp: Long): Boolean = disabledDates.any { isSameDay(it, dayTimestamp) }

    companion object {

        fun getDefaultHeaderLabels(startDay: Int): HashMap<Int, String> {
            val format = SimpleDateFormat("E", Locale.getDefault())
            val calendar = Calendar.getInstance()
            // Week 0 of the current year is used only to land on a date whose weekday is startDay;
            // seven following days then give one label each. The "E" pattern yields the short
            // weekday name in the default locale, so with SUNDAY, key 0 is Sunday's name and key 6
            // is Saturday's.
            calendar.setWeekDate(calendar[Calendar.YEAR], 0, startDay)
            val headerLabels = HashMap<Int, String>()
            for (i in 0..6) {
                headerLabels[i] = format.format(Date(calendar.timeInMillis))
                calendar.add(Calendar.DATE, 1)
            }
            return headerLabels
        }

        /**
         * Calendar.SUNDAY is 1, within the 1..7 range the firstDayOfWeek setter accepts.
         */
        fun getDefaultFirstDayOfWeek(): Int = Calendar.SUNDAY

        fun getDefaultMonthNavPrevDrawable(context: Context): Drawable? =
            ContextCompat.getDrawable(context, R.drawable.pdx_drp_ic_prev_dark)

        fun getDefaultMonthNavNextDrawable(context: Context): Drawable? =
            ContextCompat.getDrawable(context, R.drawable.pdx_drp_ic_next_dark)

        fun getDefaultDayColor(context: Context): Int =
            ContextCompat.getColor(context, R.color.pdx_drp_color_day)

        fun getDefaultCurrentDayColor(context: Context): Int =
            ContextCompat.getColor(context, R.color.pdx_drp_color_current_day)

        fun getDefaultOutOfRangeDayColor(context: Context): Int =
            ContextCompat.getColor(context, R.color.pdx_drp_color_header)

        fun getDefaultDisabledDayColor(context: Context): Int =
            ContextCompat.getColor(context, R.color.pdx_drp_color_disabled_day)

        fun getDefaultCheckedDayDrawable(context: Context): Drawable? =
            ContextCompat.getDrawable(context, R.drawable.pdx_drp_bg_checked_day)

        fun getDefaultSelectedDayDrawable(context: Context): Drawable? =
            ContextCompat.getDrawable(context, R.drawable.pdx_drp_bg_selected_day)
    }
}
