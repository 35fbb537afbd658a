/*
 * Shows one tab of an installer site list inside a parent tab screen, bound through data binding
 * to its own view model. A second view model, shared with the parent, passes sort, search text and
 * page changes into this tab's view model. This tab's view model posts events through LiveData
 * that the fragment turns into activity launches, navigation and an activity-result launch. The
 * list adapter is built once, on the first loadSiteList call, and watches the filtered list and
 * the selected ids. A non-empty selection opens a contextual action mode with edit and delete
 * icons, and closing that mode clears the selection.
 */
package com.renvotra.gold.ui.installer.siteList.tab

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.renvotra.R
import com.renvotra.databinding.FragmentInstallerSiteListTabBinding
import com.renvotra.gold.Activities.installer_access.InstallerAccessSiteLoginActivity
import com.renvotra.gold.Activities.installer_access.InstallerAccessSiteOptionListActivity
import com.renvotra.gold.Dialogs.ConfirmDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat
import com.renvotra.gold.contracts.AddPanelAccountContract
import com.renvotra.gold.ui.installer.siteList.tabs.InstallerSiteListTabsFragmentDirections
import com.renvotra.gold.ui.installer.siteList.tabs.InstallerSiteListTabsViewModel
import com.renvotra.gold.utils.extensions.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstallerSiteListTabFragment : Fragment() {

    /**
     * Scoped to this fragment, so each tab gets its own instance, set to its own list type in
     * onCreate.
     */
    internal val viewModel: InstallerSiteListTabViewModel by viewModel()
    /**
     * Obtained through Koin's sharedViewModel, so every tab in the same host reads the same sort,
     * search and page values.
     */
    private val holderViewModel: InstallerSiteListTabsViewModel by sharedViewModel()

    private lateinit var binding: FragmentInstallerSiteListTabBinding
    /**
     * Stays null until loadSiteList first runs from onStart, which is why callers before that
     * point use safe calls.
     */
    private var mListAdapter: InstallerSiteListTabAdapter? = null
    /**
     * Non-null only while the contextual bar is shown; onDestroyActionMode sets it back to null.
     */
    private var actionMode: ActionMode? = null

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. A null result leaves the list as it is; any returned site
     * triggers a reload.
     */
    private val addPanelAccountLauncher = registerForActivityResult(AddPanelAccountContract()) { site ->
        site?.let {
            viewModel.reloadData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            // If the argument is missing, the view model's current listType is kept as the
            // default. This must run before loadSiteList, which passes listType to the adapter.
            viewModel.listType = it.getInt(PARAM_LIST_TYPE, viewModel.listType)
        }
        // These observers use the fragment as lifecycle owner rather than the view, and each one
        // is registered only once because onCreate runs once per instance.
        viewModel.refreshResetStatusLiveData.observe(this, {
            mListAdapter?.refreshResetStatus()
        })
        viewModel.openPanelAccountLiveData.observe(this, {
            startActivity(Intent(requireContext(), InstallerAccessSiteOptionListActivity::class.java))
        })
        viewModel.openSwanSiteLiveData.observe(this, {
            val intent = Intent(requireContext(), InstallerAccessSiteLoginActivity::class.java)
            startActivity(intent.putExtra("site_id", it))
        })
        viewModel.selectedIdLiveData.observe(this, {
            updateTitle()
        })
        viewModel.editPanelAccountLiveData.observe(this, {
            addPanelAccountLauncher.launch(it)
        })
        viewModel.editSwanSiteLiveData.observe(this, {
            findNavController().safeNavigate(
                    InstallerSiteListTabsFragmentDirections.actionInstallerSiteListTabsFragmentToAddSiteGraph(
                            it,
                            true
                    )
            )
        })
        holderViewModel.sortItemModelLiveData.observe(this, {
            viewModel.setSortType(it)
        })
        holderViewModel.searchTextLiveData.observe(this, {
            viewModel.setSearchText(it)
        })
        holderViewModel.currentPageLiveData.observe(this, {
            // Switching pages ends any open contextual bar, and through onDestroyActionMode that
            // also clears this tab's selection.
            actionMode?.finish()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_installer_site_list_tab, container, false)
        binding.viewModel = viewModel
        // Lets bound LiveData in the layout stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Both onStart and onResume call loadSiteList, so each reload also refreshes the module
        // list.
        loadSiteList()
    }

    override fun onResume() {
        super.onResume()
        mListAdapter?.refreshResetStatus()
        loadSiteList()
        updateTitle()
    }

    override fun onPause() {
        super.onPause()
        actionMode?.finish()
    }

    fun loadSiteList() {
        // Later calls skip creation and reuse the same adapter, so the selection and list LiveData
        // stay attached.
        if (mListAdapter == null) {
            val recyclerView = binding.installerAccessSiteList
            mListAdapter = object : InstallerSiteListTabAdapter(
                    viewModel.filteredDataListLiveData,
                    viewModel.selectedIdLiveData,
                    this@InstallerSiteListTabFragment,
                    viewModel.listType
            ) {
                override fun onItemClick(position: Int) {
                    viewModel.onItemClick(position)
                }

                override fun onItemLongClick(position: Int): Boolean {
                    viewModel.onItemLongClick(position)
                    // The view model is told first, then the base adapter's return value decides
                    // whether the long press is consumed.
                    return super.onItemLongClick(position)
                }

                override fun onItemMoved(fromPosition: Int, toPosition: Int) {
                    super.onItemMoved(fromPosition, toPosition)
                    viewModel.onItemMoved(fromPosition, toPosition)
                }

                override fun onItemDismiss(position: Int) {
                    super.onItemDismiss(position)
                    viewModel.onItemDismiss(position)
                }

                // Drag reordering is off for every row; only swipe-to-dismiss can be on, and the
                // view model decides that.
                override fun isItemMoveEnabled(position: Int): Boolean = false

                override fun isItemDismissEnabled(position: Int): Boolean = viewModel.isItemDismissEnabled()

                override fun getSwipeBgColor(dX: Float): Int {
                    return ContextCompat.getColor(recyclerView.context, R.color.swipe_to_delete_color)
                }

                override fun getSwipeIcon(dX: Float): Bitmap {
                    return viewModel.getSwipeIcon()
                }
            }
        }

        // Remove earlier divider decorations
        for (i in binding.installerAccessSiteList.itemDecorationCount - 1 downTo 0)
            // The loop counts down because removing index i shifts only later indices, which have
            // already been checked.
            if (binding.installerAccessSiteList.getItemDecorationAt(i) is DividerItemDecoration)
                binding.installerAccessSiteList.removeItemDecorationAt(i)

        // After the removals above, exactly one divider remains however often this method runs.
        binding.installerAccessSiteList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        mListAdapter?.attachToRecyclerView(binding.installerAccessSiteList)
        // The data reload follows adapter attachment, so the new list arrives at an attached
        // adapter.
        viewModel.reloadData()
        viewModel.loadModuleList()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        updateTitle()
    }

    private fun showDeleteConfirmation() {
        // With three ids selected, the plural message is formatted with 3. With one or none, the
        // message uses getPanelSn of the first id, which is null for an empty list.
        val messageStr = if (viewModel.selectedIdList.size > 1) {
            TranslationManager.getString(R.string.are_you_sure_delete_panel_accounts).stringFormat(viewModel.selectedIdList.size)
        } else {
            TranslationManager.getString(R.string.are_you_sure_delete).stringFormat(viewModel.getPanelSn(viewModel.selectedIdList.firstOrNull()))
        }
        val dialog = ConfirmDialog(requireContext(), messageStr, null)
        dialog.setPositiveButton(TranslationManager.getString(R.string.OK)).setOnClickListener {
            dialog.dismiss()
            // The delete request reaches the view model only from OK; Cancel just closes the
            // dialog.
            viewModel.onMenuDelete()
        }
        dialog.setNegativeButton(TranslationManager.getString(R.string.Cancel)).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun updateTitle() {
        if (viewModel.selectionEnabled()) {
            // The bar is created once per selection session; later calls only update its title and
            // items.
            if (actionMode == null) {
                // If the host is not an AppCompatActivity, the safe cast gives null and no bar
                // appears.
                actionMode = (requireActivity() as? AppCompatActivity)?.startSupportActionMode(object : ActionMode.Callback {
                    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                        if (viewModel.hasEditMenuOption() && menu != null) {
                            // Item ids 2 and 3 mark edit and delete here, in onActionItemClicked
                            // and in the findItem calls below. The empty title makes each one an
                            // icon-only button.
                            menu.add(Menu.NONE, 2, Menu.NONE, "")?.let {
                                val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit)
                                icon?.setTint(Color.WHITE)
                                it.icon = icon
                                it.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                            }
                        }
                        if (viewModel.hasDeleteMenuOption() && menu != null) {
                            menu.add(Menu.NONE, 3, Menu.NONE, "")?.let {
                                val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete)
                                icon?.setTint(Color.WHITE)
                                it.icon = icon
                                it.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                            }
                        }
                        return true
                    }

                    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                        when (item?.itemId) {
                            2 -> viewModel.onMenuEdit()
                            3 -> showDeleteConfirmation()
                        }
                        // Returning false reports the click as not handled by the callback, after
                        // the matching action has already run.
                        return false
                    }

                    override fun onDestroyActionMode(mode: ActionMode?) {
                        // Runs however the bar closes, whether by the back button, a page switch,
                        // onPause or an empty selection, so the list's selection always follows
                        // the bar.
                        viewModel.clearSelection()
                        actionMode = null
                    }

                    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                        // The menu is not rebuilt here; visibility is set directly on the items
                        // after the bar exists.
                        return false
                    }
                })
            }
            // The title is the selection count, for example "2" when two sites are selected.
            actionMode?.title = viewModel.selectedIdList.size.toString()
            actionMode?.menu?.findItem(2)?.isVisible = viewModel.hasEditMenuOption()
            actionMode?.menu?.findItem(3)?.isVisible = viewModel.hasDeleteMenuOption()
            actionMode?.invalidate()
        } else {
            // With nothing selected, finish triggers onDestroyActionMode, which sets actionMode
            // back to null.
            actionMode?.finish()
        }
    }

    companion object {
        const val PARAM_LIST_TYPE = "list_type"

        /**
         * Stores the list type in arguments so that onCreate reads it back, including after the
         * fragment is recreated.
         */
        fun newInstance(listType: Int): InstallerSiteListTabFragment = InstallerSiteListTabFragment().apply {
            arguments = Bundle().apply {
                putInt(PARAM_LIST_TYPE, listType)
            }
        }
    }
}
