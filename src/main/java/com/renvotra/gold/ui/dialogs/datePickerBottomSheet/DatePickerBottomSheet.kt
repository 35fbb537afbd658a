/*
 * Hosts a calendar in a bottom sheet and hands the caller's DataProvider to a view model supplied
 * by Koin, which keeps it. Selection changes flow from the calendar view into the view model. The
 * view model's live data sends signals back that dismiss the sheet or clear the calendar. Once the
 * view exists, updateCalendar copies the provider's range, mode, selected and disabled dates and
 * focus date into the calendar.
 */
package com.renvotra.gold.ui.dialogs.datePickerBottomSheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvotra.R
import androidx.lifecycle.lifecycleScope
import com.renvotra.databinding.DialogDatePickerBottomSheetBinding
import java.util.ArrayList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DatePickerBottomSheet(
    private val dataProvider: DataProvider? = null
) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogDatePickerBottomSheetBinding
    /**
     * Resolved lazily through Koin on first access.
     */
    private val viewModel by viewModel<DatePickerBottomSheetViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CompactDialogThemeNoMargin)
        // Recreated by the system (rotation, process restore) it has lost its provider: dates
        // picked now would go nowhere.
        if (savedInstanceState != null && dataProvider == null) dismiss()

        dataProvider?.let { viewModel.setDataProvider(it) }

        // These observers use the fragment as lifecycle owner, not the view, because they are
        // registered in onCreate before any view exists.
        viewModel.dismissDialogLiveData.observe(this) {
            dismiss()
        }

        viewModel.clearCalendarLiveData.observe(this) {
            binding.calendarView.selectedDates = ArrayList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_date_picker_bottom_sheet,
            container,
            false
        )

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collection is tied to the view's lifecycle. collectLatest drops an unfinished
        // update when a newer selection arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.calendarView.selectionChangedFlow.collectLatest {
                viewModel.setSelectedDates(it)
            }
        }

        // Called here rather than in onCreate because it needs the inflated binding.
        updateCalendar()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Lets the view model react to the sheet closing, whatever closed it.
        viewModel.onDismiss()
    }

    private fun updateCalendar() {
        // Reads the provider back from the view model, not from the constructor field. If none is
        // set, the calendar keeps its own defaults.
        val safeDataProvider = viewModel.getDataProvider() ?: return
        binding.calendarView.setCalendarRange(safeDataProvider.calendarRange)
        // Maps this package's enum onto the calendar library's enum with the same names. The when
        // is exhaustive, so a new constant here needs its own branch.
        binding.calendarView.setCalendarType(
            when (safeDataProvider.calendarType) {
                CalendarType.SINGLE -> com.renvotra.daterangepicker.ui.calendar.CalendarType.SINGLE
                CalendarType.MULTIPLE -> com.renvotra.daterangepicker.ui.calendar.CalendarType.MULTIPLE
                CalendarType.RANGE -> com.renvotra.daterangepicker.ui.calendar.CalendarType.RANGE
            }
        )
        binding.calendarView.selectedDates = safeDataProvider.selectedDates
        binding.calendarView.setDisabledDates(safeDataProvider.disabledDates)
        binding.calendarView.scrollToDate(safeDataProvider.focusDate, false)
    }
}
