/*
 * A compound calendar view: a horizontally paging list of months, a month spinner and
 * previous/next controls, all driven by one DataProvider. The provider's month-list flow refills
 * the adapter and rebuilds the spinner. Its selection flow notifies data-binding observers and
 * re-emits into selectionChangedFlow. The spinner and the list stay in step both ways: a settled
 * scroll writes the snapped position into the spinner, and a spinner change jumps the list and
 * refreshes the navigation flags. XML style attributes are read once, after initialisation,
 * straight into the provider.
 */
package com.renvotra.daterangepicker.ui.calendar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.renvotra.daterangepicker.BR
import com.renvotra.daterangepicker.R
import com.renvotra.daterangepicker.convertToParsableColor
import com.renvotra.daterangepicker.databinding.PdxDrpViewDateRangePickerBinding
import com.renvotra.daterangepicker.getSnapPosition
import com.renvotra.daterangepicker.isSameMonth
import com.renvotra.daterangepicker.model.DataProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DateRangePickerView : ConstraintLayout, Observable {

	constructor(context: Context) : this(context, null)
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
	/**
	 * Both shorter constructors delegate here, so every construction path runs doInit once and
	 * then parseStyle once; field initialisers, including the provider and the selection flow,
	 * have already run by then.
	 */
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		doInit()
		parseStyle(attrs)
	}

	/**
	 * Assigned only in doInit, which the constructor runs first, so every later member can use it.
	 */
	internal lateinit var binding: PdxDrpViewDateRangePickerBinding
	internal val callbacks: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }
	/**
	 * Both flags start enabled until updateMonthNav recomputes them from the spinner position.
	 */
	private var mMonthNavPrevEnabled = true
	private var mMonthNavNextEnabled = true
	private val mDataProvider = DataProvider(context)
	/**
	 * The adapter and this view read the same provider instance, so their state cannot diverge.
	 */
	private val mCalendarAdapter = CalendarAdapter(mDataProvider)

	override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
		callbacks.remove(callback)
	}

	override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
		callbacks.add(callback)
	}

	private fun doInit() {
		// Passing this as parent with attach set to true makes the inflated layout a direct child
		// of this ConstraintLayout; the binding's delegate is then this view, so the layout can
		// read its bindable properties.
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pdx_drp_view_date_range_picker, this, true)
		binding.delegate = this
		binding.calendarView.adapter = mCalendarAdapter

		// The snap helper settles the list on one month per page and is reused in the scroll
		// listener to find which month is centred.
		val helper: SnapHelper = PagerSnapHelper()
		helper.attachToRecyclerView(binding.calendarView)

		// Both collectors run in the provider's scope, so they stop when that scope is cancelled.
		mDataProvider.coroutineScope.launch {
			launch {
				// Each new month list replaces the adapter data first, then rebuilds the spinner
				// labels and the navigation flags from the same list.
				mDataProvider.monthListChangedFlow.collectLatest {
					mCalendarAdapter.setDataList(it)
					updateMonthSpinner()
				}
			}

			launch {
				mDataProvider.selectedDatesChangedFlow.collectLatest {
					// This launch belongs to the enclosing collector coroutine, not to the
					// collectLatest block, so a newer selection does not cancel a pending emit.
					// The flow has no replay or buffer, so emit waits until every current
					// subscriber has taken the value.
					callbacks.notifyChange(this@DateRangePickerView, BR.selectedDates)
					launch {
						mSelectionChangedFlow.emit(it)
					}
				}
			}
		}

		binding.calendarView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
				// Only a settled scroll is handled, so the spinner is not updated for every frame
				// of a fling or smooth scroll.
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					val centerView = helper.getSnapPosition(recyclerView)

					// Skipping an unchanged position avoids resetting a spinner that already
					// matches; a changed position goes through onItemSelected, which scrolls and
					// recomputes the flags.
					if (binding.monthSpinner.selectedItemPosition != centerView)
						binding.monthSpinner.setSelection(centerView)
				}
			}
		})

		binding.monthSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
				// Fires for user picks and for programmatic setSelection calls, so every spinner
				// change moves the list without animation and refreshes the flags.
				binding.calendarView.scrollToPosition(position)
				updateMonthNav()
			}

			override fun onNothingSelected(parent: AdapterView<*>?) {}
		}


	}

	/**
	 * Exposes the shared provider to the bound layout.
	 */
	@Bindable
	fun getDataProvider(): DataProvider {
		return mDataProvider
	}

	@get:Bindable
	var monthNavPrevEnabled: Boolean
		get() = mMonthNavPrevEnabled
		set(value) {
			// Observers are notified only when the value actually changes.
			if (mMonthNavPrevEnabled != value) {
				mMonthNavPrevEnabled = value
				callbacks.notifyChange(this, BR.monthNavPrevEnabled)
			}
		}

	@get:Bindable
	var monthNavNextEnabled: Boolean
		get() = mMonthNavNextEnabled
		set(value) {
			if (mMonthNavNextEnabled != value) {
				mMonthNavNextEnabled = value
				callbacks.notifyChange(this, BR.monthNavNextEnabled)
			}
		}

	private fun updateMonthSpinner() {
		// monthList holds millisecond timestamps, each shown as the full month name and a
		// four-digit year in the default locale.
		val sdf = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
		binding.monthSpinner.adapter = ArrayAdapter(context,
				android.R.layout.simple_spinner_dropdown_item,
				mDataProvider.monthList
						.map { sdf.format(Date(it)) }
						.toList())
		// The spinner adapter was just replaced, so the flags are recomputed from its new count
		// and position.
		updateMonthNav()
	}

	fun navigatePrevMonth() {
		if (canNavigatePrev()) {
			// Changing the spinner is the only step needed here; onItemSelected scrolls the list
			// and updates the flags.
			binding.monthSpinner.setSelection(binding.monthSpinner.selectedItemPosition - 1)
		}
	}

	fun navigateNextMonth() {
		if (canNavigateNext()) {
			binding.monthSpinner.setSelection(binding.monthSpinner.selectedItemPosition + 1)
		}
	}

	/**
	 * Scrolls to the month containing [timestamp]; dates before the calendar range go to the first month,
	 * dates after it to the last month.
	 */
	fun scrollToDate(timestamp: Long, smoothScroll: Boolean = false) {
		// Comparisons are strict: a timestamp at or before calendarStartDate gives 0, and one at
		// or after calendarEndDate gives the last index, so with 12 months any later date gives
		// 11. Only dates strictly inside the range are looked up by month.
		val position = if (mDataProvider.calendarStartDate < timestamp)
			if (mDataProvider.calendarEndDate > timestamp)
				mDataProvider.monthList.indexOfFirst { isSameMonth(it, timestamp) }
			else mDataProvider.monthList.size - 1
		else 0

		// Posting defers the scroll until the list has run its pending layout work, such as data
		// just given to the adapter.
		binding.calendarView.post {
			scrollToPosition(position, smoothScroll)
		}
	}

	private fun scrollToPosition(position: Int, smoothScroll: Boolean = false) {
		// Setting the spinner also updates the nav buttons through onItemSelected. After a smooth
		// scroll, the scroll listener sets the spinner once the calendar settles.
		if (smoothScroll)
			// Only the list moves here; the spinner catches up from the scroll listener once the
			// list is idle.
			binding.calendarView.smoothScrollToPosition(position)
		else {
			binding.calendarView.scrollToPosition(position)
			binding.monthSpinner.setSelection(position)
		}
	}

	// DataProvider delegate BEGIN
	private val mSelectionChangedFlow = MutableSharedFlow<ArrayList<Long>>()
	/**
	 * Read-only view of the selection stream, fed by the selectedDatesChangedFlow collector in
	 * doInit.
	 */
	val selectionChangedFlow: SharedFlow<ArrayList<Long>> = mSelectionChangedFlow.asSharedFlow()

	@get:Bindable
	var selectedDates: ArrayList<Long>
		get(): ArrayList<Long> = mDataProvider.selectedDates
		set(value) {
			// The setter sends no notification itself; BR.selectedDates is fired by the collector
			// in doInit when the provider reports a change.
			mDataProvider.selectedDates = value
		}

	fun setDisabledDates(value: ArrayList<Long>) {
		// These setters only forward to the provider; any month-list or selection change it emits
		// in response reaches the view through the collectors in doInit.
		mDataProvider.disabledDates = value
	}

	fun setCalendarRange(value: Pair<Long, Long>) {
		mDataProvider.calendarRange = value
	}

	fun setCalendarType(value: CalendarType) {
		mDataProvider.calendarType = value
	}
	// DataProvider delegate END

	private fun updateMonthNav() {
		// With 12 months and position 0, prev is false and next is true; at position 11, prev is
		// true and next is false.
		monthNavPrevEnabled = canNavigatePrev()
		monthNavNextEnabled = canNavigateNext()
	}

	private fun canNavigatePrev() = binding.monthSpinner.selectedItemPosition > 0

	/**
	 * An empty spinner has position -1 and count 0, so both checks return false and both controls
	 * are disabled.
	 */
	private fun canNavigateNext() = binding.monthSpinner.selectedItemPosition < binding.monthSpinner.count - 1

	/**
	 * app:pdx_drp_calendarType -> index into CalendarType values
	 * app:pdx_drp_monthNavPrev -> drawable
	 * app:pdx_drp_monthNavNext -> drawable
	 * app:pdx_drp_dayColor -> color
	 * app:pdx_drp_currentDayColor -> color
	 * app:pdx_drp_headerColor -> color, used as the out-of-range day color
	 * app:pdx_drp_disabledDayColor -> color
	 * app:pdx_drp_checkedDay -> drawable
	 * app:pdx_drp_selectedDay -> drawable
	 * For colors, you can define a color resource or use hex values.
	 */
	private fun parseStyle(attrs: AttributeSet?) {
		// Null attrs leave every provider default in place; each attribute is read in its own try,
		// so a bad value skips only that attribute.
		attrs?.let {
			val ta = context.theme.obtainStyledAttributes(
					it,
					R.styleable.DateRangePickerView,
					0, 0)
			try {
				if (ta.hasValue(R.styleable.DateRangePickerView_pdx_drp_calendarType)) {
					val tv = TypedValue()
					ta.getValue(R.styleable.DateRangePickerView_pdx_drp_calendarType, tv)
					// The attribute value is used as an index into CalendarType.values(); an index
					// out of range is ignored by getOrNull.
					CalendarType.values().getOrNull(tv.data)?.apply {
						mDataProvider.calendarType = this
					}
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}

			try {
				if (ta.hasValue(R.styleable.DateRangePickerView_pdx_drp_monthNavPrev)) {
					val tv = TypedValue()
					ta.getValue(R.styleable.DateRangePickerView_pdx_drp_monthNavPrev, tv)
					// A drawable is taken from the attribute's resource reference and applied only
					// if it resolves to non-null.
					val drawable = ContextCompat.getDrawable(context, tv.resourceId)
					if (drawable != null) {
						mDataProvider.monthNavPrevDrawable = drawable
					}
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}

			try {
				if (ta.hasValue(R.styleable.DateRangePickerView_pdx_drp_monthNavNext)) {
					val tv = TypedValue()
					ta.getValue(R.styleable.DateRangePickerView_pdx_drp_monthNavNext, tv)
					val drawable = ContextCompat.getDrawable(context, tv.resourceId)
					if (drawable != null) {
						mDataProvider.monthNavNextDrawable = drawable
					}
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}

			try {
				if (ta.hasValue(R.styleable.DateRangePickerView_pdx_drp_dayColor)) {
					val tv = TypedValue()
					ta.getValue(R.styleable.DateRangePickerView_pdx_drp_dayColor, tv)
					// A non-zero resourceId means a colour reference. Otherwise a literal string
					// is normalised by convertToParsableColor and then parsed; a parse failure is
					// caught, and the default colour stays.
					if (tv.resourceId != 0) {
						mDataProvider.dayColor = ContextCompat.getColor(context, tv.resourceId)
					} else if (tv.string?.isNotEmpty() == true) {
						mDataProvider.dayColor = Color.parseColor(convertToParsableColor(tv.string.toString()))
					}
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}

			try {
				if (ta.hasValue(R.styleable.DateRangePickerView_pdx_drp_currentDayColor)) {
					val tv = TypedValue()
					ta.getValue(R.styleable.DateRangePickerView_pdx_drp_currentDayColor, tv)
					if (tv.resourceId != 0) {
						mDataProvider.currentDayColor = ContextCompat.getColor(context, tv.resourceId)
					} else if (tv.string?.isNotEmpty() == true) {
						mDataProvider.currentDayColor = Color.parseColor(convertToParsableColor(tv.string.toString()))
					}
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}

			try {
				if (ta.hasValue(R.styleable.DateRangePickerView_pdx_drp_headerColor)) {
					val tv = TypedValue()
					ta.getValue(R.styleable.DateRangePickerView_pdx_drp_headerColor, tv)
					if (tv.resourceId != 0) {
						mDataProvider.outOfRangeDayColor = ContextCompat.getColor(context, tv.resourceId)
					} else if (tv.string?.isNotEmpty() == true) {
						mDataProvider.outOfRangeDayColor = Color.parseColor(convertToParsableColor(tv.string.toString()))
					}
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}

			try {
				if (ta.hasValue(R.styleable.DateRangePickerView_pdx_drp_disabledDayColor)) {
					val tv = TypedValue()
					ta.getValue(R.styleable.DateRangePickerView_pdx_drp_disabledDayColor, tv)
					if (tv.resourceId != 0) {
						mDataProvider.disabledDayColor = ContextCompat.getColor(context, tv.resourceId)
					} else if (tv.string?.isNotEmpty() == true) {
						mDataProvider.disabledDayColor = Color.parseColor(convertToParsableColor(tv.string.toString()))
					}
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}

			try {
				if (ta.hasValue(R.styleable.DateRangePickerView_pdx_drp_checkedDay)) {
					val tv = TypedValue()
					ta.getValue(R.styleable.DateRangePickerView_pdx_drp_checkedDay, tv)
					val drawable = ContextCompat.getDrawable(context, tv.resourceId)
					if (drawable != null) {
						mDataProvider.checkedDayDrawable = drawable
					}
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}

			try {
				if (ta.hasValue(R.styleable.DateRangePickerView_pdx_drp_selectedDay)) {
					val tv = TypedValue()
					ta.getValue(R.styleable.DateRangePickerView_pdx_drp_selectedDay, tv)
					val drawable = ContextCompat.getDrawable(context, tv.resourceId)
					if (drawable != null) {
						mDataProvider.selectedDayDrawable = drawable
					}
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}

			// The typed array is released only after every attribute has been read.
			ta.recycle()
		}
	}

}
