/*
 * Lets the user pick shortcut items from two lists, outputs and doorbells, each backed by its own
 * instance of the same adapter with this fragment as the click listener. The navigation payload
 * seeds both the screen's view model and the two adapters once the view exists. A click sends the
 * clicked item and the current selections of both lists to the view model. The view model answers
 * through LiveData with an updated item, a max-selection warning or a save-button state, and an
 * activity-scoped view model supplies the recording-block state.
 */
package com.renvotra.gold.ui.screens.assignShortcut

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentAssignShortcutBinding
import com.renvotra.databinding.ViewAssignShortcutMenuBinding
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.utils.extensions.safeNavigateUp
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AssignShortcutFragment : Fragment(), AssignShortcutAdapter.AssignShortcutListener {

    private var _binding: FragmentAssignShortcutBinding? = null
    private val binding get() = _binding!!
    private var menuBinding: ViewAssignShortcutMenuBinding? = null
    private val viewModel: AssignShortcutViewModel by viewModel()
    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()
    private val args: AssignShortcutFragmentArgs by navArgs()

    /**
     * These are created with the fragment rather than with its view, so both adapters and their
     * lists survive view recreation.
     */
    private val outputAdapter = AssignShortcutAdapter(this)
    private val doorbellAdapter = AssignShortcutAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)

        // These observers are registered against the fragment's lifecycle in onCreate, so they
        // stay active across view recreation. The changed item goes to both adapters because each
        // updateItem ignores models that are not in its own list.
        viewModel.updateItemLiveData.observe(this) {
            outputAdapter.updateItem(it)
            doorbellAdapter.updateItem(it)
        }

        viewModel.showMaxSelectedLiveData.observe(this) {
            showMaxError()
        }

        viewModel.toggleSaveBtnLiveData.observe(this) {
            toggleSaveBtn(it)
        }

        activityViewModel.isUserRecordingBlockLiveData.observe(this) {
            // Null values are skipped, so only non-null recording-block states reach this screen's
            // view model.
            it?.let { type -> viewModel.setIsRecordingBlock(type) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_assign_shortcut,
            container,
            false
        )

        // This lets layout expressions bound to viewModel observe its LiveData for as long as the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        requireActivity().title = TranslationManager.getString(R.string.shortcuts)

        binding.outputList.adapter = outputAdapter
        binding.doorbellList.adapter = doorbellAdapter

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model receives the full navigation payload, while each adapter gets only its
        // own list from it.
        viewModel.setData(args.data)
        outputAdapter.updateAdapter(args.data.outputList)
        doorbellAdapter.updateAdapter(args.data.doorbellList)
    }

    override fun onItemClick(itemModel: AssignShortcutItemModel) {
        // Both selections are read from the adapters at click time, before the view model reacts,
        // so they reflect the state before this click.
        viewModel.onItemClick(
            itemModel,
            outputAdapter.getSelectedList(),
            doorbellAdapter.getSelectedList()
        )
    }

    private fun showMaxError() {
        Toast.makeText(
            requireContext(),
            TranslationManager.getString(R.string.max_shortcut_limit),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun toggleSaveBtn(enable: Boolean) {
        // Because of the safe calls, nothing happens while menuBinding is null. A disabled button
        // is dimmed to 40% opacity.
        menuBinding?.saveBtn?.isEnabled = enable
        menuBinding?.saveBtn?.alpha = if (enable) 1f else 0.4f
    }

    /**
     * Shows the back arrow as the "home as up" indicator in the action bar
     */
    override fun onResume() {
        super.onResume()
        // The as? cast gives null for an activity that is not an AppCompatActivity, and then both
        // action bar calls are skipped.
        with(requireActivity() as? AppCompatActivity) {
            this?.supportActionBar?.setHomeAsUpIndicator(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_back_nav
                )
            )
            this?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    fun onBackPressed() {
        popUpNavigationController()
    }

    /**
     * Navigates up from this fragment
     */
    private fun popUpNavigationController() {
        findNavController().safeNavigateUp()
    }

}
