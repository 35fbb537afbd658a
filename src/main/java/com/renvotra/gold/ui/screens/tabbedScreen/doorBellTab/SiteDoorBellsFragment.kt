/*
 * Runs the doorbell tab. It shows a list of doorbell streaming workers and can embed one live
 * stream as a child fragment. The shared host view model's doorbell list feeds this tab's view
 * model, and that view model's LiveData events drive the refresh spinner and the showing or hiding
 * of the single stream. Tapping a list item records its serial and navigates to a full live
 * screen, and onResume then asks the view model to reconnect that serial. Observers are registered
 * in onCreate with the fragment as owner, while the binding exists only between onCreateView and
 * onDestroyView.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.doorBellTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renvotra.R
import com.renvotra.databinding.FragmentSiteDoorbellTabBinding
import com.renvotra.gold.Models.devices.doorBell.DoorBell
import com.renvotra.gold.ui.screens.tabbedScreen.host.TabbedScreenHostFragmentDirections
import com.renvotra.gold.ui.screens.tabbedScreen.host.TabbedScreenHostViewModel
import com.renvotra.gold.utils.extensions.safeNavigate
import com.renvotra.gold.utils.streaming.DoorbellStreamingWorker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.webrtc.EglBase

class SiteDoorBellsFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    private val doorBellViewModel: SiteDoorTabViewModel by viewModel()
    private val tabbedViewModel: TabbedScreenHostViewModel by sharedViewModel()

    private val rootEglBase : EglBase by inject()

    private var mDoorbellLiveStreamingFragment: DoorbellTabLiveStreamFragment? = null

    private var _binding: FragmentSiteDoorbellTabBinding? = null
    private val binding get() = _binding!!

    private lateinit var doorbellListAdapter : DoorbellListAdapter
    private var reconnectSerial : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list reaches the tab view model only while no single stream is embedded, so updates
        // that arrive during single streaming are ignored. A null list is passed on as an empty
        // one.
        tabbedViewModel.doorbellTabListLiveData.observe(this, {
            if (mDoorbellLiveStreamingFragment == null) {
                doorBellViewModel.loadWorkerList(it ?: arrayListOf())
            }
        })

        tabbedViewModel.isRecordingBlockLiveData.observe(this, {
            doorBellViewModel.setIsRecordingBlock(it)
        })
        doorBellViewModel.showSingleStreamingLiveData.observe(this, {
            showSingleStreaming(it)
        })
        doorBellViewModel.showSwipeRefreshLiveData.observe(this, {
            binding.swipeRefresh.isRefreshing = it
        })
        doorBellViewModel.hideSingleStreamingLiveData.observe(this, {
            hideSingleStreaming()
        })

        // The adapter is built once per fragment instance, so it outlives view recreation and is
        // reattached to each new list in onCreateView.
        doorbellListAdapter = DoorbellListAdapter(this, rootEglBase, doorBellViewModel.delegateListLiveData, object : DoorbellListAdapter.DoorBellTabClickListener{
            override fun onClick(item: DoorbellStreamingWorker) {
                // The serial is kept so that onResume can reconnect this doorbell after returning
                // from the live screen.
                reconnectSerial=item.doorbell.doorbellSerial
                this@SiteDoorBellsFragment.findNavController().safeNavigate(
                    TabbedScreenHostFragmentDirections.actionSiteManagementFragmentToDoorBellLiveFragment(item.doorbell.siteToken,item.doorbell.doorbellSerial,item.doorbell.version))
            }
        })
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_site_doorbell_tab, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = doorBellViewModel
        binding.delegate = doorBellViewModel.delegate

        binding.list.adapter = doorbellListAdapter
        binding.swipeRefresh.setOnRefreshListener(this)
        doorBellViewModel.checkDoorbellName()

        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // The serial is cleared after use, so each tap causes at most one reconnect.
        reconnectSerial?.let {
            doorBellViewModel.reconnect(it)
            reconnectSerial = null
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached here to let the old list be released
        // together with the binding.
        binding.list.adapter = null
        _binding = null
    }

    private fun showSingleStreaming(doorbell: DoorBell) {
        // Removing any current stream first keeps at most one embedded child stream.
        hideSingleStreaming()
        mDoorbellLiveStreamingFragment = DoorbellTabLiveStreamFragment.newInstance(doorbell.siteToken, doorbell.doorbellSerial, doorbell.version)
        // commitNow runs the add synchronously, so the child is attached before this method
        // returns.
        childFragmentManager.beginTransaction()
            .add(R.id.singleStreamingView , mDoorbellLiveStreamingFragment!!)
            .commitNow()
    }

    private fun hideSingleStreaming(){
        if(mDoorbellLiveStreamingFragment != null) {
            childFragmentManager.beginTransaction()
                .remove(mDoorbellLiveStreamingFragment!!)
                .commitNow()
            mDoorbellLiveStreamingFragment = null
        }
    }

    override fun onRefresh() {
        doorBellViewModel.refreshDoorbell()
    }

    /**
     * Passes focus changes on to the embedded stream and does nothing when none is shown.
     */
    fun setIsFocused(value: Boolean) {
        mDoorbellLiveStreamingFragment?.setIsFocused(value)
    }
}
