/*
 * Drives the site security tab, which shows an area grid and a zone grid under a header with an
 * arm-all animation and area/zone tabs. The fragment relays events between three activity-scoped
 * view models: activity-level LiveData triggers refreshes in the security view model, and security
 * view model events open dialogs, trigger navigation or are forwarded back to the activity.
 * Observers registered in onCreate use the fragment as owner and deliver only once it is started,
 * which comes after onCreateView has set the lateinit header and adapter fields they use.
 * onViewCreated wires the shortcut child fragment and the force-arming relay, and onDestroyView
 * undoes the view-scoped parts before the binding is cleared.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.securityTab

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renvotra.R
import com.renvotra.databinding.FragmentSiteSecurityTabBinding
import com.renvotra.gold.Dialogs.ConfirmDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.modelv2.AreaWrapper
import com.renvotra.gold.modelv2.ArmDisarmAnimationListener
import com.renvotra.gold.modelv2.ArmState
import com.renvotra.gold.modelv2.Trouble
import com.renvotra.gold.ui.dialogs.alarmInMemoryDialog.AlarmInMemoryDialogFragment
import com.renvotra.gold.ui.dialogs.alarmInMemoryDialog.model.AlarmInMemoryItem
import com.renvotra.gold.ui.dialogs.zoneBypassDialog.DataProvider
import com.renvotra.gold.ui.dialogs.zoneBypassDialog.ZoneBypassDialogFragment
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.ui.screens.areaDashboard.hostDashboard.AreaDashboardHostModel
import com.renvotra.gold.ui.screens.assignShortcut.AssignShortcutModel
import com.renvotra.gold.ui.screens.shortcuts.ShortcutFragment
import com.renvotra.gold.ui.screens.tabbedScreen.host.TabbedScreenHostFragmentDirections
import com.renvotra.gold.ui.screens.tabbedScreen.host.TabbedScreenHostViewModel
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.adapters.AnimationHandlerHeader
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.adapters.CustomTabsHandler
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.adapters.ModuleAreaListAdapter
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.SecurityZoneListAdapter
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem
import com.renvotra.gold.uiUtils.customViews.NoScrollGridLayoutManager
import com.renvotra.gold.utils.extensions.safeNavigate
import com.renvotra.gold.utils.listeners.GenericClickListener
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.V5Site
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

/**
 * Implements the refresh listener so the fragment can attach itself to the swipe layout only while
 * a retry is offered.
 */
class SiteSecurityTabFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the view binding from onCreateView until onDestroyView; it is null outside that
     * window.
     */
    private var _binding: FragmentSiteSecurityTabBinding? = null

    /**
     * Throws a NullPointerException if used before the view exists or after it is destroyed.
     */
    private val binding get() = _binding!!

    /**
     * Obtained through Koin's sharedViewModel, so these instances are scoped to the host activity
     * and shared with other fragments that request them there.
     */
    internal val securityViewModel by sharedViewModel<SiteSecurityTabViewModel>()
    internal val activityViewModel by sharedViewModel<SiteManagementActivityViewModel>()
    private val tabHostViewModel by sharedViewModel<TabbedScreenHostViewModel>()

    /**
     * Set in onCreateView and replaced each time the view is recreated.
     */
    private lateinit var headerAnimation: AnimationHandlerHeader
    private lateinit var headerHandler: CustomTabsHandler

    private lateinit var moduleAreaListAdapter: ModuleAreaListAdapter
    private lateinit var moduleZoneListAdapter: SecurityZoneListAdapter

    companion object {
        /**
         * 30 divides evenly by 5 and 6, so large zones take 6 spans and fit 5 per row, while small
         * zones take 5 spans and fit 6 per row.
         */
        const val ZONE_SPAN_COUNT = 30
        /**
         * View type ids that the zone span lookup expects from
         * moduleZoneListAdapter.getItemViewType.
         */
        const val CATEGORY_TYPE = 0
        const val LARGE_ZONE_TYPE = 1
        const val SMALL_ZONE_TYPE = 2
    }

    /**
     * -------------------------------------------------------------------------------
     * Lifecycle
     * -------------------------------------------------------------------------------
     */

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity-level changes are turned into refreshes of the security view model's derived
        // lists and states.
        activityViewModel.apply {
            moduleAreaListLiveData.observe(this@SiteSecurityTabFragment) { onModuleAreaListChange() }
            lostConnection.observe(this@SiteSecurityTabFragment) { onConnectionChange(it) }
            showShimmer.observe(this@SiteSecurityTabFragment) { shimmerEnabled ->
                securityViewModel.onShimmerStateChange(shimmerEnabled)
            }
            moduleZoneListLiveData.observe(this@SiteSecurityTabFragment) { onModuleZoneListChange() }
            installerDetailsLiveData.observe(this@SiteSecurityTabFragment) { installerData ->
                securityViewModel.setInstallerData(installerData)
            }
        }

        securityViewModel.apply {
            showZoneBypassDialogLiveData.observe(this@SiteSecurityTabFragment) { zoneAreaItem ->
                showZoneBypassDialog(zoneAreaItem)
            }
            // The arm-all header toggles only while connected and not loading, and each toggle
            // gives haptic feedback.
            showAllArming.observe(this@SiteSecurityTabFragment) {
                val lostConnection = activityViewModel.lostConnection.value ?: false
                val isShimmer = activityViewModel.showShimmer.value ?: false

                if (!lostConnection && !isShimmer) {
                    headerAnimation.toggle()
                    performClickVibration(binding.header.armAllButton)
                }

                // Because && binds tighter than ||, a lost connection closes the header even when
                // it is already closed, while shimmer alone closes it only if it is open.
                if (lostConnection || isShimmer && headerAnimation.isOpen) {
                    headerAnimation.close()
                }
            }
            tabChangedLive.observe(this@SiteSecurityTabFragment) { state ->
                headerHandler.onTabStateChange(state)
                // With more than one area, a tab change collapses the arm-all header.
                if (moduleAreaListAdapter.itemCount > 1) {
                    headerAnimation.close()
                }
                //change zone list
                if (state != CustomTabsHandler.CustomTabState.AREA_SELECTED) {
                    moduleZoneListAdapter.displayType = state
                }
            }
            showSiteMenu.observe(this@SiteSecurityTabFragment) { showSiteMenu() }
            showAreaDashboardLiveData.observe(this@SiteSecurityTabFragment) { showAreaDashboard(it) }
            showAlarmInMemoryDialogLiveData.observe(this@SiteSecurityTabFragment) {
                showAlarmInMemoryDialog(it)
            }
            // Loading events are posted to the activity view model, which owns the loading dialog.
            showLoadingLiveData.observe(this@SiteSecurityTabFragment) {
                activityViewModel.showLoadingDialogLiveData.postValue(it)
            }
            hideLoadingLiveData.observe(this@SiteSecurityTabFragment) {
                activityViewModel.hideLoadingDialogLiveData.postValue(it)
            }
            resetPushCounterForShortCutBadge(requireContext())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_site_security_tab, container, false
        )
        // Using the view lifecycle stops bound LiveData from updating the layout after the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = securityViewModel

        // The listener passes the state picked in the header animation to the all-areas arming
        // action.
        headerAnimation = AnimationHandlerHeader(
            binding.header.animation as ViewGroup,
            binding.header.armAllButton,
            binding.header.selectAllText,
            binding.header.bgClickArea,
            true,
            object : ArmDisarmAnimationListener {
                override fun onNewState(state: ArmState) {
                    securityViewModel.onModuleAllAreaStateClick(armState = state)
                }
            }
        )

        headerHandler = CustomTabsHandler(
            binding.header.areasTabText,
            binding.header.areasTabLine,
            binding.header.zonesTabText,
            binding.header.zonesTabLine
        )

        // Applies the current tab state to the new header views straight away, so a recreated view
        // does not wait for the observer.
        securityViewModel.tabChangedLive.value?.let { headerHandler.onTabStateChange(it) }

        // The site token is read once, when the view is created; list contents come from the
        // security view model's LiveData, observed with the view lifecycle.
        moduleAreaListAdapter = ModuleAreaListAdapter(
            areaListLiveData = securityViewModel.moduleAreaListLiveData,
            zoneListLiveData = securityViewModel.moduleZoneListForAreaListLiveData,
            supportsSleep = securityViewModel.supportsSleepLiveData,
            boxArmingAnimation = securityViewModel.boxArmingAnimationLiveData,
            siteToken = securityViewModel.getSiteToken(activityViewModel.siteId),
            shimmer = activityViewModel.showShimmer,
            lostConnection = activityViewModel.lostConnection,
            lifecycleOwner = viewLifecycleOwner,
            root = binding.root as ViewGroup,
            clickListener = object : ModuleAreaListAdapter.SecurityTabClickListener {
                /*onClick*/
                override fun onClick(area: AreaWrapper) {
                    Timber.d("Navigate to zone config ${area.areaLabel} ${area.index}")
                    securityViewModel.onAreaClick(area)
                }

                /*arm state click*/
                override fun onArmStateClick(area: AreaWrapper, newState: ArmState?) {
                    Timber.d("Shared ViewModel new status")
                    // The !! throws if the adapter reports a null state.
                    securityViewModel.onModuleAreaArmStateClick(
                        area,
                        newState!!
                    )
                }

                /*arm long click*/
                override fun onArmLongClick(area: AreaWrapper, newState: ArmState?) {
                    securityViewModel.onModuleAreaArmingLongClick(area, newState!!)
                }

                override fun onZoneClick(zone: ZoneListItem) {
                    showZoneBypassDialog(zone)
                }

                override fun onAlarmInMemoryClick(areaWrapper: AreaWrapper) {
                    securityViewModel.onAlarmInMemoryClick(areaWrapper)
                }
            }
        )

        binding.areasList.apply {
            adapter = moduleAreaListAdapter
        }

        // Both span lookups read their adapter only during layout, by which time the zone adapter
        // has been assigned below.
        binding.areasList.layoutManager = getAreaListLayoutManager()
        binding.zonesList.layoutManager = getZoneListLayoutManager()

        moduleZoneListAdapter = SecurityZoneListAdapter(
            itemListLiveData = securityViewModel.moduleZoneListLiveData,
            shimmerLiveData = activityViewModel.showShimmer,
            lostConnectionLiveData = activityViewModel.lostConnection,
            lifecycleOwner = viewLifecycleOwner,
            clickListener = object : GenericClickListener<ZoneListItem> {
                override fun onClick(item: ZoneListItem) {
                    // A null connection value also blocks the click, because only an explicit
                    // false passes the check, and so does an item that is still shimmering.
                    if (activityViewModel.lostConnection.value == false && !item.shimmer) {
                        showZoneBypassDialog(item)
                    }
                }
            }
        )

        binding.zonesList.apply {
            adapter = moduleZoneListAdapter
        }

        // Keeps the header's sleep option in step with whether the site supports sleep arming.
        securityViewModel.supportsSleepLiveData.observe(viewLifecycleOwner) {
            headerAnimation.sleepSupported = it
        }

        // The worker is handed over only when one exists; without it showZoneBypassDialog does
        // nothing.
        activityViewModel.siteConnectionWorker?.let {
            securityViewModel.setWorker(it)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (childFragmentManager.findFragmentById(R.id.shortcut_frag) as ShortcutFragment).apply {
            setOverlayView(binding.securityContainer)
            setScrollView(binding.scrollView)
            showAssignShortcutListener = { assignShortcutModel ->
                showAssignShortcut(assignShortcutModel = assignShortcutModel)
            }
            showDoorbellListener = { serial ->
                showDoorbell(serial = serial)
            }
        }

        // Sets up swipe refresh for the current connection state, since the observer registered in
        // onCreate fires only after the fragment is started.
        onConnectionChange(activityViewModel.lostConnection.value ?: false)

        // Force-arming is a round trip: the security view model asks for the dialog through the
        // activity view model, and the user's choice comes back to doForceArming.
        securityViewModel.showArmingBypassLiveData.observe(viewLifecycleOwner) {
            activityViewModel.showForceArmingDialogLiveData.postValue(it)
        }

        activityViewModel.onForceArmingSelectedLiveData.observe(viewLifecycleOwner) {
            securityViewModel.doForceArming(it.areaList, it.armState, it.bypass, it.skipExitDelay)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapters lets the RecyclerViews release them before the binding is
        // dropped.
        binding.areasList.adapter = null
        binding.zonesList.adapter = null
        // Observers tied to the view lifecycle are removed explicitly before the binding reference
        // is cleared last.
        securityViewModel.showArmingBypassLiveData.removeObservers(viewLifecycleOwner)
        activityViewModel.onForceArmingSelectedLiveData.removeObservers(viewLifecycleOwner)
        _binding = null
    }

    /**
     * Parses the site's stored JSON to count doorbell modules. With none it does nothing. With
     * exactly one it switches the host to tab index 1. With two or more it navigates to the live
     * doorbell screen with the site token (an empty string when missing), the serial and 1.
     */
    private fun showDoorbell(serial: String) {
        val site = BasicConvertibleObject.fromJSON(
            activityViewModel.siteConnectionWorker?.site?.siteSwanData,
            V5Site::class.java
        )
        val doorbellModules = site?.moduleList?.count { it.isDoorbellModule } ?: 0
        if (doorbellModules == 0) return
        if (doorbellModules == 1) {
            tabHostViewModel.setCurrentTab(1)
        } else {
            findNavController().safeNavigate(
                TabbedScreenHostFragmentDirections.actionSiteManagementFragmentToDoorBellLiveFragment(
                    securityViewModel.siteConnectionWorker?.site?.siteToken
                        ?: "", serial, 1
                )
            )
        }
    }

    /**
     * Passes the shortcut model to the assign-shortcut screen as a navigation argument.
     */
    private fun showAssignShortcut(assignShortcutModel: AssignShortcutModel) {
        findNavController().safeNavigate(
            TabbedScreenHostFragmentDirections.actionSiteManagementFragmentToAssignShortcutFragment(
                data = assignShortcutModel
            )
        )
    }

    /**
     * The resume, pause and stop callbacks are forwarded to the security view model.
     */
    override fun onResume() {
        super.onResume()
        securityViewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        securityViewModel.onPause()
    }

    override fun onStop() {
        super.onStop()
        securityViewModel.onStop()
    }

    /**
     * Example: a category row takes all 30 spans, a large zone 30 / 5 = 6, and a small zone 30 / 6
     * = 5. Unknown types fall back to full width.
     */
    private fun getZoneListLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, ZONE_SPAN_COUNT, RecyclerView.VERTICAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (moduleZoneListAdapter.getItemViewType(position)) {
                        CATEGORY_TYPE -> ZONE_SPAN_COUNT
                        LARGE_ZONE_TYPE -> ZONE_SPAN_COUNT / 5
                        SMALL_ZONE_TYPE -> ZONE_SPAN_COUNT / 6
                        else -> ZONE_SPAN_COUNT
                    }
                }
            }
        }
    }

    /**
     * Two-column grid whose cell width depends on the total item count, not on the position.
     */
    private fun getAreaListLayoutManager(): RecyclerView.LayoutManager {
        return NoScrollGridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Full-width cells while the list is small, half-width cells otherwise
                    val singleItem = 2
                    val smallItem = 1
                    // itemCount is read on every layout, so once the list crosses the threshold
                    // every cell switches width together.
                    return if (moduleAreaListAdapter.itemCount <= ModuleAreaListAdapter.LARGE_CELL_THRESHOLD) singleItem else smallItem
                }
            }
        }
    }

    /**
     * Activity-level list changes make the security view model rebuild its derived area and zone
     * lists.
     */
    private fun onModuleAreaListChange() {
        securityViewModel.refreshModuleAreaList()
    }

    private fun onModuleZoneListChange() {
        securityViewModel.refreshModuleZoneList()
    }

    /**
     * Does nothing without a site connection worker. Otherwise the dialog gets a provider that is
     * evaluated lazily and is shown synchronously with showNow.
     */
    private fun showZoneBypassDialog(item: ZoneListItem) {
        if (securityViewModel.siteConnectionWorker == null) return
        ZoneBypassDialogFragment.newInstance(object : DataProvider {
            override fun getZone(): ZoneListItem {
                return item
            }

            override fun getTrouble(): List<Trouble>? {
                // Returns null while no trouble list is loaded. A zone without a module zone
                // matches no trouble, so the result is then an empty list.
                return activityViewModel.troubleListLiveData.value?.filter { item.moduleZone != null && it.index == item.moduleZone?.index() }
            }

            override fun getSiteConnectionWorker(): SiteConnectionWorker {
                // Relies on the worker still being non-null when the dialog calls this.
                return securityViewModel.siteConnectionWorker!!
            }
        }).showNow(parentFragmentManager, ZoneBypassDialogFragment::class.java.name)
    }

    /**
     * Pull to refresh
     */
    override fun onRefresh() {
        // Acts only while a retry is offered, and hides the spinner at once rather than waiting
        // for the retry result.
        if (activityViewModel.errorConnectionDelegate.showRetryBtn) {
            activityViewModel.errorConnectionDelegate.onRetryClick()
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun onConnectionChange(isLostConnection: Boolean) {
        // Pull-to-refresh is enabled, and this fragment is its listener, only when a retry is
        // offered and the connection is lost; otherwise the listener is removed.
        binding.swipeRefresh.isEnabled =
            activityViewModel.errorConnectionDelegate.showRetryBtn && isLostConnection
        binding.swipeRefresh.setOnRefreshListener(
            if (activityViewModel.errorConnectionDelegate.showRetryBtn && isLostConnection) this else null
        )
    }

    private fun showSiteMenu() {
        // Navigation is skipped when the site id is null.
        securityViewModel.getSiteId()?.let {
            findNavController().safeNavigate(
                TabbedScreenHostFragmentDirections.actionSiteManagementFragmentToSiteMenuFragment(
                    it
                )
            )
        }
    }

    private fun showAreaDashboard(model: AreaDashboardHostModel) {
        findNavController().safeNavigate(
            TabbedScreenHostFragmentDirections.actionSiteManagementFragmentToAreaDashboardHostFragment(
                model
            )
        )
    }

    private fun showAlarmInMemoryDialog(alarmInMemoryList: List<AlarmInMemoryItem>) {
        // Positions outside the list fall back to the interface's default icon and to empty
        // strings. The positive button clears the alarm memory, and the dialog is shown on the
        // child fragment manager.
        AlarmInMemoryDialogFragment.newInstance(object : com.renvotra.gold.ui.dialogs.alarmInMemoryDialog.DataProvider {
            override val count get() = alarmInMemoryList.size
            override fun getIcon(position: Int): Int {
                return alarmInMemoryList.getOrNull(position)?.iconResId ?: super.getIcon(position)
            }
            override fun getTitle(position: Int): String {
                return alarmInMemoryList.getOrNull(position)?.title ?: ""
            }
            override fun getDescription(position: Int): String {
                return alarmInMemoryList.getOrNull(position)?.description ?: ""
            }
            override fun getDate(position: Int): String {
                return alarmInMemoryList.getOrNull(position)?.date ?: ""
            }
            override fun onPositiveClick() {
                securityViewModel.clearAlarmInMemory()
            }
        }).show(childFragmentManager, AlarmInMemoryDialogFragment::class.java.name)
    }

    /**
     * Offers a retry that dismisses the dialog and clears the alarm memory again, and a cancel
     * that only dismisses.
     */
    private fun showClearAlarmInMemoryFailedDialog() {
        ConfirmDialog(
            context = requireContext(),
            text = TranslationManager.getString(R.string.fail_to_complete)
        ).apply {
            setPositiveButton(TranslationManager.getString(R.string.retry)).setOnClickListener {
                dismiss()
                securityViewModel.clearAlarmInMemory()
            }
            setNegativeButton(TranslationManager.getString(R.string.Cancel))
                .setOnClickListener {
                    dismiss()
                }
            show()
        }
    }

    private fun performClickVibration(view: View) {
        // Haptic feedback is enabled just for this call and then disabled, so the view's own touch
        // feedback stays off.
        view.isHapticFeedbackEnabled = true
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        view.isHapticFeedbackEnabled = false
    }

}
