/*
 * Shows a doorbell's recordings as three lists (dates, event-type filters and recordings), each
 * bound to view-model LiveData, with item clicks passed back to the view model. In onCreate it
 * observes loading and selection events against the fragment lifecycle, then hands the navigation
 * arguments to the view model. onCreateView builds the layout and adapters against the view
 * lifecycle, and onDestroyView detaches them. A selected recording leads to the playback screen.
 */
package com.renvotra.gold.ui.screens.doorbellRecordings.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentDoorbellRecordingListBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.utils.extensions.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel

class DoorbellRecordingListFragment : Fragment() {

    private lateinit var binding: FragmentDoorbellRecordingListBinding
    private lateinit var loadingScreenDialog: LoadingScreenDialog
    private val viewModel: DoorbellRecordingListViewModel by viewModel()
    private val args: DoorbellRecordingListFragmentArgs by navArgs()

    /**
     * Hold the adapter instances built in onCreateView; they are replaced each time the view is
     * recreated.
     */
    private var datesListAdapter: DatesListAdapter? = null
    private var eventTypesListAdapter: EventTypesListAdapter? = null
    private var recordingListAdapter: DoorbellRecordingListAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadingScreenDialog = LoadingScreenDialog.get(requireContext(), null)

        // These observers use the fragment itself as owner, so they outlive view destruction and
        // recreation and are registered once per fragment instance.
        viewModel.showLoadingLiveData.observe(this){
            loadingScreenDialog.show()
        }

        viewModel.hideLoadingLiveData.observe(this){
            loadingScreenDialog.dismiss()
        }

        viewModel.selectedRecordingLiveData.observe(this){
            // Site token and serial come from the view model's doorbell rather than from args, and
            // the selected value is passed on in its string form.
            findNavController().safeNavigate(
                DoorbellRecordingListFragmentDirections
                .actionDoorbellRecordingListFragmentToDoorbellRecordingPlaybackFragment(
                    viewModel.doorbell.siteToken,
                    viewModel.doorbell.doorbellSerial,
                    it.toString()
                ))
        }

        viewModel.setDoorbell(args.siteToken, args.doorbellSerial)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_recording_list, container, false)
        // Bound expressions in the layout follow the view lifecycle, so they stop updating once
        // the view is destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.datesList.adapter = DatesListAdapter(viewLifecycleOwner, viewModel.datesListLiveData, viewModel.selectedDateLiveData){
            viewModel.onDateItemClick(it)
        }.also { datesListAdapter = it }


        binding.filtersList.adapter = EventTypesListAdapter(viewLifecycleOwner, viewModel.eventTypesListLiveData, viewModel.selectedEventTypeLiveData){
            viewModel.onEventTypeItemClick(it)
        }.also { eventTypesListAdapter = it }

        binding.recordsList.adapter = DoorbellRecordingListAdapter(viewLifecycleOwner, viewModel.recordingListLiveData){
            viewModel.onRecordingItemClick(it)
        }.also { recordingListAdapter = it }

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding.apply {
            // The lists drop the adapters, which were built around viewLifecycleOwner, when that
            // view goes away.
            datesList.adapter = null
            filtersList.adapter = null
            recordsList.adapter = null
        }
    }
}
