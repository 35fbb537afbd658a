/*
 * Shows the upgrade list for the item passed in the navigation arguments. It uses a view model
 * owned by this fragment and one shared with the activity. On creation it subscribes to view-model
 * events and asks the view model to build the delegate list, which the view then shows through an
 * adapter. Choices made in the dialogs go back to the view model as key changes or version
 * reverts.
 */
package com.renvotra.gold.ui.screens.doorbellUpgrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentDoorbellUpgradeBinding
import com.renvotra.databinding.delegates.DoorbellUpgradeListItemDelegate
import com.renvotra.gold.Dialogs.ConfirmDialog
import com.renvotra.gold.Dialogs.ConnectionErrorDialog
import com.renvotra.gold.Dialogs.EditTextDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DoorbellUpgradeFragment : Fragment() {

    private val viewModel: DoorbellUpgradeViewModel by viewModel()

    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()

    private lateinit var binding: FragmentDoorbellUpgradeBinding

    private lateinit var listAdapter: DoorbellUpgradeListAdapter

    private val args: DoorbellUpgradeFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers use the fragment's own lifecycle rather than viewLifecycleOwner, so they are
        // registered once per fragment instance and stay in place when the view is recreated. Each
        // emitted message opens a dialog titled with the failure string.
        viewModel.updateMessageLiveData.observe(this) {
            showMessageDialog(
                TranslationManager.getString(R.string.fail),
                it
            )
        }

        viewModel.confirmRevertDialogLiveData.observe(this) {
            showConfirmRevertDialog(it)
        }

        // The app bar belongs to the activity, so its long clicks reach this fragment through the
        // activity-scoped view model. Each long click opens the key entry dialog.
        activityViewModel.appBarLongClickLiveData.observe(this) {
            showAddKeyDialog()
        }

        // Loading starts before any view exists. The adapter is given delegateListLiveData in
        // onCreateView rather than a ready list.
        viewModel.loadDelegateList(args.itemModel)

        requireActivity().title = TranslationManager.getString(R.string.doorbell_updates)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_doorbell_upgrade,
            container,
            false
        )

        binding.apply {
            // Binding to the view lifecycle stops binding expressions from updating after the view
            // is destroyed while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner

            viewModel = this@DoorbellUpgradeFragment.viewModel

            // Create the adapter
            listAdapter =
                DoorbellUpgradeListAdapter(viewLifecycleOwner, this@DoorbellUpgradeFragment.viewModel.delegateListLiveData)

            // Assign the list adapter
            mainList.adapter = listAdapter
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The title is set again here, not only in onCreate, so it is restored when this screen
        // returns to the foreground.
        requireActivity().title = TranslationManager.getString(R.string.doorbell_updates)

        // Set back button
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_nav))
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter keeps the destroyed view from holding it. onCreateView builds a
        // fresh adapter for the next view.
        binding.mainList.adapter = null
    }


    private fun showAddKeyDialog() {
        val dialog = EditTextDialog(
            requireContext(),
            TranslationManager.getString(R.string.enter_special_key),
            TranslationManager.getString(R.string.enter_key),
            ""
        )

        dialog.setNegativeButton(TranslationManager.getString(R.string.cancel)).setOnClickListener {
            dialog.dismiss()
        }

        dialog.setPositiveButton(TranslationManager.getString(R.string.apply)).setOnClickListener{
            // The typed text is forwarded unchecked, together with the item from the navigation
            // arguments. An empty entry is passed on as it is.
            viewModel.changeUpgradeKey(dialog.getTextInput(), args.itemModel)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showMessageDialog(title: String?, message: String?) {
        // A null title or message is replaced with an empty string before it reaches the dialog.
        val dialog = ConnectionErrorDialog(requireContext(), title ?: "", message ?: "")
        dialog.hideIcon()
        dialog.setButtonText(TranslationManager.getString(R.string.OK)).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }

    private fun showConfirmRevertDialog(itemDelegate: DoorbellUpgradeListItemDelegate) {
        // If the delegate has no revert version, "-" is put into the confirmation text, but the
        // revert button is still offered.
        val version = itemDelegate.revertVersion?.version ?: "-"
        val dialog = ConfirmDialog(
            requireContext(),
            TranslationManager.getString(R.string.confirm_revert).stringFormat(version)
        )
        val positiveBtn = dialog.setPositiveButton(TranslationManager.getString(R.string.revert))
        val negativeBtn = dialog.setNegativeButton(TranslationManager.getString(R.string.cancel))

        positiveBtn.setOnClickListener {
            // The revert is requested only from the positive button. Both buttons close the
            // dialog.
            viewModel.revertVersion(itemDelegate)
            dialog.dismiss()
        }
        negativeBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
