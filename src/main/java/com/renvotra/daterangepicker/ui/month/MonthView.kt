/*
 * Renders one calendar month as a 7x7 grid of DayViewDelegate tiles that MonthViewAdapter binds
 * into the inflated layout's day list: row one holds week-day labels and the other six rows hold
 * dates. Labels, colors, the allowed range, the calendar type and the selection all come from a
 * lateinit DataProvider, so setDataProvider must run before anything that reads it, including
 * setMonthTimestamp. Changing the month or an emission of selectedDatesChangedFlow rebuilds the
 * date rows in a background coroutine. The view is also a data-binding Observable and reports
 * monthTimestamp changes through a PropertyChangeRegistry.
 */
package com.renvotra.daterangepicker.ui.month

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.renvotra.daterangepicker.BR
import com.renvotra.daterangepicker.R
import com.renvotra.daterangepicker.databinding.PdxDrpViewMonthBinding
import com.renvotra.daterangepicker.isSameDay
import com.renvotra.daterangepicker.isSameMonth
import com.renvotra.daterangepicker.model.DataProvider
import com.renvotra.daterangepicker.safeCancelAndJoin
import com.renvotra.daterangepicker.toMonthStart
import com.renvotra.daterangepicker.ui.calendar.CalendarType
import com.renvotra.daterangepicker.ui.day.DayViewDelegate
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * MonthView Contains Month header and day list.
 */
class MonthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr),
    Observable {
    /**
     * Last rebuild coroutine; each new rebuild hands it to safeCancelAndJoin before starting its
     * own.
     */
    private var setupMonthDaysJob: Job? = null
    /**
     * Serializes rebuilds, so two callers cannot both read and replace setupMonthDaysJob at the
     * same time.
     */
    private val setupMonthDaysMutex = Mutex()

    private val callbacks by lazy {
        PropertyChangeRegistry()
    }

    /**
     * Always 49 entries: indices 0..6 are the header row and 7..48 are six weeks of dates, mutated
     * in place by setupHeader and setupMonthDays.
     */
    var mDayList: ArrayList<DayViewDelegate>
    private val mAdapter: MonthViewAdapter
    lateinit var mDataProvider: DataProvider
    /**
     * Defaults to the start of the current month, so a view that is never given a month still
     * shows today's month.
     */
    private var mMonthTimestamp = Calendar.getInstance().toMonthStart().timeInMillis

    @Bindable
    fun getMonthTimestamp(): Long {
        return mMonthTimestamp
    }

    fun setMonthTimestamp(value: Long) {
        // Equal values are ignored, so re-setting the same month neither notifies binding nor
        // schedules a rebuild.
        if (mMonthTimestamp != value) {
            mMonthTimestamp = value
            callbacks.notifyChange(this, BR.monthTimestamp)
            setupMonthDays()
        }
    }

    private lateinit var binding: PdxDrpViewMonthBinding

    init {
        mDayList = ArrayList<DayViewDelegate>().apply {
            for (i in 0 until (7 * 7)) {
                add(DayViewDelegate())
            }
        }
        mAdapter = MonthViewAdapter(mDayList) { dayViewDelegate -> onDayClick(dayViewDelegate) }
        // Inflated with attachToRoot true, so the month layout becomes this ConstraintLayout's
        // child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pdx_drp_view_month, this, true)
        binding.dayListView.adapter = mAdapter
    }

    fun setDataProvider(value: DataProvider) {
        mDataProvider = value
        setupHeader()
        setupMonthDays()
        // The collector runs in the provider's scope, not the view's, so it lives as long as that
        // scope; each emission triggers a full rebuild.
        mDataProvider.coroutineScope.launch {
            mDataProvider.selectedDatesChangedFlow.collectLatest {
                setupMonthDays()
            }
        }
    }

    /**
     * Listener to propagate day selection.
     */
    private fun onDayClick(dayViewDelegate: DayViewDelegate) {
        // Padding tiles outside the month carry timestamp 0L, and that value is passed through
        // unchanged.
        mDataProvider.onDayClick(dayViewDelegate.timestamp)
    }

    /**
     * First day of the week as configured in the data provider.
     */
    private fun getFirstDayOfWeek(): Int {
        return mDataProvider.firstDayOfWeek
    }

    /**
     * Fills the first row with the week day labels.
     */
    private fun setupHeader() {
        // Assumes headerLabels has at least seven entries in display order starting from
        // firstDayOfWeek.
        val weekDayLabels = mDataProvider.headerLabels
        for (dayIndex in 0..6) {
            mDayList[dayIndex].label = weekDayLabels[dayIndex]
            mDayList[dayIndex].textColor = getHeaderTextColor()
        }
    }

    /**
     * Prepares the appropriate timestamp for each day tile.
     * Selects the appropriate text format and color.
     */
    fun setupMonthDays() {
        mDataProvider.coroutineScope.launch {
            setupMonthDaysMutex.withLock {
                setupMonthDaysJob?.safeCancelAndJoin()
                // Grid math and label/color work run on Dispatchers.IO and write straight into the
                // shared delegates.
                setupMonthDaysJob = launch(Dispatchers.IO) {
                    val instance = Calendar.getInstance()
                    instance.apply {
                        timeInMillis = getMonthTimestamp()
                        toMonthStart()
                        // Steps back from the 1st to the nearest firstDayOfWeek. With DAY_OF_WEEK
                        // Sunday=1 and a Monday start (2): if the 1st is a Wednesday (4), offset
                        // 2-4 = -2; if it is a Sunday (1), offset 2-1-7 = -6; if it already is a
                        // Monday, offset 0 and the grid starts on the 1st.
                        if (this@MonthView.getFirstDayOfWeek() <= get(Calendar.DAY_OF_WEEK)) {
                            add(Calendar.DAY_OF_MONTH, this@MonthView.getFirstDayOfWeek() - this[Calendar.DAY_OF_WEEK])
                        } else {
                            add(Calendar.DAY_OF_MONTH, this@MonthView.getFirstDayOfWeek() - this[Calendar.DAY_OF_WEEK] - 7)
                        }
                        for (dayIndex in 7 until (7 * 7)) {
                            val currentDay = mDayList[dayIndex]
                            currentDay.dataProvider = mDataProvider
                            val tmpDayTimestamp = this.timeInMillis
                            // Days from neighboring months get timestamp 0L, which every selection
                            // check below treats as not selectable.
                            currentDay.timestamp = if (isSameMonth(mMonthTimestamp, tmpDayTimestamp)) {
                                tmpDayTimestamp
                            } else {
                                0L
                            }
                            currentDay.textColor = getDayTextColor(tmpDayTimestamp)

                            val tmpLabel = this[Calendar.DAY_OF_MONTH].toString()
                            // Out-of-range days show their number only if
                            // showCalendarOutOfRangeDates is set or they belong to this month;
                            // in-range days of other months depend on showMonthOutOfRangeDates.
                            if (!mDataProvider.isDayInRange(tmpDayTimestamp)) {
                                currentDay.label = if (mDataProvider.showCalendarOutOfRangeDates || isSameMonth(mMonthTimestamp, tmpDayTimestamp)) {
                                    tmpLabel
                                } else {
                                    ""
                                }
                            } else if (!isSameMonth(mMonthTimestamp, tmpDayTimestamp)) {
                                currentDay.label = if (mDataProvider.showMonthOutOfRangeDates) {
                                    tmpLabel
                                } else {
                                    ""
                                }
                            } else {
                                currentDay.label = tmpLabel
                            }

                            // SINGLE matches only the first selected date; RANGE matches the first
                            // or the last; MULTIPLE matches any of them.
                            currentDay.isChecked = when (mDataProvider.calendarType) {
                                CalendarType.SINGLE -> currentDay.timestamp != 0L && isSameDay(mDataProvider.selectedDates.getOrElse(0) { 0 }, currentDay.timestamp)
                                CalendarType.RANGE -> currentDay.timestamp != 0L && (
                                    isSameDay(mDataProvider.selectedDates.getOrElse(0) { 0 }, currentDay.timestamp) ||
                                        isSameDay(mDataProvider.selectedDates.lastOrNull() ?: 0L, currentDay.timestamp)
                                    )
                                CalendarType.MULTIPLE -> currentDay.timestamp != 0L && mDataProvider.selectedDates.any { isSameDay(it, currentDay.timestamp) }
                            }

                            // True for days strictly after selectedDates[0] up to and including
                            // selectedDates[1]; a day equal to the second date gets only this
                            // flag.
                            currentDay.hasStartSelection =
                                currentDay.timestamp > 0L && mDataProvider.calendarType == CalendarType.RANGE && mDataProvider.selectedDates.size > 1 && mDataProvider.selectedDates[0] < currentDay.timestamp && mDataProvider.selectedDates[1] >= currentDay.timestamp

                            // True from selectedDates[0] inclusive up to but not including
                            // selectedDates[1]; together with the flag above, a day between the
                            // two gets both and a day equal to the first gets only this one.
                            currentDay.hasEndSelection =
                                currentDay.timestamp > 0L && mDataProvider.calendarType == CalendarType.RANGE && mDataProvider.selectedDates.size > 1 && mDataProvider.selectedDates[0] <= currentDay.timestamp && mDataProvider.selectedDates[1] > currentDay.timestamp

                            // Advances one day per tile, so the 42 tiles cover six consecutive
                            // weeks.
                            add(Calendar.DAY_OF_MONTH, 1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Determines the day text color.
     */
    @ColorInt
    private fun getDayTextColor(dayTimestamp: Long): Int {
        val todayTimestamp = System.currentTimeMillis()
        // Order sets precedence: out of range beats disabled, which beats today, which beats
        // other-month; a disabled today therefore uses disabledDayColor.
        return when {
            !mDataProvider.isDayInRange(dayTimestamp) -> mDataProvider.outOfRangeDayColor
            mDataProvider.isDayDisabled(dayTimestamp) -> mDataProvider.disabledDayColor
            isSameDay(dayTimestamp, todayTimestamp) -> mDataProvider.currentDayColor
            !isSameMonth(dayTimestamp, mMonthTimestamp) -> mDataProvider.outOfRangeDayColor
            else -> mDataProvider.dayColor
        }
    }

    /**
     * Header labels reuse outOfRangeDayColor rather than a color of their own.
     */
    @ColorInt
    private fun getHeaderTextColor(): Int {
        return mDataProvider.outOfRangeDayColor
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }
}
