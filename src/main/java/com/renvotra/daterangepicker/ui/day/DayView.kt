/*
 * A day cell that inflates its layout into itself and acts as its own data-binding Observable.
 * Setting the timestamp derives the day-of-month label and notifies the properties that depend on
 * it. Setting the data provider re-notifies the selection flags. Those flags are computed on every
 * read from the provider's calendarType and selectedDates rather than stored, and the first and
 * last selected dates are treated as the range ends.
 */
package com.renvotra.daterangepicker.ui.day

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.renvotra.daterangepicker.BR
import com.renvotra.daterangepicker.R
import com.renvotra.daterangepicker.databinding.PdxDrpViewDayBinding
import com.renvotra.daterangepicker.model.DataProvider
import com.renvotra.daterangepicker.ui.calendar.CalendarType
import java.util.Calendar

class DayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Observable {

    /**
     * Holds the binding listeners that every notifyChange call reaches; it is created on first
     * use.
     */
    private val callbacks: PropertyChangeRegistry by lazy {
        PropertyChangeRegistry()
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    private val binding: PdxDrpViewDayBinding
    private var mDataProvider: DataProvider? = null

    @Bindable
    fun getDataProvider() = mDataProvider

    fun setDataProvider(dataProvider: DataProvider?) {
        // Setting the same provider again sends no notifications. The checked and start/end flags
        // are computed from the provider, so they are re-notified here, while isCurrentDay is not,
        // because it depends only on the timestamp.
        if (dataProvider != mDataProvider) {
            mDataProvider = dataProvider

            callbacks.notifyChange(this, BR.dataProvider)

            callbacks.notifyChange(this, BR.hasStartSelection)
            callbacks.notifyChange(this, BR.hasEndSelection)
            callbacks.notifyChange(this, BR.isChecked)
        }
    }

    private var mTimestamp = 0L

    @Bindable
    fun getTimestamp() = mTimestamp

    fun setTimestamp(timestamp: Long) {
        if (mTimestamp != timestamp) {
            mTimestamp = timestamp

            callbacks.notifyChange(this, BR.timestamp)
            callbacks.notifyChange(this, BR.isCurrentDay)

            // The label uses the default time zone, so a timestamp falling on the 7th of a month
            // there gives "7".
            val calendar = Calendar.getInstance().apply { timeInMillis = timestamp }
            setLabel(calendar.get(Calendar.DAY_OF_MONTH).toString())
        }
    }

    private var mLabel: String? = null

    @Bindable
    fun getLabel() = mLabel

    fun setLabel(value: String?) {
        if (mLabel != value) {
            mLabel = value
            callbacks.notifyChange(this, BR.label)
        }
    }

    @Bindable
    fun getIsChecked(): Boolean {
        // A null provider or type gives false. SINGLE checks only the first selected date, and
        // MULTIPLE checks any of them. RANGE checks only the two ends, so with [10, 20] a day with
        // timestamp 15 is not checked. Matching is exact on milliseconds, so the same day at
        // another time of day does not match.
        return when (mDataProvider?.calendarType) {
            CalendarType.SINGLE -> {
                mDataProvider?.selectedDates?.firstOrNull() == mTimestamp
            }

            CalendarType.MULTIPLE -> {
                mDataProvider?.selectedDates?.contains(mTimestamp) ?: false
            }

            CalendarType.RANGE -> {
                if (mDataProvider?.selectedDates?.firstOrNull() == mTimestamp) {
                    true
                } else {
                    mDataProvider?.selectedDates?.lastOrNull() == mTimestamp
                }
            }

            else -> false
        }
    }

    @Bindable
    fun getIsCurrentDay(): Boolean {
        val today = Calendar.getInstance()

        val calendar = Calendar.getInstance().apply { timeInMillis = mTimestamp }

        // Year and day-of-year are compared in the default time zone, so time of day is ignored.
        // This is notified only when the timestamp changes.
        return today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && today.get(Calendar.DAY_OF_YEAR) == calendar.get(
            Calendar.DAY_OF_YEAR
        )
    }

    @Bindable
    fun getHasStartSelection(): Boolean {
        // This is true only in RANGE mode with at least two dates and this day earlier than the
        // first one; for example, selection [10, 20] with day 5 gives true and day 15 gives false.
        return if (mDataProvider?.calendarType == CalendarType.RANGE && mDataProvider!!.selectedDates.size > 1) {
            val firstElementTs = mDataProvider!!.selectedDates.firstOrNull()
            firstElementTs != null && firstElementTs > mTimestamp
        } else {
            false
        }
    }

    @Bindable
    fun getHasEndSelection(): Boolean {
        // This mirrors the start flag against the last date; for example, selection [10, 20] with
        // day 25 gives true.
        return if (mDataProvider?.calendarType == CalendarType.RANGE && mDataProvider!!.selectedDates.size > 1) {
            val lastElementTs = mDataProvider!!.selectedDates.lastOrNull()
            lastElementTs != null && lastElementTs < mTimestamp
        } else {
            false
        }
    }

    init {
        // Because attachToRoot is true, the layout's views become children of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.pdx_drp_view_day,
            this,
            true
        )
    }
}
