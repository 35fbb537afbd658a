/*
 * Lists the trashed recordings of one site and lets the user restore or permanently delete a
 * selection, or empty the whole trash. Taps go to DoorbellRecordingsTrashViewModel, which keeps
 * selectedItemList and signals each change through selectionUpdatedLiveData. The fragment then
 * redraws the list and starts, retitles or finishes a contextual action mode, whose buttons call
 * back into the view model. Other view-model events drive a reusable loading dialog, count toasts
 * and the empty-trash confirmation. All observers are registered in onCreate before setSite is
 * called.
 */
package com.renvotra.gold.ui.screens.doorbellRecordingsTrash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvotra.R
import com.renvotra.databinding.FragmentDoorbellRecordingsTrashBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.DataItem
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.SiteEventsListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The doorbell recordings moved to the trash, by day. Tapping selects; the selection can be
 * restored or deleted for good, and the whole trash emptied.
 */
class DoorbellRecordingsTrashFragment : Fragment() {
    private val viewModel: DoorbellRecordingsTrashViewModel by viewModel()
    private val args: DoorbellRecordingsTrashFragmentArgs by navArgs()

    private var _binding: FragmentDoorbellRecordingsTrashBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView and throws outside that window, so code
     * that may run without a view reads _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Non-null only while the contextual bar is shown; onDestroyActionMode resets it, so the next
     * non-empty selection starts a new bar.
     */
    private var actionMode: ActionMode? = null
    private var loadingDialog: LoadingScreenDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().title = TranslationManager.getString(R.string.doorbell_recordings_trash_header)
        viewModel.selectionUpdatedLiveData.observe(this) { updateActionMode() }
        viewModel.showLoadingLiveData.observe(this) { showLoading(true) }
        viewModel.hideLoadingLiveData.observe(this) { showLoading(false) }
        viewModel.showDeletedItemsLiveData.observe(this) { showCount(R.string.recordings_deleted, it) }
        viewModel.showRestoredItemsLiveData.observe(this) { showCount(R.string.recordings_restored, it) }
        viewModel.emptyTrashLiveData.observe(this) { showEmptyTrashConfirmation() }
        viewModel.setSite(args.siteId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_recordings_trash, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.mainList.layoutManager = LinearLayoutManager(requireContext())
        // The adapter observes valuesLiveData itself with the view's lifecycle. Clicks and long
        // clicks go to the view model, whose Boolean tells whether the long click was consumed,
        // and download clicks are ignored.
        binding.mainList.adapter = SiteEventsListAdapter(viewLifecycleOwner, viewModel.valuesLiveData, false,
            object : SiteEventsListAdapter.EventListener {
                override fun onItemClick(item: DataItem) = viewModel.onItemClick(item)
                override fun onItemLongClick(item: DataItem): Boolean = viewModel.onLongItemClick(item)
                override fun onDownloadClick(item: DataItem) = Unit
            })
        // Every selection change redraws all rows through notifyDataSetChanged, and with no
        // animator these redraws are not animated.
        binding.mainList.itemAnimator = null
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped, so the RecyclerView releases it
        // together with the view.
        binding.mainList.adapter = null
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Finishing runs onDestroyActionMode, which clears the selection, so leaving the screen
        // drops the selection.
        actionMode?.finish()
    }

    /**
     * Runs on each selection change: all rows are redrawn to show the selection, then the bar
     * follows the count. An empty selection finishes the bar. Otherwise the bar is started if
     * absent and titled with the count, so three selected rows show 3.
     */
    private fun updateActionMode() {
        _binding?.mainList?.adapter?.notifyDataSetChanged()
        if (viewModel.selectedItemList.isEmpty()) {
            actionMode?.finish()
            return
        }
        if (actionMode == null) {
            // The bar starts only when the host is an AppCompatActivity; otherwise actionMode
            // stays null and the title update below does nothing.
            actionMode = (requireActivity() as? AppCompatActivity)?.startSupportActionMode(object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                    menu.add(0, R.id.select_all, 0, TranslationManager.getString(R.string.select_all))
                    menu.add(0, R.id.restore, 1, TranslationManager.getString(R.string.restore))
                    menu.add(0, R.id.delete, 2, TranslationManager.getString(R.string.delete))
                    return true
                }

                // The menu is not rebuilt when the mode is invalidated.
                override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

                override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                    when (item.itemId) {
                        R.id.select_all -> viewModel.selectAll()
                        R.id.restore -> viewModel.restoreEvents()
                        R.id.delete -> viewModel.deleteEvents()
                    }
                    return true
                }

                // Ending the mode in any way drops the selection.
                override fun onDestroyActionMode(mode: ActionMode) {
                    actionMode = null
                    // The guard skips clearing when the mode ended because the selection was
                    // already empty.
                    if (viewModel.selectedItemList.isNotEmpty()) viewModel.clearSelection()
                }
            })
        }
        actionMode?.title = viewModel.selectedItemList.size.toString()
    }

    /**
     * The positive button empties the trash, the neutral one is relabelled Cancel and the negative
     * one is hidden. Only a positive click reaches doEmptyTrash.
     */
    private fun showEmptyTrashConfirmation() {
        SimpleDialog(requireContext())
            .setDialogTitle(TranslationManager.getString(R.string.empty_trash))
            .setDialogMessage(TranslationManager.getString(R.string.trash_auto_empty_message))
            .setOnActionListener(object : SimpleDialog.OnActionListener {
                override fun onShow(dialog: SimpleDialog) {
                    dialog.positiveButton.text = TranslationManager.getString(R.string.empty_trash)
                    dialog.neutralButton.text = TranslationManager.getString(R.string.Cancel)
                    dialog.negativeButton.visibility = View.GONE
                }

                override fun onViewClick(dialog: SimpleDialog, view: View) {
                    if (view == dialog.positiveButton) viewModel.doEmptyTrash()
                }
            })
            .show()
    }

    private fun showCount(stringId: Int, count: Int?) {
        // A null count is shown as 0.
        Toast.makeText(requireContext(), stringFormat(true, TranslationManager.getString(stringId), count ?: 0), Toast.LENGTH_SHORT).show()
    }

    private fun showLoading(show: Boolean) {
        if (show) {
            // One dialog is created on first use and reused, and hiding keeps it for the next
            // show.
            if (loadingDialog == null) loadingDialog = LoadingScreenDialog.get(requireContext(), null)
            loadingDialog?.show()
        } else {
            loadingDialog?.hide()
        }
    }
}
