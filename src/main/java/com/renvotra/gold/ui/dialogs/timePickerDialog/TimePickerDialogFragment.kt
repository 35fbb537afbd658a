/*
 * Shows a dialog with hour, minute and second pickers. Each picker column is driven by a number
 * picker delegate held in a view model that Koin provides. newInstance puts the title and any
 * starting values in the arguments and keeps the listener in a field. onViewCreated copies the
 * values that are present into the delegates and hides each column whose key is missing. Confirm
 * clicks and value changes all reach the listener through postValues, whose last argument tells a
 * confirmed time from an in-progress change.
 */
package com.renvotra.gold.ui.dialogs.timePickerDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.DialogFragment
import com.renvotra.R
import com.renvotra.databinding.DialogTimePickerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class TimePickerDialogFragment: DialogFragment() {

    private val viewModel by viewModel<TimePickerDialogViewModel>()

    /**
     * Set only by newInstance and kept outside the arguments bundle. On a confirm, returning true
     * keeps the dialog open and returning false dismisses it; for in-progress changes the return
     * value is ignored.
     */
    private var completionListener: ((dialog: TimePickerDialogFragment,
                                      hour: Int,
                                      minute: Int,
                                      second: Int,
                                      positiveClick: Boolean) -> Boolean)? = null

    private lateinit var binding: DialogTimePickerBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme)
        // Recreated by the system (rotation, process restore) it has lost its listener: a time
        // picked now would go nowhere.
        if (savedInstanceState != null && completionListener == null) dismiss()

        // On confirm the current values go out with positiveClick true; a listener returning
        // false, or no listener at all, dismisses the dialog, while true leaves it open, for
        // example so an unwanted time can be rejected.
        viewModel.editingEndedLiveData.observe(this) {
            if (!postValues(true)) {
                dismiss()
            }
        }
        // Cancel dismisses without calling the listener.
        viewModel.editingCancelLiveData.observe(this) {
            dismiss()
        }

        // The same callback is registered on all three delegates: when the picker value property
        // changes, the three current values are forwarded with positiveClick false, but only while
        // timerUpdatesEnabled is true.
        viewModel.hourPickerDelegate.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (PROPERTY_VALUE == propertyId && viewModel.timerUpdatesEnabled) postValues(false)
            }
        })

        viewModel.minutePickerDelegate.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {

            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (PROPERTY_VALUE == propertyId && viewModel.timerUpdatesEnabled) postValues(false)
            }
        })

        viewModel.secondPickerDelegate.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {

            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (PROPERTY_VALUE == propertyId && viewModel.timerUpdatesEnabled) postValues(false)
            }
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_time_picker, container, false)
        binding.viewModel = viewModel
        // Lets LiveData used by the layout's bindings follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // newInstance only puts a number key when its value is non-null, so containsKey tells
        // which columns were requested. A hidden column still has its delegate, and postValues
        // still reports that delegate's current value.
        arguments?.let {
            binding.titleView.text = it.getString(PARAM_TITLE)


            if (it.containsKey(PARAM_HOUR)) {
                // This overwrites any value given earlier through setHour; the same holds for
                // minute and second below.
                viewModel.hourPickerDelegate.value = it.getInt(PARAM_HOUR)
            } else {
                binding.hourPicker.root.visibility = View.GONE
            }

            if (it.containsKey(PARAM_MINUTE)) {
                viewModel.minutePickerDelegate.value = it.getInt(PARAM_MINUTE)
            } else {
                binding.minutePicker.root.visibility = View.GONE
            }

            if (it.containsKey(PARAM_SECOND)) {
                viewModel.secondPickerDelegate.value = it.getInt(PARAM_SECOND)
            } else {
                binding.secondPicker.root.visibility = View.GONE
            }
        }
    }


    /**
     * Posts updated values to listener
     */
    private fun postValues(isSet: Boolean): Boolean {
        // With no listener the result is false, which on a confirm means the dialog dismisses.
        return completionListener?.invoke(
            this,
            viewModel.hourPickerDelegate.value,
            viewModel.minutePickerDelegate.value,
            viewModel.secondPickerDelegate.value,
            isSet
        ) ?: false
    }


    /**
     * These setters write straight to the view model, so like any Fragment view model access they
     * need the fragment attached.
     */
    fun setHourEnabled(value: Boolean) {
        viewModel.hourPickerDelegate.enabled = value
    }


    fun setMinuteEnabled(value: Boolean) {
        viewModel.minutePickerDelegate.enabled = value
    }


    fun setSecondEnabled(value: Boolean) {
        viewModel.secondPickerDelegate.enabled = value
    }


    fun setHour(value: Int) {
        viewModel.hourPickerDelegate.value = value
    }


    fun setMinute(value: Int) {
        viewModel.minutePickerDelegate.value = value
    }


    fun setSecond(value: Int) {
        viewModel.secondPickerDelegate.value = value
    }


    fun setTimerUpdatesEnabled(value: Boolean) {
        viewModel.timerUpdatesEnabled = value
    }


    /**
     * Minimum and maximum are stored as given; nothing here checks that min is at most max.
     */
    fun setHourLimits(min: Int, max: Int) {
        viewModel.hourPickerDelegate.apply {
            minValue = min
            maxValue = max
        }
    }


    fun setMinuteLimits(min: Int, max: Int) {
        viewModel.minutePickerDelegate.apply {
            minValue = min
            maxValue = max
        }
    }


    fun setSecondLimits(min: Int, max: Int) {
        viewModel.secondPickerDelegate.apply {
            minValue = min
            maxValue = max
        }
    }


    companion object {
        const val PARAM_TITLE = "title"
        const val PARAM_HOUR = "hour"
        const val PARAM_MINUTE = "minute"
        const val PARAM_SECOND = "second"

        // Data binding id of the picker property whose changes are forwarded to the listener
        private const val PROPERTY_VALUE = 649

        /**
         * Example: newInstance(hour = 1, minute = 30) gives arguments with a null title, hour 1
         * and minute 30, and no second key, so the second column is hidden.
         */
        fun newInstance(
            title: String? = null,
            hour: Int? = null,
            minute: Int? = null,
            second: Int? = null,
            listener: ((
                dialog: TimePickerDialogFragment,
                hour: Int,
                minute: Int,
                second: Int,
                positiveClick: Boolean
            ) -> Boolean)? = null
        ): TimePickerDialogFragment {
            return TimePickerDialogFragment().apply {
                arguments = bundleOf().apply {
                    putString(PARAM_TITLE, title)

                    hour?.let {
                        putInt(PARAM_HOUR, it)
                    }
                    minute?.let {
                        putInt(PARAM_MINUTE, it)
                    }
                    second?.let {
                        putInt(PARAM_SECOND, it)
                    }
                }
                // Assigned directly on the instance, so a dialog rebuilt from its arguments alone
                // comes back without it.
                completionListener = listener
            }
        }
    }
}
