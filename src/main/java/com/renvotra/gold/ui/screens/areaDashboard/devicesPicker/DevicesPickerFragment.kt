/*
 * Reads its DevicePickerModel from the navigation arguments, hands it to the ViewModel in onCreate
 * and renders what the ViewModel publishes. The adapter reports each check-box change through the
 * SelectedDevicesListener interface. The fragment then passes the adapter's current selection to
 * the ViewModel.
 */
package com.renvotra.gold.ui.screens.areaDashboard.devicesPicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentDevicesPickerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lists the devices of one category (doorbells, outputs or doors) with a check box each; every
 * change is applied to the area dashboard at once.
 */
class DevicesPickerFragment : Fragment(), DevicesPickerAdapter.SelectedDevicesListener {
    private val viewModel: DevicesPickerViewModel by viewModel()
    private val args: DevicesPickerFragmentArgs by navArgs()

    private var _binding: FragmentDevicesPickerBinding? = null
    private val binding get() = _binding!!

    private val adapter = DevicesPickerAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setModel ignores the argument once the ViewModel already holds a model, so a rebuilt
        // fragment keeps the list the ViewModel has.
        viewModel.setModel(args.model)
        viewModel.pickerModelLiveData.observe(this) {
            // The screen title follows the picker model, so an update pushed from the dashboard
            // can also change it.
            requireActivity().title = it.title
            adapter.updateAdapter(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_devices_picker, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onSelectedItemChange() {
        viewModel.onSelectedDevicesChange(adapter.getSelectedDevices())
    }
}
