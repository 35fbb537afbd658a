/*
 * Hosts a site's tabbed screen: a ViewPager2 filled by ViewPagerAdapter and driven by a bottom
 * navigation bar, with swiping turned off so pages change only through code. onCreate forwards
 * site data from the activity-shared SiteManagementActivityViewModel into the shared
 * TabbedScreenHostViewModel, and turns that view model's events into navigation. The chosen page
 * index lives in dataViewModel.tabPosition. It is restored in onCreateView and onResume and
 * written back on each tab change. The options menu is rebuilt on every tab change and shows
 * either a doorbell config action or site and troubles action views.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationBarView
import com.renvotra.R
import com.renvotra.databinding.TabbedScreenHostFragmentBinding
import com.renvotra.databinding.ViewMenuOptionTroublesBinding
import com.renvotra.databinding.ViewSiteMenuBinding
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigModel
import com.renvotra.gold.ui.screens.forceIp.ForceIpModel
import com.renvotra.gold.ui.screens.tabbedScreen.doorBellTab.SiteDoorBellsFragment
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.SiteEventsFragment
import com.renvotra.gold.utils.extensions.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TabbedScreenHostFragment : Fragment() {

    companion object {
        const val SECURITY_TAB_POSITION = 0
        const val CAMERA_TAB_POSITION = 1
        /**
         * Shares index 1 with CAMERA_TAB_POSITION because onCreateView removes either the camera
         * or the doorbell item, so whichever remains sits at index 1; these indices are used both
         * as pager positions and as menu indices in getItem.
         */
        const val DOORBELL_TAB_POSITION = 1
        const val CONTROL_TAB_POSITION = 2
        const val EVENTS_TAB_POSITION = 3
    }

    private val tabbedViewModel: TabbedScreenHostViewModel by
    sharedViewModel()

    private val dataViewModel: SiteManagementActivityViewModel by sharedViewModel()
    private val args: TabbedScreenHostFragmentArgs by navArgs()

    private var _binding: TabbedScreenHostFragmentBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var pagerAdapter: ViewPagerAdapter
    /**
     * Action-view bindings built in onCreateOptionsMenu and cleared in onDestroyOptionsMenu.
     */
    private var mMainMenuOptionBinding: ViewSiteMenuBinding? = null
    private var mTroublesMenuOptionBinding: ViewMenuOptionTroublesBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The site may be null when there is no siteConnectionWorker, and it is passed through as
        // null.
        tabbedViewModel.init(dataViewModel.siteConnectionWorker?.site)
        // These observers use the fragment itself as owner, so they outlive view recreation and
        // last until onDestroy.
        dataViewModel.showBillingPlansLiveData.observe(this) {
            showSitePlans()
        }
        // An empty token is sent when there is no site, and a null list emission throws on the !!
        // below.
        dataViewModel.doorbellListLiveData.observe(this) { doorbellList ->
            tabbedViewModel.loadDoorbellList(
                dataViewModel.siteConnectionWorker?.site?.siteToken ?: "",
                doorbellList!!
            )
        }

        dataViewModel.isUserRecordingBlockLiveData.observe(this) {
            tabbedViewModel.updateIsUserRecordingBlock(it!!)
        }

        dataViewModel.forceIPLiveData.observe(this) {
            tabbedViewModel.onForceIPUpgrade(it)
        }

        dataViewModel.fullScreenMode.observe(this) {
            // Full-screen mode hides the tab host; leaving it shows the host again.
            tabbedViewModel.tabHostVisibleLiveData.value = !it
        }

        dataViewModel.troubleListLiveData.observe(this) {
            tabbedViewModel.updateTroubles(it)
        }
        // Besides storing the master flag, any emission also turns on the crown and the connection
        // bar.
        dataViewModel.isMasterLiveData.observe(this) {
            tabbedViewModel.setIsMasterUser(it)
            dataViewModel.setShowCrown(true)
            dataViewModel.connectionBarDelegate.showConnectionBar = true
        }

        tabbedViewModel.updateEventIconLiveData.observe(this) {
            updateEventTabIcon()
        }

        tabbedViewModel.showForceIPLiveData.observe(this) {
            showForceIpUpgrade(it)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.tabbed_screen_host_fragment, container, false)
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewModel = tabbedViewModel


        // With cameras the doorbell item is dropped; otherwise the camera item is dropped, and
        // doorbell and events stay disabled on static-IP-only sites.
        if (dataViewModel.hasCameras) {
            binding.navigation.menu.removeItem(R.id.doorbell_tab)
        } else {
            binding.navigation.menu.removeItem(R.id.camera_tab)
            binding.navigation.menu.findItem(R.id.doorbell_tab).isEnabled =
                !tabbedViewModel.isStaticIpOnlySite()
            binding.navigation.menu.findItem(R.id.events_tab).isEnabled =
                !tabbedViewModel.isStaticIpOnlySite()
        }


        // A null tint list makes the navigation icons draw in their own colors, which matters
        // because updateEventTabIcon swaps the events icon.
        binding.navigation.itemIconTintList = null
        // Moves the pager without animation, then stores the new index and refreshes the menu,
        // title, connection message and events icon; returning true marks the item as selected.
        binding.navigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.camera_tab -> binding.tabbedHost.setCurrentItem(CAMERA_TAB_POSITION, false)
                R.id.control_tab -> binding.tabbedHost.setCurrentItem(CONTROL_TAB_POSITION, false)
                R.id.doorbell_tab -> binding.tabbedHost.setCurrentItem(DOORBELL_TAB_POSITION, false)
                R.id.events_tab -> binding.tabbedHost.setCurrentItem(EVENTS_TAB_POSITION, false)
                R.id.security_tab -> binding.tabbedHost.setCurrentItem(SECURITY_TAB_POSITION, false)
            }
            dataViewModel.tabPosition = binding.tabbedHost.currentItem
            requireActivity().invalidateOptionsMenu()
            updateTitle()
            updateLostConnection()
            updateEventTabIcon()
            true
        }
        binding.navigation.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        // The adapter receives hasCameras and hasDoorbell, the same flags that decide which menu
        // items survive above.
        pagerAdapter = ViewPagerAdapter(
            this,
            args.siteId,
            dataViewModel.hasCameras,
            dataViewModel.hasDoorbell
        )
        binding.tabbedHost.adapter = pagerAdapter
        binding.tabbedHost.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Keeps the bar's checked item in step with the page. It tells the doorbell page
            // whether it is focused, resets the action bar type when leaving the doorbell index,
            // and refreshes the last seen push on the events page.
            override fun onPageSelected(position: Int) {
                binding.navigation.menu.getItem(position).isChecked = true
                val fragment = pagerAdapter.getExistingFragment(DOORBELL_TAB_POSITION)
                (fragment as? SiteDoorBellsFragment)?.setIsFocused(position == DOORBELL_TAB_POSITION)
                if (position != DOORBELL_TAB_POSITION) dataViewModel.setActionBarType(
                    0)
                if (position == EVENTS_TAB_POSITION) {
                    // Looked up among child fragments. If the events page is not there yet, the
                    // call is skipped.
                    val eventFragment =
                        childFragmentManager.fragments.firstOrNull { fragment -> fragment is SiteEventsFragment } as? SiteEventsFragment
                    eventFragment?.updateLastSeenPush()
                }
            }
        })
        binding.tabbedHost.isUserInputEnabled = false
        binding.navigation.selectedItemId = tabbedViewModel.getNavStartId(dataViewModel.tabPosition)
        binding.tabbedHost.setCurrentItem(dataViewModel.tabPosition, false)
        // Keeping every page offscreen means all pages stay created, so the lookups in
        // onPageSelected can find them.
        binding.tabbedHost.offscreenPageLimit = pagerAdapter.itemCount

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View-model driven tab changes scroll with the default animation and store the new index.
        tabbedViewModel.currentTabLiveData.observe(viewLifecycleOwner) { newTab ->
            binding.tabbedHost.setCurrentItem(newTab)
            dataViewModel.tabPosition = binding.tabbedHost.currentItem
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is released.
        binding.tabbedHost.adapter = null
        _binding = null
        tabbedViewModel.currentTabLiveData.removeObservers(this.viewLifecycleOwner)
        // Resets the action bar type, connection bar and crown that this screen turned on.
        dataViewModel.setActionBarType(0)
        showIpIcon(false)
        dataViewModel.setShowCrown(false)
    }

    /**
     * Clears the paused flag and re-syncs the checked item and the page to the stored index. It
     * then shows the connection bar and crown, sets the back arrow and refreshes the title.
     */
    override fun onResume() {
        super.onResume()
        tabbedViewModel.setIsPaused(false)
        binding.navigation.menu.getItem(dataViewModel.tabPosition).isChecked = true
        binding.tabbedHost.setCurrentItem(dataViewModel.tabPosition, false)

        showIpIcon(true)
        dataViewModel.setShowCrown(true)
        dataViewModel.showSiteNameSubtitle = false
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_back_nav
            )
        )
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        updateTitle()

    }

    override fun onPause() {
        super.onPause()
        tabbedViewModel.setIsPaused(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        super.onCreateOptionsMenu(menu, inflater)
        // Doorbell menu only on the doorbell index with exactly one doorbell; two doorbells, or a
        // null list (null == 1 is false), fall through to the site menu.
        val showDoorbellMenu = binding.tabbedHost.currentItem == DOORBELL_TAB_POSITION &&
                tabbedViewModel.doorbellTabListLiveData.value?.size == 1
        if (showDoorbellMenu) {
            inflater.inflate(R.menu.tabbed_screen_menu, menu)
            // Clicking the doorbell_config action view opens the doorbell config screen.
            menu.findItem(R.id.doorbell_config).actionView?.setOnClickListener {
                showDoorbellConfig()
            }
        } else {
            inflater.inflate(R.menu.site_menu, menu)
            menu.findItem(R.id.site_menu)?.let { menuItem ->
                mMainMenuOptionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.view_site_menu, null, false
                )
                mMainMenuOptionBinding?.delegate = tabbedViewModel.siteMenuDelegate
                // Binds immediately so the action view shows current delegate values before it is
                // attached.
                mMainMenuOptionBinding?.executePendingBindings()
                mMainMenuOptionBinding?.root?.setOnClickListener {
                    showSiteMenu()
                }
                menuItem.actionView = mMainMenuOptionBinding?.root
            }

            menu.findItem(R.id.troubles)?.let { menuItem ->
                menuItem.isVisible = true
                mTroublesMenuOptionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.view_menu_option_troubles, null, false
                )
                mTroublesMenuOptionBinding?.delegate = tabbedViewModel.troublesMenuDelegate
                mTroublesMenuOptionBinding?.executePendingBindings()

                mTroublesMenuOptionBinding?.root?.setOnClickListener {
                    showTroubles()
                }
                menuItem.actionView = mTroublesMenuOptionBinding?.root
            }
        }
    }

    /**
     * Drops the action-view bindings along with the menu.
     */
    override fun onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu()
        mMainMenuOptionBinding = null
        mTroublesMenuOptionBinding = null
    }

    private fun showSiteMenu() {
        findNavController().safeNavigate(
            TabbedScreenHostFragmentDirections.actionSiteManagementFragmentToSiteMenuFragment(args.siteId)
        )
    }

    private fun showTroubles() {
        findNavController().safeNavigate(
            TabbedScreenHostFragmentDirections.actionSiteManagementFragmentToTroublesFragment()
        )
    }

    /**
     * Runs only when the fragment itself is destroyed, not on view teardown. It calls the view
     * model's onDestroy and dataViewModel.logout().
     */
    override fun onDestroy() {
        super.onDestroy()
        tabbedViewModel.onDestroy()
        dataViewModel.logout()
    }

    private fun updateTitle() {
        // Uses the same single-doorbell condition as the menu, and in that case leaves the
        // activity title unchanged.
        if (binding.tabbedHost.currentItem == DOORBELL_TAB_POSITION &&
            tabbedViewModel.doorbellTabListLiveData.value?.size == 1
        ) return
        requireActivity().title = dataViewModel.siteConnectionWorker?.site?.siteLabel
    }

    // The connection error message is hidden on every tab except security and control
    private fun updateLostConnection() {
        // Reads the stored tabPosition, so callers must store the new index before calling this.
        dataViewModel.hideConnectionErrorMsg(dataViewModel.tabPosition != SECURITY_TAB_POSITION && dataViewModel.tabPosition != CONTROL_TAB_POSITION)
    }

    private fun showDoorbellConfig() {
        // Uses the first doorbell entry. With a null or empty list nothing happens, and a missing
        // site gives an empty panel serial.
        tabbedViewModel.doorbellTabListLiveData.value?.getOrNull(0)?.doorbell?.let { doorbell ->
            findNavController().safeNavigate(
                TabbedScreenHostFragmentDirections.actionSiteManagementFragmentToDoorBellConfigFragment(
                    DoorBellConfigModel(
                        doorbell.siteToken,
                        dataViewModel.siteConnectionWorker?.site?.panelSerialNo
                            ?: "",
                        doorbell.doorbellSerial,
                        1,
                        false
                    )
                )
            )
        }
    }

    private fun showForceIpUpgrade(forceIpModel: ForceIpModel) {
        findNavController().safeNavigate(
            TabbedScreenHostFragmentDirections.actionSiteManagementFragmentToForceIpFragment(
                forceIpModel
            )
        )
    }

    /**
     * If on any tab but security, it jumps to security, repeats the nav listener's refresh steps
     * and returns true to consume back. For example, from events (3) it moves to 0. On security it
     * returns false so the caller handles back.
     */
    fun onBackPressed(): Boolean {
        return if (binding.tabbedHost.currentItem != SECURITY_TAB_POSITION) {
            binding.tabbedHost.setCurrentItem(SECURITY_TAB_POSITION, false)
            binding.navigation.menu.getItem(SECURITY_TAB_POSITION).isChecked = true
            dataViewModel.tabPosition = binding.tabbedHost.currentItem
            requireActivity().invalidateOptionsMenu()
            updateTitle()
            updateLostConnection()
            updateEventTabIcon()
            true
        } else false
    }

    private fun updateEventTabIcon() {
        // The view model chooses the icon from the current page; a null result keeps the existing
        // icon.
        tabbedViewModel.getEventTabIcon(binding.tabbedHost.currentItem)?.let {
            binding.navigation.menu.findItem(R.id.events_tab).icon = it
        }
    }

    /**
     * Sets the tab-screen flag and the connection bar visibility together.
     */
    private fun showIpIcon(show: Boolean) {
        dataViewModel.connectionBarDelegate.setIsInTabScreen(show)
        dataViewModel.connectionBarDelegate.showConnectionBar = show
    }

    private fun showSitePlans() {
        // Without a site token this returns without navigating.
        val siteToken = dataViewModel.siteConnectionWorker?.site?.siteToken ?: return
        findNavController().safeNavigate(
            TabbedScreenHostFragmentDirections.actionSiteManagementFragmentToSitePlansFragment(
                siteToken,
                false, false
            )
        )
    }

}
