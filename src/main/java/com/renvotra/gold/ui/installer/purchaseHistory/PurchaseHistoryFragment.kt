/*
 * Shows the purchase history through a DelegateListAdapter and leaves the logic to the ViewModel.
 * In onCreate it starts observing the ViewModel for list updates, selection-mode changes and share
 * requests. Selection mode appears as a support ActionMode whose select-all and share items call
 * back into the ViewModel, and whose title is the count of selected items. Sharing builds a send
 * intent that carries both the text-message and the HTML version of the chosen codes.
 */
package com.renvotra.gold.ui.installer.purchaseHistory

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.renvotra.R
import com.renvotra.databinding.FragmentPurchaseHistoryBinding
import com.renvotra.databinding.delegates.PurchaseHistoryDelegate
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.uiUtils.DelegateListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The installer's purchased unlock codes, searchable by panel serial or code. A long press starts
 * selection; the selected codes, or one item's code, are shared as text.
 */
class PurchaseHistoryFragment : Fragment() {
    private val viewModel: PurchaseHistoryViewModel by viewModel()

    private var _binding: FragmentPurchaseHistoryBinding? = null
    private val binding get() = _binding!!

    /**
     * Created with the fragment, not the view, so it keeps its items when the view is rebuilt;
     * onDestroyView detaches it from the list.
     */
    private val adapter = DelegateListAdapter<PurchaseHistoryDelegate>(R.layout.view_item_purchase_history)
    private var actionMode: ActionMode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().title = TranslationManager.getString(R.string.purchase_history)
        // These observers use the fragment as owner because they are registered in onCreate,
        // before any view exists.
        viewModel.historyListLiveData.observe(this) { adapter.update(it) }
        viewModel.updateActionModeLiveData.observe(this) { updateActionMode() }
        viewModel.shareItemsLiveData.observe(this) { share(it) }
        // Loaded once per fragment instance rather than each time the view is rebuilt.
        viewModel.loadPurchaseHistory()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchase_history, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.list.adapter = adapter
        binding.searchView.onSearch = { viewModel.onSearch(it) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter releases the RecyclerView, which would otherwise stay reachable
        // from an adapter that outlives it.
        binding.list.adapter = null
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen ends selection, and through onDestroyActionMode this also clears the
        // selection.
        actionMode?.finish()
    }

    private fun updateActionMode() {
        // Rebinds every row, so each shows its new selection state or the look of the mode it
        // entered or left.
        adapter.notifyDataSetChanged()
        if (!viewModel.inSelectableMode) {
            actionMode?.finish()
            return
        }
        // Started only once; later calls in selection mode just refresh the title.
        if (actionMode == null) {
            actionMode = (requireActivity() as? AppCompatActivity)?.startSupportActionMode(object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                    menu.add(0, R.id.select_all, 0, TranslationManager.getString(R.string.select_all))
                    menu.add(0, R.id.share, 1, TranslationManager.getString(R.string.share))
                    return true
                }

                // Returns false because the menu is built once in onCreateActionMode and never
                // changes.
                override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

                override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                    when (item.itemId) {
                        R.id.select_all -> viewModel.onSelectAllClick()
                        R.id.share -> viewModel.onItemShareAllClick()
                    }
                    return true
                }

                // Ending the mode in any way drops the selection.
                override fun onDestroyActionMode(mode: ActionMode) {
                    actionMode = null
                    viewModel.clearSelections()
                }
            })
        }
        // For example, three selected items give the title 3.
        actionMode?.title = viewModel.purchaseHistoryList.count { it.isSelected }.toString()
    }

    private fun share(model: PurchaseHistoryShareModel) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, TranslationManager.getString(R.string.purchase_history))
        intent.putExtra(Intent.EXTRA_TEXT, model.smsText)
        intent.putExtra(Intent.EXTRA_HTML_TEXT, model.emailText)
        startActivity(Intent.createChooser(intent, TranslationManager.getString(R.string.share)))
    }
}
