/*
 * Shows the dashboard for one alarm area of a site: its PGM outputs, its recent events, its
 * doorbells and an overlay for choosing an arm state. In onCreate the fragment observes LiveData
 * from the activity-scoped and host view models and passes each change to AreaDashboardViewModel.
 * It also builds the three list adapters, once per fragment instance. onCreateView and
 * onViewCreated bind the layout and attach those adapters, onResume calls setIsCurrent, and
 * onDestroyView detaches the doorbell adapter and drops the binding. The observers are tied to the
 * fragment's lifecycle, not the view's, so they can fire while no view exists; callbacks that
 * touch the layout go through the nullable _binding.
 */
package com.renvotra.gold.ui.screens.areaDashboard.mainDashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renvotra.R
import com.renvotra.databinding.AreaDashboardFragmentBinding
import com.renvotra.databinding.delegates.AreaArmingSceneDelegate
import com.renvotra.databinding.delegates.DoorbellListItemDelegate
import com.renvotra.gold.Activities.TransparentActivity
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.DoorbellRecording
import com.renvotra.gold.modelv2.AreaWrapper
import com.renvotra.gold.modelv2.ArmState
import com.renvotra.gold.stringFormat
import com.renvotra.gold.toJSON
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.ui.screens.areaDashboard.hostDashboard.AreaDashboardHostFragmentDirections
import com.renvotra.gold.ui.screens.areaDashboard.hostDashboard.AreaDashboardHostViewModel
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.SiteControlListAdapter
import com.renvotra.gold.ui.screens.tabbedScreen.doorBellTab.DoorbellListAdapter
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.SiteEventsListAdapter
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.SiteSecurityTabViewModel
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.adapters.AnimationHandlerArmDisarm
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.adapters.ModuleAreaListAdapter
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem
import com.renvotra.gold.utils.extensions.safeNavigate
import com.renvotra.gold.utils.listeners.GenericClickListener
import com.renvotra.gold.utils.streaming.DoorbellStreamingWorker
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.panel.PNEVO
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.webrtc.EglBase

/**
 * The area is passed in through the constructor, and areaWrapper is replaced whenever the module
 * area list yields a newer wrapper for it; isShowingIndicator only controls whether the spacer
 * view is shown.
 */
class AreaDashboardFragment(
    private var areaWrapper: AreaWrapper?,
    private val site: SitesFromDbModel,
    private val isShowingIndicator: Boolean,
) : Fragment(),ModuleAreaListAdapter.SecurityTabClickListener, SwipeRefreshLayout.OnRefreshListener {

    private var _binding: AreaDashboardFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: AreaDashboardViewModel by viewModel()
    private val hostViewModel: AreaDashboardHostViewModel by viewModel()
    private val rootEglBase: EglBase by inject()

    private lateinit var eventAdapter: SiteEventsListAdapter
    private lateinit var pgmAdapter: SiteControlListAdapter
    private lateinit var doorbellListAdapter: DoorbellListAdapter


    /**
     * Both are scoped to the activity, so their state is shared with the other screens of the
     * site.
     */
    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()
    private val securityViewModel: SiteSecurityTabViewModel by sharedViewModel()

    /**
     * Rebuilt on every openArming call; closeArming acts on whichever handler was built last.
     */
    private var animationHandler: AnimationHandlerArmDisarm? = null

    /**
     * At most one delayed doorbell refresh is pending at a time; setIsCurrent cancels the previous
     * one before launching a new one.
     */
    private var doorbellRefreshJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // Both the panel PGM list and the IP module PGM list trigger the same full refresh of the
        // module PGM list.
        activityViewModel.pgmListLiveData.observe(this) {
            viewModel.refreshModulePgmList()
        }
        hostViewModel.doorbellRecordingListLiveData.observe(this) {
            viewModel.setDoorbellRecordingList(it)
        }
        activityViewModel.isUserRecordingBlockLiveData.observe(this) {
            viewModel.setIsRecordingBlock(it!!)
        }
        activityViewModel.ipModulePgmListLiveData.observe(this) {
            viewModel.refreshModulePgmList()
        }
        activityViewModel.moduleAreaListLiveData.observe(this){
            // A wrapper is stored only when the view model returns a non-null one; the delegate is
            // rebuilt only if a view currently exists.
            viewModel.getNewAreaWrapper(it!!, areaWrapper)?.let{ newWrapper->
                this.areaWrapper = newWrapper
                _binding?.delegate = viewModel.getDelegate(areaWrapper, site,this@AreaDashboardFragment)
            }
        }
        activityViewModel.lostConnection.observe(this) {
            viewModel.setLostConnection(it)
            // The lost-connection flag is always recorded, but the dashboard is rebuilt only when
            // an area is known; with a null areaWrapper the observer returns early.
            viewModel.setDashboard(areaWrapper ?: return@observe, site,activityViewModel)
        }
        viewModel.unlockConfirmationLiveData.observe(this) {
            showUnlockConfirmation(it)
        }
        viewModel.showPanicNotificationDialogLiveData.observe(this) { pushModel ->
            TransparentActivity.showPanicNotificationDialog(requireContext(), pushModel)
        }
        viewModel.showImageEventLiveData.observe(this) { data ->
            val action = AreaDashboardHostFragmentDirections.actionAreaDashboardHostFragmentToImageEventFragment(
                data.toString()
            )
            findNavController().safeNavigate(action)
        }
        viewModel.editPgmLiveData.observe(this) { pgmIndex ->
            val action = AreaDashboardHostFragmentDirections.actionAreaDashboardHostFragmentToEditPgmFragment(pgmIndex, false)
            findNavController().safeNavigate(action)
        }
        viewModel.editIpModulePgmLiveData.observe(this) { pgmIndex ->
            val action = AreaDashboardHostFragmentDirections.actionAreaDashboardHostFragmentToEditPgmFragment(pgmIndex, true)
            findNavController().safeNavigate(action)
        }
        // The first element of the pair is cast to a list of recordings without a check; the
        // second is the index to open first.
        viewModel.showDoorbellRecordingsPreviewLiveData.observe(this) { pair ->
            @Suppress("UNCHECKED_CAST")
            showDoorbellRecordingsPreview(pair.first as ArrayList<DoorbellRecording>, pair.second)
        }
        viewModel.openArming.observe(this) {
            // openArming reads binding directly, so the event is dropped while no view exists.
            if (_binding != null) openArming(it)
        }
        viewModel.closeArming.observe(this) {
            closeArming()
        }
        viewModel.showSwipeRefreshLiveData.observe(this) {
            _binding?.swipeRefresh?.isRefreshing = it
        }
        viewModel.enableSwipeRefreshLiveData.observe(this) {
            _binding?.swipeRefresh?.isEnabled = it
        }
        doorbellListAdapter =
            DoorbellListAdapter(
                lifecycleOwner = this,
                rootEglBase = rootEglBase,
                dataListLiveData = viewModel.doorbellDelegateListLiveData,
                clickListener = object :
                    DoorbellListAdapter.DoorBellTabClickListener {
                    override fun onClick(item: DoorbellStreamingWorker) {
                        val doorbell = item.doorbell
                        // Opens the live doorbell screen, identified by the doorbell's site token,
                        // serial and version.
                        val action =
                            AreaDashboardHostFragmentDirections.actionAreaDashboardHostFragmentToDoorBellLiveFragment(
                                doorbell.siteToken,
                                doorbell.doorbellSerial,
                                doorbell.version
                            )
                        findNavController().safeNavigate(action)
                    }
                }
            )
        pgmAdapter =
            SiteControlListAdapter(
                listLiveData = viewModel.modulePgmListLiveData,
                lifecycleOwner = this,
                canEdit = false,
                popupListener = null,
                clickListener = object : GenericClickListener<DataItem> {
                    override fun onClick(item: DataItem) {
                        viewModel.onPgmItemClick(item)
                    }

                    override fun onLongClick(item: DataItem) {
                        viewModel.onPgmItemLongClick(item)
                    }
                }
            )
        // Downloads are turned off, so onDownloadClick is left empty and only Event items react to
        // a tap.
        eventAdapter =
            SiteEventsListAdapter(
                lifecycleOwner = this,
                valuesLiveData = viewModel.eventValuesLiveData,
                enableDownload = false,
                eventListener = object : SiteEventsListAdapter.EventListener {
                    override fun onItemClick(item: com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.DataItem) {
                        if(item is com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.DataItem.Event)
                             viewModel.onEventItemClick(item)
                    }

                    override fun onItemLongClick(item: com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.DataItem): Boolean {
                        // Returning true consumes the long press without doing anything.
                        return true
                    }

                    override fun onDownloadClick(item: com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.DataItem) {

                    }
                }
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.area_dashboard_fragment, container, false)
        // Using the view's lifecycle lets data-bound expressions stop updating once the view is
        // destroyed, even though the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.delegate = viewModel.getDelegate(areaWrapper, site,this)
        binding.blurView.setOnClickListener {
            closeArming()
        }
        // The dashboard data is loaded only when an area exists; otherwise the layout keeps only
        // the delegate built from a null wrapper.
        areaWrapper?.let { viewModel.setDashboard(it, site,activityViewModel) }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters were created in onCreate, so after the view is recreated the same instances
        // are attached again.
        binding.pgmList.adapter = pgmAdapter
        binding.eventList.adapter = eventAdapter
        binding.doorbellList.adapter = doorbellListAdapter
        binding.addDevicesView.addedBtn.setOnClickListener {
            showAreaConfig()
        }
        binding.addDevicesView.closeBtn.setOnClickListener {
            viewModel.onCloseAddDevices(site.id, areaWrapper!!.index)
        }
        binding.swipeRefresh.apply {
            // Pull-to-refresh stays off until enableSwipeRefreshLiveData turns it on. The
            // spinner's start offset is moved 50 pixels lower while its end offset is kept.
            isEnabled = false
            setProgressViewOffset(false, progressViewStartOffset + 50, progressViewEndOffset)
        }
        binding.swipeRefresh.setOnRefreshListener(this)

        // The connection worker is handed over only if the activity already has one.
        activityViewModel.siteConnectionWorker?.let { viewModel.setWorker(it) }
    }

    private fun showAreaConfig(){
        // Without an area there is nothing to configure, so the tap is ignored.
        areaWrapper?.let {
            val action = AreaDashboardHostFragmentDirections.actionAreaDashboardHostFragmentToAreaConfigurationFragment(
                site.id,
                it.index,
                it.label
            )
            findNavController().safeNavigate(action)
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume so the doorbell adapter, the spacer and the action bar state are
        // restored after the fragment was in the background.
        setIsCurrent()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_nav)
        )
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onPause() {
        super.onPause()
        // Hides the arming overlay so it is not still open when the user comes back.
        closeArming()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is cleared while binding is still valid; after _binding is set to null, any
        // binding access throws. The pending refresh is cancelled because its MainScope is not
        // tied to this lifecycle.
        binding.doorbellList.adapter = null
        doorbellRefreshJob?.cancel()
        _binding = null
    }

    private fun showUnlockConfirmation(item: DataItem.DoorItem) {
        // The door's label goes into the title. Unlock is the positive button, Cancel the neutral
        // one, and the negative button is hidden.
        SimpleDialog(requireContext())
            .setDialogTitle(stringFormat(true, TranslationManager.getString(R.string.alert_unlock_door_title), item.door.label ))
            .setDialogMessage(TranslationManager.getString(R.string.alert_unlock_door_message))
            .setOnActionListener(object : SimpleDialog.OnActionListener {
                override fun onShow(dialog: SimpleDialog) {
                    dialog.positiveButton.text = TranslationManager.getString(R.string.Unlock)
                    dialog.neutralButton.text = TranslationManager.getString(R.string.Cancel)
                    dialog.negativeButton.visibility = View.GONE
                }

                override fun onViewClick(dialog: SimpleDialog, view: View) {
                    // Only the Unlock button starts the unlock; Cancel just dismisses the dialog.
                    if (view == dialog.positiveButton) {
                        viewModel.unlockDoor(item)
                    }
                }
            })
            .show()
    }

    private fun openArming(sceneDelegate: AreaArmingSceneDelegate) {
        val panel = areaWrapper?.area?.panel

        val isParadoxPNPanel: Boolean
        // Sleep arming is offered only when a panel exists and is not a PNEVO. For example, a null
        // panel or a PNEVO gives supportSleep = false, and any other panel type gives true.
        if (panel == null || panel is PNEVO) {
            isParadoxPNPanel = false
        } else {
            isParadoxPNPanel = true
        }

        animationHandler = AnimationHandlerArmDisarm(
            sceneRoot = binding.armButtons.armButtonsRoot,
            anchorView = binding.selectedArmState.root,
            areaArmingDelegate = sceneDelegate,
            supportSleep = isParadoxPNPanel,
            boxAnimation = false)
        // The blur view covers the dashboard, and tapping it calls closeArming, which dismisses
        // the overlay.
        binding.blurView.visibility = (View.VISIBLE)
        animationHandler?.open()
    }

    private fun closeArming() {
        // Works even when no view or no handler exists, so it can run from onPause and from
        // LiveData callbacks at any time.
        _binding?.blurView?.visibility = (View.GONE)
        animationHandler?.close()
    }



    /**
     * Public and reads binding directly, so it must only be called while the view exists. It puts
     * back the doorbell adapter that onDestroyView removed.
     */
    fun setIsCurrent(){
        binding.doorbellList.adapter = doorbellListAdapter

        binding.space.visibility = if (isShowingIndicator) View.VISIBLE else View.GONE

        activityViewModel.setActionBarType(0)
        // Refresh the doorbell list once its items had time to settle
        doorbellRefreshJob?.cancel()
        // After 2000 ms the whole doorbell list is redrawn. Cancelling the previous job first
        // means that repeated calls lead to only one redraw.
        doorbellRefreshJob = MainScope().launch {
            delay(2000L)
            doorbellListAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Arm-state taps and long presses are forwarded to the shared security view model, which keeps
     * the arming logic common with the security tab.
     */
    override fun onArmStateClick(areaWrapper: AreaWrapper, armState: ArmState?) {
        securityViewModel.onModuleAreaArmStateClick(areaWrapper, armState!!)
    }

    override fun onArmLongClick(areaWrapper: AreaWrapper, armState: ArmState?) {
        securityViewModel.onModuleAreaArmingLongClick(areaWrapper, armState!!)
    }

    /**
     * Taps on the area itself do nothing on this screen.
     */
    override fun onClick(areaWrapper: AreaWrapper) {

    }

    override fun onZoneClick(zone: ZoneListItem) {
        securityViewModel.onZoneClick(zone)
    }


    override fun onAlarmInMemoryClick(areaWrapper: AreaWrapper) {
        securityViewModel.onAlarmInMemoryClick(areaWrapper)
    }

    override fun onRefresh() {
        // Works on a copy of the current delegate list so the check below does not depend on later
        // changes to the LiveData value.
        val list = viewModel.doorbellDelegateListLiveData.value?.let{
            val list = ArrayList<DoorbellListItemDelegate>()
            list.addAll(it)
            list
        }
        // Elvis binds tighter than ==, so a null list counts as size 0. With no doorbells, the
        // spinner is stopped at once and no refresh request is made.
        if(list?.size ?: 0 == 0){
            binding.swipeRefresh.isRefreshing = false
            return
        }
        viewModel.refreshDoorbell()
    }

    /**
     * The recordings are serialized to a JSON string to pass them as a navigation argument,
     * together with the index of the recording to show first.
     */
    private fun showDoorbellRecordingsPreview(list: ArrayList<DoorbellRecording>, startIndex: Int){
        val action = AreaDashboardHostFragmentDirections.actionAreaDashboardHostFragmentToDoorbellRecordingsPreviewListFragment(
            list.toJSON().toString(),
            startIndex
        )

        findNavController().safeNavigate(action)
    }
}
