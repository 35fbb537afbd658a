/*
 * Shows the current site's shortcuts by linking ShortcutViewModel and the shared
 * SiteManagementActivityViewModel to a ShortcutAdapter, which reports user actions back through
 * ShortcutListener. In onCreate, site-level signals (program list changes, shimmer, lost
 * connection, recording block) are passed into the view model or the adapter. The view model's
 * delegate list and navigation events flow back to the adapter and to listeners set by the host.
 * Reordering is a mode: the popup's reorder action attaches the ItemTouchHelper and opens an
 * action mode with a Done button. onDoneReorder detaches the helper, ends that mode and gives the
 * adapter's current data to the view model; it runs on pause, on view destruction, on logout and
 * when the list becomes empty.
 */
package com.renvotra.gold.ui.screens.shortcuts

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
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import com.renvotra.R
import com.renvotra.databinding.FragmentShortcutBinding
import com.renvotra.databinding.delegates.ShortcutDelegate
import com.renvotra.gold.Adapters.ListItemTouchHelperCallback
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.ui.screens.assignShortcut.AssignShortcutModel
import com.renvotra.gold.uiUtils.scroll.LockableNestedScrollView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The host is expected to set the two listeners and call setOverlayView and setScrollView after
 * creating the fragment.
 */
class ShortcutFragment : Fragment(), ShortcutListener {

    /**
     * MVVM
     */
    private val viewModel by viewModel<ShortcutViewModel>()

    /**
     * Navigation Site Management Activity View Model
     */
    private val activityViewModel by sharedViewModel<SiteManagementActivityViewModel>()

    /**
     * Listeners
     */
    var showAssignShortcutListener: ((AssignShortcutModel) -> Unit)? = null
    /**
     * Both callbacks are invoked with ?.invoke, so while they are null the assign and doorbell
     * events are silently dropped.
     */
    var showDoorbellListener: ((String) -> Unit)? = null

    /**
     * Adapter
     */
    private val adapter: ShortcutAdapter = ShortcutAdapter(this)

    /**
     * Views
     */
    private var _binding: FragmentShortcutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!
    /**
     * Supplied by the host through setScrollView; until then every scrolling toggle in this class
     * does nothing.
     */
    private var scrollView: LockableNestedScrollView? = null

    /**
     * Overlay view passed on to the adapter.
     */
    private var overlayView: ViewGroup? = null

    /**
     * Actionmode
     */
    private var actionMode: ActionMode? = null

    /**
     * Built in onCreateView but attached to mainList only while reorder mode is active.
     */
    private var touchHelper: ItemTouchHelper? = null

    /**
     * These observers use the fragment as lifecycle owner, not viewLifecycleOwner, so they keep
     * running across view recreation; adapter updates may receive a null overlayView if
     * setOverlayView has not been called yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityViewModel.pgmListLiveData.observe(this) {
            // Any change to the program list reloads shortcuts for whichever siteId the activity
            // holds at that moment.
            viewModel.refreshList(activityViewModel.siteId)
        }

        viewModel.delegateLiveData.observe(this) {
            adapter.updateAdapter(it, overlayView)
        }

        viewModel.showAssignShortcuts.observe(this) { assignShortcutModel ->
            showAssignShortcut(assignShortcutModel)
        }

        viewModel.showDoorbellLiveData.observe(this) { serial ->
            showDoorbell(serial)
        }

        // An empty list leaves nothing to drag, so reorder mode is closed and the current order is
        // saved.
        viewModel.showEmptyShortcuts.observe(this) {
            if (it) {
                onDoneReorder()
            }
        }
        // On logout the open popup is closed first, then reorder mode is ended.
        viewModel.isLoggedInLiveData.observe(this) {
            if (!it) {
                adapter.closePopup()
                onDoneReorder()
            }
        }

        activityViewModel.showShimmer.observe(this) {
            viewModel.setShimmerState(it)
        }
        activityViewModel.lostConnection.observe(this) { isConnectionLost ->
            adapter.setClickable(!isConnectionLost)
        }
        activityViewModel.isUserRecordingBlockLiveData.observe(this) {
            // The !! operator throws if the shared LiveData ever emits null.
            viewModel.setIsRecordingBlock(it!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shortcut, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.mainList.adapter = adapter
        // The binding's own scroll view starts locked; this is separate from the host-supplied
        // scrollView field.
        binding.shortcutScrollView.setScrollingEnabled(false)

        // drag drop initialize

        val callback = ListItemTouchHelperCallback(adapter, 12)

        // The helper is created here but not attached, so items cannot be dragged until
        // onPopupReorderClick attaches it.
        touchHelper = ItemTouchHelper(callback)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel.siteConnectionWorker?.let {
            viewModel.setWorker(it)
        }
        // Item-level add and remove events are tied to the view lifecycle, so they stop once the
        // view is destroyed.
        viewModel.itemRemoved.observe(viewLifecycleOwner) { data ->
            adapter.onItemRemoved(data)

        }
        viewModel.itemAdded.observe(viewLifecycleOwner) { data ->
            adapter.onItemAdded(data)
        }
        adapter.setItemWidth(viewModel.getItemWidth(requireActivity()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reorder mode is ended before the binding is cleared, while requireActivity in
        // updateActionMode still works.
        onDoneReorder()
        _binding = null
    }

    /**
     * Passing true starts the action mode only if none exists and hides the activity's close
     * button; passing false finishes the mode and shows that button again.
     */
    private fun updateActionMode(showActionMode: Boolean) {
        if (showActionMode) {
            if (actionMode == null) {

                actionMode = (requireActivity() as? AppCompatActivity)?.startSupportActionMode(
                    object : ActionMode.Callback {
                        override fun onCreateActionMode(
                            mode: ActionMode,
                            menu: Menu
                        ): Boolean {
                            return true
                        }

                        override fun onPrepareActionMode(mode: ActionMode, menu: Menu?): Boolean {
                            menu?.apply {
                                clear()
                                val item = this.add(0, R.id.done, 0, "")
                                item?.apply {
                                    actionView = View.inflate(
                                        requireContext(),
                                        R.layout.view_control_edit_menu,
                                        null
                                    )
                                    actionView?.apply {
                                        findViewById<TextView>(R.id.done_btn)
                                            .setOnClickListener {
                                                onDoneReorder()
                                            }
                                    }
                                    setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                                }
                            }
                            return false
                        }

                        override fun onActionItemClicked(
                            mode: ActionMode,
                            item: MenuItem
                        ): Boolean {
                            return false
                        }

                        override fun onDestroyActionMode(mode: ActionMode) {
                            // The else branch of updateActionMode sets the field to null before
                            // calling finish, so this check lets only a system-initiated dismissal
                            // trigger onDoneReorder and prevents re-entry.
                            if (actionMode != null) {
                                actionMode = null
                                onDoneReorder()
                            }
                        }
                    }
                )
            }
            // Runs on every call with true: the close button is hidden again and invalidate asks
            // onPrepareActionMode to rebuild the Done item.
            actionMode?.apply {
                requireActivity().findViewById<AppCompatImageView>(R.id.action_mode_close_button)?.apply {
                    visibility = View.GONE
                }
                invalidate()
            }
        } else {
            // The field is cleared before finish so that onDestroyActionMode sees null and does
            // not call onDoneReorder recursively.
            actionMode?.also { actionMode = null }?.finish()
            requireActivity().findViewById<AppCompatImageView>(R.id.action_mode_close_button)
                ?.apply {
                    visibility = View.VISIBLE
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded each time the fragment returns to the foreground.
        viewModel.refreshList(activityViewModel.siteId)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen ends reorder mode and saves whatever order the adapter holds.
        onDoneReorder()
    }

    /**
     * The view is kept so that later delegate updates in onCreate also pass it to the adapter.
     */
    fun setOverlayView(view : ViewGroup) {
        overlayView = view
        adapter.updateView(view)
    }

    override fun onItemClick(item: ShortcutDelegate) = viewModel.onItemClick(item)

    override fun onItemLongClick(item: ShortcutDelegate) {
        // Scrolling stays locked during a long press until onDismissPopup or onPopupReorderClick
        // unlocks it.
        scrollView?.setScrollingEnabled(false)
    }

    override fun onShowPopup(item: ShortcutDelegate, popupWindow: PopupWindow) = Unit

    private fun showAssignShortcut(assignShortcutModel: AssignShortcutModel) =
        showAssignShortcutListener?.invoke(assignShortcutModel)

    private fun showDoorbell(serial: String) {
        showDoorbellListener?.invoke(serial)
    }

    private fun onDoneReorder() {
        touchHelper?.attachToRecyclerView(null)
        updateActionMode(false)
        // adapter.data reflects the order after any drags, and that list is what the view model
        // receives.
        viewModel.doneReorder(adapter.data)
    }

    override fun onPopupEditClick() = viewModel.showAssignShortcut()

    override fun onHideClick(item: ShortcutDelegate) = viewModel.onHideClick(item)

    override fun onPopupReorderClick() {
        // Scrolling is unlocked and the helper attached so items can be dragged within the list.
        scrollView?.setScrollingEnabled(true)
        touchHelper?.attachToRecyclerView(binding.mainList)
        updateActionMode(true)
        viewModel.onPopupReorderClick()
    }

    override fun onDismissPopup() {
        viewModel.onDismissPopup()
        scrollView?.setScrollingEnabled(true)
    }

    /**
     * Each swap reported by the adapter is forwarded to the view model as the full new list.
     */
    override fun onItemSwap(newList: ArrayList<ShortcutDelegate>) = viewModel.onItemSwap(newList)

    fun setScrollView(scrollView: LockableNestedScrollView) {
        this.scrollView = scrollView
    }

}
