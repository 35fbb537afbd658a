/*
 * Connects the Control tab's view model to the shared activity view model, two list adapters,
 * dialogs and a support action mode. Changes to the activity's PGM, IP-module PGM and door lists,
 * a resume and a pull-to-refresh each call refreshModulePgmList for the current site id. Taps and
 * long presses on the main list go to the view model. The PopupListener callbacks toggle scrolling
 * and handle hiding, adding, unlocking and reordering. Reordering attaches the touch helper and
 * opens the action mode; onDoneReorder detaches the helper and leaves edit mode.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.controlTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renvotra.R
import com.renvotra.databinding.FragmentSiteControlTabBinding
import com.renvotra.gold.Adapters.ListItemTouchHelperCallback
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.ui.screens.tabbedScreen.host.TabbedScreenHostFragmentDirections
import com.renvotra.gold.utils.extensions.safeNavigate
import com.renvotra.gold.utils.listeners.GenericClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Control tab: the site's PGM outputs and doors, tapped to switch or open, long-pressed to edit,
 * hide or reorder; hidden items wait in the inactive list below.
 */
class SiteControlFragment : Fragment(), PopupListener, SwipeRefreshLayout.OnRefreshListener {

    private val viewModel: SiteControlTabViewModel by viewModel()
    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()

    private var _binding: FragmentSiteControlTabBinding? = null
    private val binding get() = _binding!!

    /**
     * Created in onCreate rather than with the view, so both adapters survive view recreation. The
     * inactive adapter is given no click listener.
     */
    private lateinit var adapter: SiteControlListAdapter
    private lateinit var inactiveAdapter: SiteControlListAdapter
    /**
     * Created with each view and attached to the main list only while reordering.
     */
    private var touchHelper: ItemTouchHelper? = null
    /**
     * Non-null while the reorder action mode is open; onDestroyActionMode resets it to null.
     */
    private var actionMode: ActionMode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val clickListener = object : GenericClickListener<DataItem> {
            override fun onClick(item: DataItem) = viewModel.onItemClick(item)
            override fun onLongClick(item: DataItem) = viewModel.onItemLongClick(item)
        }
        adapter = SiteControlListAdapter(viewModel.modulePgmListLiveData, this, true, this, clickListener)
        inactiveAdapter = SiteControlListAdapter(viewModel.inactiveListLiveData, this, true, this, null)

        // Set only when the shared model already holds a connection worker.
        activityViewModel.siteConnectionWorker?.let { viewModel.setConnectionWorker(it) }
        // The emitted value is ignored. Any change to these three lists refreshes the whole list
        // for the current site id.
        activityViewModel.pgmListLiveData.observe(this) { viewModel.refreshModulePgmList(activityViewModel.siteId) }
        activityViewModel.ipModulePgmListLiveData.observe(this) { viewModel.refreshModulePgmList(activityViewModel.siteId) }
        activityViewModel.doorListLiveData.observe(this) { viewModel.refreshModulePgmList(activityViewModel.siteId) }
        activityViewModel.showShimmer.observe(this) { viewModel.onShimmerStateChange(it, activityViewModel.siteId) }
        activityViewModel.lostConnection.observe(this) { viewModel.onConnectionChanged(it) }

        viewModel.unlockConfirmationLiveData.observe(this) { showUnlockConfirmation(it) }
        viewModel.editPgmLiveData.observe(this) { showEditPgm(it, false) }
        viewModel.editIpModulePgmLiveData.observe(this) { showEditPgm(it, true) }
        viewModel.scrollToInactiveLiveData.observe(this) {
            // Uses _binding rather than binding because this observer is owned by the fragment and
            // can fire while no view exists; in that case the event is dropped.
            _binding?.let { it.scrollView.smoothScrollTo(0, it.inactiveContainer.top) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_control_tab, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.mainList.adapter = adapter
        binding.inactiveList.adapter = inactiveAdapter
        binding.swipeRefresh.setOnRefreshListener(this)
        // Dragging works only while reordering: the helper is attached in onPopupReorderClick.
        touchHelper = ItemTouchHelper(ListItemTouchHelperCallback(adapter, ItemTouchHelper.UP or ItemTouchHelper.DOWN))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshModulePgmList(activityViewModel.siteId)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the tab ends reordering.
        onDoneReorder()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.mainList.adapter = null
        binding.inactiveList.adapter = null
        _binding = null
    }

    /**
     * The spinner is turned off as soon as refreshModulePgmList returns.
     */
    override fun onRefresh() {
        viewModel.refreshModulePgmList(activityViewModel.siteId)
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Uses the tab host's directions, because the edit action is declared on that host's
     * destination.
     */
    private fun showEditPgm(pgmIndex: Int, ipModulePgm: Boolean) {
        findNavController().safeNavigate(
            TabbedScreenHostFragmentDirections.actionSiteManagementFragmentToEditPgmFragment(pgmIndex, ipModulePgm)
        )
    }

    /**
     * Only the positive button unlocks. The neutral button carries the cancel text and the
     * negative button is hidden; the title includes the door's label.
     */
    private fun showUnlockConfirmation(item: DataItem.DoorItem) {
        SimpleDialog(requireContext())
            .setDialogTitle(stringFormat(true, TranslationManager.getString(R.string.alert_unlock_door_title), item.door.label))
            .setDialogMessage(TranslationManager.getString(R.string.alert_unlock_door_message))
            .setOnActionListener(object : SimpleDialog.OnActionListener {
                override fun onShow(dialog: SimpleDialog) {
                    dialog.positiveButton.text = TranslationManager.getString(R.string.Unlock)
                    dialog.neutralButton.text = TranslationManager.getString(R.string.Cancel)
                    dialog.negativeButton.visibility = View.GONE
                }

                override fun onViewClick(dialog: SimpleDialog, view: View) {
                    if (view == dialog.positiveButton) viewModel.unlockDoor(item)
                }
            })
            .show()
    }

    override fun onShowPopup(item: DataItem, popupWindow: PopupWindow) {
        // Scrolling is disabled while a popup shows, and onDismissPopup turns it back on.
        binding.scrollView.setScrollingEnabled(false)
    }

    override fun onPopupEditClick(item: DataItem) = viewModel.onItemLongClick(item)

    /**
     * Only door items can be unlocked; other items are ignored.
     */
    override fun onPopupUnlockClick(item: DataItem) {
        (item as? DataItem.DoorItem)?.let { showUnlockConfirmation(it) }
    }

    override fun onHideClick(item: DataItem) = viewModel.onItemRemoved(item)

    /**
     * Enters reorder mode: scrolling is turned back on, dragging is attached to the main list,
     * edit mode is set and the Done action mode opens.
     */
    override fun onPopupReorderClick() {
        binding.scrollView.setScrollingEnabled(true)
        touchHelper?.attachToRecyclerView(binding.mainList)
        viewModel.setEditMode(true)
        updateActionMode(true)
    }

    override fun onAddItem(item: DataItem) {
        // The adapter receives the item only when the view model returns one; null leaves the list
        // unchanged.
        viewModel.onAddItem(item)?.let { adapter.addItem(it) }
    }

    override fun onItemSwap(newList: ArrayList<DataItem>) = viewModel.onOrderChanged(newList)

    override fun onDismissPopup() {
        binding.scrollView.setScrollingEnabled(true)
    }

    /**
     * Usually runs twice in a row. Finishing the action mode leads to onDestroyActionMode, which
     * sets actionMode to null and calls this again. The second pass skips the edit block once
     * isInEdit is false, and updateActionMode then finds no action mode to finish.
     */
    private fun onDoneReorder() {
        touchHelper?.attachToRecyclerView(null)
        if (viewModel.isInEdit) {
            viewModel.setEditMode(false)
            adapter.onFinishEditing()
        }
        updateActionMode(false)
    }

    private fun updateActionMode(show: Boolean) {
        if (!show) {
            actionMode?.finish()
            return
        }
        // Only one action mode is kept; a second reorder click reuses the open one.
        if (actionMode != null) return
        // Null when the activity is not an AppCompatActivity; no Done button appears then.
        actionMode = (requireActivity() as? AppCompatActivity)?.startSupportActionMode(object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                menu.add(0, R.id.done, 0, "").apply {
                    actionView = View.inflate(requireContext(), R.layout.view_control_edit_menu, null)
                    actionView?.findViewById<TextView>(R.id.done_btn)?.setOnClickListener { onDoneReorder() }
                    setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }
                return true
            }

            // Returning false reports no menu changes and leaves item clicks unhandled; Done works
            // through its action view's own listener.
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

            // Also runs when the mode is closed from outside, such as by its close button, so
            // reordering ends that way too.
            override fun onDestroyActionMode(mode: ActionMode) {
                actionMode = null
                onDoneReorder()
            }
        })
    }
}
