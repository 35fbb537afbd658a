/*
 * A bottom sheet that lays out filter items in a FlowLayout and passes taps and dismissal to a
 * Koin-provided view model. onCreate hands over the provider and observes two LiveData streams.
 * Each new filtered list replaces the FlowLayout's data provider, which inflates and binds one
 * item view per position when asked. A dismiss event from the view model closes the sheet, and
 * every dismissal is reported back through onDismiss.
 */
package com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvotra.R
import com.renvotra.databinding.DialogEventsFilterPickerBottomSheetBinding
import com.renvotra.databinding.DialogEventsFilterPickerBottomSheetListItemBinding
import com.renvotra.gold.customs.FlowLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventsFilterPickerBottomSheet(private val dataProvider: DataProvider? = null) : BottomSheetDialogFragment() {

    /**
     * Resolved lazily by Koin on first access, which here is in onCreate.
     */
    internal val viewModel: EventsFilterPickerBottomSheetViewModel by viewModel()

    /**
     * Assigned in onCreateView. The list observer reads it, and LiveData delivers only once the
     * fragment is started, which is after the view exists.
     */
    lateinit var binding: DialogEventsFilterPickerBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CompactDialogThemeNoMargin)
        // Recreated by the system (rotation, process restore) it has lost its provider: a choice
        // made now would go nowhere.
        if (savedInstanceState != null && dataProvider == null) dismiss()
        // After a recreation without a provider, the view model gets none and the sheet is already
        // being dismissed.
        dataProvider?.let { viewModel.setDataProvider(it) }

        viewModel.dismissDialogLiveData.observe(this, Observer<Boolean> {
            dismiss()
        })

        // Each emission swaps in a new FlowLayout provider that captures that list, so positions
        // always refer to the latest filtered list.
        viewModel.filteredDataListLiveData.observe(this, { filteredDataList ->
            binding.flowLayoutView.dataProvider = (
                    object : FlowLayout.DataProvider {
                        override fun getCount(): Int {
                            return filteredDataList.size
                        }

                        override fun getView(position: Int): View {
                            val item = filteredDataList[position]

                            // The flow layout is passed only for layout parameters. The view is
                            // returned unattached.
                            val itemBinding: DialogEventsFilterPickerBottomSheetListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_events_filter_picker_bottom_sheet_list_item, binding.flowLayoutView, false)
                            itemBinding.item = item
                            // The clicked DataItem itself is sent, not its position, so the view
                            // model does not depend on how the list is filtered.
                            itemBinding.root.setOnClickListener {
                                viewModel.onClick(item)
                            }
                            return itemBinding.root
                        }
                    }
            )
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_events_filter_picker_bottom_sheet,
                container,
                false)
        // The lifecycle owner lets LiveData used in the layout update the views, and only while
        // the view exists.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Runs for any way the sheet closes, including the view model's own dismiss event, so the view
     * model learns of every close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.onDismiss()
    }
}
