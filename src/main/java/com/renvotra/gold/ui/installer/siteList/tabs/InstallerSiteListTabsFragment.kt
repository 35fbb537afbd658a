/*
 * Shows a two-page tabbed list backed by a pager adapter, whose pages are
 * InstallerSiteListTabFragment instances built with type 1 and type 0. It passes search text, sort
 * choices and the selected page into an activity-scoped InstallerSiteListTabsViewModel. The
 * options menu is rebuilt on every preparation, and each item starts a screen, launches a result
 * contract, navigates to purchase history or logs out through the activity's
 * InstallerManagementViewModel. A non-null contract result or an edit-site RESULT_OK tells the
 * pager adapter to reload, so these result paths rely on onCreateView having already assigned
 * mPagerAdapter.
 */
package com.renvotra.gold.ui.installer.siteList.tabs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager

import com.renvotra.R
import com.renvotra.databinding.FragmentInstallerSiteListTabsBinding
import com.renvotra.gold.Activities.installer_access.unlockPanel.UnlockPanelsActivity
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.contracts.AddPanelAccountContract
import com.renvotra.gold.contracts.CreateSwanSiteContract
import com.renvotra.gold.ui.createSwanSite.main.CreateSwanSiteActivity
import com.renvotra.gold.ui.installer.main.InstallerManagementViewModel
import com.renvotra.gold.ui.installer.siteList.model.SortItemModel
import com.renvotra.gold.ui.installer.siteList.sortFilter.SortDialogFragment
import com.renvotra.gold.ui.installer.siteList.sortFilter.SortListListener
import com.renvotra.gold.ui.installer.siteList.tab.InstallerSiteListTabFragment
import com.renvotra.gold.utils.extensions.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Installer site list screen with two tabs: SWAN sites and panel accounts.
 */
class InstallerSiteListTabsFragment: Fragment(), SortListListener {
    /**
     * Assigned only in onCreateView, and being lateinit, any reload() call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPagerAdapter: InstallerSiteListTabsPagerAdapter

    /**
     * sharedViewModel scopes both view models to the host activity, so another fragment in the
     * same activity asking for the same type receives the same instance.
     */
    private val viewModel: InstallerSiteListTabsViewModel by sharedViewModel()
    private val activityViewModel: InstallerManagementViewModel by sharedViewModel()

    private lateinit var binding: FragmentInstallerSiteListTabsBinding
    /**
     * Activity-result callbacks must be registered before the fragment reaches the created state,
     * which is why the launchers are property initialisers; only a non-null result triggers a
     * reload.
     */
    private val createSwanSiteLauncher = registerForActivityResult(CreateSwanSiteContract()){ site ->
        if (site != null)
            mPagerAdapter.reload()
    }

    private val addPanelAccountLauncher = registerForActivityResult(AddPanelAccountContract()){site ->
        if (site != null)
            mPagerAdapter.reload()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's onPrepareOptionsMenu and onOptionsItemSelected are not
        // called for the activity's menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_installer_site_list_tabs, container, false
        )

        binding.viewModel = viewModel
        // Binding to the view lifecycle lets LiveData used in the layout update while the view
        // exists and stop observing once it is destroyed.
        binding.setLifecycleOwner(this.viewLifecycleOwner)

        // Read once per view creation and captured by the sort click listener, so every dialog
        // opened during this view gets the same list.
        val filterList = viewModel.getFilterList()
        // Tab type 1 lists SWAN sites, tab type 0 lists panel accounts
        val mainTabs = InstallerSiteListTabsPagerAdapter(childFragmentManager)
            .apply {
                // Insertion order sets page order: position 0 is the type 1 page, position 1 the
                // type 0 page.
                addFragment(InstallerSiteListTabFragment.newInstance(1), TranslationManager.getString(R.string.swan_sites))
                addFragment(InstallerSiteListTabFragment.newInstance(0), TranslationManager.getString(R.string.panel_accounts))
            }
            .also { mPagerAdapter = it }

        binding.viewPager.adapter = mainTabs
        binding.tabs.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    // Clears the search box on each page change so a query typed on one tab does
                    // not carry over to the other.
                    binding.searchView.clearText()

                    // Posting defers the menu rebuild and the page update until the current
                    // page-change dispatch has finished on the main thread.
                    binding.viewPager.post {
                        requireActivity().invalidateOptionsMenu()
                        viewModel.setCurrentPage(position)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }
        )

        binding.searchView.onSearch = {
            viewModel.setSearchText(it)
        }

        binding.sortText.setOnClickListener {
            requireActivity().run {
                SortDialogFragment(filterList, this@InstallerSiteListTabsFragment)
                    .show(supportFragmentManager, "SortDialogFragment")
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the title is restored after returning from screens that changed
        // it.
        requireActivity().title = TranslationManager.getString(R.string.installer_access_site_list_activity_title)
        binding.searchView.removeFocus()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // onPrepareOptionsMenu runs each time the menu is shown or invalidated, so clearing first
        // stops the items from being appended again.
        menu.clear()
        // Each item's group id equals its item id; order 0 for all keeps them in insertion order.
        menu.add(0, MENU_ID_CREATE_SWAN_SITE, 0, TranslationManager.getString(R.string.create_new_site))
        menu.add(1, MENU_ID_ADD_PANEL_ACCOUNT, 0, TranslationManager.getString(R.string.add_panel_account))
        menu.add(4, MENU_ID_UNLOCK_PANEL, 0, TranslationManager.getString(R.string.unlock_panel))
        menu.add(5, MENU_PURCHASE_HISTORY, 0, TranslationManager.getString(R.string.purchase_history))
        menu.add(6, MENU_ID_LOG_OUT, 0, TranslationManager.getString(R.string.installer_access_menu_log_out))
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_ID_ADD_PANEL_ACCOUNT -> {
                addPanelAccountLauncher.launch(-1)
            }

            MENU_ID_CREATE_SWAN_SITE -> {
                requireActivity().run {
                    startActivity(Intent(this, CreateSwanSiteActivity::class.java))
                }
            }

            MENU_ID_UNLOCK_PANEL -> {
                requireContext().run {
                    startActivity(
                        Intent(this, UnlockPanelsActivity::class.java)
                    )
                }
            }

            MENU_PURCHASE_HISTORY -> {
                findNavController().safeNavigate(InstallerSiteListTabsFragmentDirections.actionInstallerSiteListTabsFragmentToPurchaseHistoryFragment())
            }
            MENU_ID_LOG_OUT -> {
                activityViewModel.logout()
            }
        }

        // The superclass result is returned for every item, whether or not a branch above handled
        // it.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only RESULT_OK reloads the pages; cancelled or other results leave the lists as they
            // are.
            REQUEST_CODE_EDIT_SITE -> {
                if (resultCode == Activity.RESULT_OK) {
                    mPagerAdapter.reload()
                }
            }
        }
    }

    /**
     * Called back by the SortDialogFragment opened from sortText, which receives this fragment as
     * its listener.
     */
    override fun onSortList(sortModel: SortItemModel) { viewModel.setCurrentSort(sortModel) }

    /**
     * onOptionsItemSelected matches item ids against these values, so the ids given to menu.add
     * must stay distinct.
     */
    companion object {
        /** Request code for the edit site screen  */
        const val REQUEST_CODE_EDIT_SITE = 10

        /** Menu ID for create SWAN site menu option  */
        const val MENU_ID_CREATE_SWAN_SITE = 0

        /** Menu ID for add panel account menu option  */
        const val MENU_ID_ADD_PANEL_ACCOUNT = 1

        /** Menu ID for edit site menu option  */
        const val MENU_ID_EDIT = 2

        /** Menu ID for delete sites menu option  */
        const val MENU_ID_DELETE = 3

        /** Menu ID for unlock panels menu option  */
        const val MENU_ID_UNLOCK_PANEL = 4

        /** Menu ID for purchase history menu option  */
        const val MENU_PURCHASE_HISTORY = 5

        /** Menu ID for log out menu option  */
        const val MENU_ID_LOG_OUT = 6
    }
}
