/*
 * Screen for adding a user, binding its layout to its own view model while taking the user list
 * and connection worker from a view model shared with the host activity. Observers registered in
 * onCreate pass the shared user list to the view model and react to its outcomes: success leaves
 * the screen, failure shows an error dialog, and a loading flag toggles a progress dialog.
 */
package com.renvotra.gold.ui.screens.panelUsers.addUser

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.renvotra.R
import com.renvotra.databinding.FragmentAddUserBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.ConnectionErrorDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.utils.extensions.setKeyboardOn
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddUserFragment : Fragment() {
    private var loadingDialog: LoadingScreenDialog? = null
    private val viewModel: AddUserViewModel by viewModel()
    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()
    private lateinit var binding: FragmentAddUserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)

        loadingDialog = LoadingScreenDialog(requireContext())

        // Observers use the fragment as owner, not viewLifecycleOwner, so they stay registered
        // while the view is rebuilt; the `!!` throws if the shared list emits null.
        activityViewModel.moduleUserListLiveData.observe(this) {
            viewModel.setData(it!!)
        }

        // Any emission, whatever its value, closes the screen through the back action.
        viewModel.addedUserLiveData.observe(this) {
            requireActivity().onBackPressed()
        }

        viewModel.failedAddUserLiveData.observe(this) {
            showErrorDialog()
        }

        viewModel.showLoadingLiveData.observe(this) {
            showLoading(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_user, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.delegate = viewModel.delegate
        requireActivity().title = TranslationManager.getString(R.string.add_user)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Focus is requested before opening the keyboard so typing lands in the user name field.
        binding.userNameInput.requestFocus()
        setKeyboardOn(binding.userNameInput)

        // Runs after the binding exists, so input cannot reach the view model before its worker is
        // set.
        val siteWorker = activityViewModel.siteConnectionWorker
        viewModel.setWorker(siteWorker)
    }

    private fun showErrorDialog() {
        val dialog = ConnectionErrorDialog(
            requireContext(),
            TranslationManager.getString(R.string.fail_to_complete),
            TranslationManager.getString(R.string.please_try_again_later)
        )

        dialog.setIcon(R.drawable.ic_orange_x)
        // The button only dismisses the dialog and offers no retry.
        dialog.setButtonText(TranslationManager.getString(R.string.close_lower_case))
            .setOnClickListener {
                dialog.dismiss()
            }
        dialog.show()
    }

    private fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }
}
