/*
 * Runs the edit screen for a single user. It binds the layout to EditUserViewModel and feeds that
 * view model the activity's module user list along with the user passed in the navigation
 * arguments. It then turns the view model's LiveData events into UI: dialogs, a toast, a loading
 * overlay, the menu save button's state, navigation to user selection, or leaving the screen. Text
 * typed into the dialogs and button taps go back through updateUserName, updateUserCode,
 * deleteUser and saveData. The site connection worker comes from the activity view model and is
 * handed over once the view exists.
 */
package com.renvotra.gold.ui.screens.panelUsers.editUser

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.databinding.FragmentEditUserBinding
import com.renvotra.databinding.ViewEditUserMenuBinding
import com.renvotra.databinding.delegates.SelectUserItemDelegate
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.ConfirmDialog
import com.renvotra.gold.Dialogs.ConnectionErrorDialog
import com.renvotra.gold.Dialogs.EditTextDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.utils.extensions.safeNavigate
import com.renvotra.gold.stringFormat
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * All view-model observers are registered in onCreate with the fragment itself as owner, so they
 * stay active from creation to destruction rather than following the view lifecycle.
 */
class EditUserFragment : Fragment() {

    private var binding: FragmentEditUserBinding? = null
    private var menuBinding: ViewEditUserMenuBinding? = null
    /**
     * Scoped to the hosting activity, so it is shared across screens; it supplies the user list,
     * the connection worker and the crown flag.
     */
    private val activityViewModel by sharedViewModel<SiteManagementActivityViewModel>()
    /**
     * Scoped to this fragment; the same instance is also exposed to the layout through data
     * binding.
     */
    private val viewModel by viewModel<EditUserViewModel>()

    /**
     * Created in onCreate and dismissed in onDestroy; showLoading toggles it in between.
     */
    private var loadingDialog: LoadingScreenDialog? = null

    /**
     * args.data is used in several places: it is the layout's delegate, the source of the title's
     * index and name, the master flag for the crown, and the second argument to setData.
     */
    private val args: EditUserFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, menuBinding stays null, and the
        // save button never appears.
        setHasOptionsMenu(true)
        loadingDialog = LoadingScreenDialog(requireContext())


        // Every emission of the user list calls setData again with the same argument user. The !!
        // throws if the activity ever posts a null list.
        activityViewModel.moduleUserListLiveData.observe(this) {
            viewModel.setData(it!!, args.data)
        }

        viewModel.failedEditUserLiveData.observe(this) {
            showErrorDialog()
        }
        viewModel.showUserCodeErrorLiveData.observe(this) {
            showUserCodeError(it)
        }
        viewModel.showEditUserNameLiveData.observe(this) {
            showEditUserNameDialog(it)
        }
        viewModel.showEditUserCodeLiveData.observe(this) {
            showEditUserCodeDialog(it)
        }
        viewModel.showDeleteUserDialogLiveData.observe(this) {
            showDeleteDialog(it)
        }
        viewModel.showApplyUsersLiveData.observe(this) {
            showApplyUsers(it)
        }
        viewModel.saveBtnLiveData.observe(this) {
            toggleSaveBtn(it)
        }
        viewModel.showLoadingLiveData.observe(this) {
            showLoading(it)
        }
        // Leaving goes through the activity's back handling, so the screen pops the same way a
        // back press would.
        viewModel.finishEditUserLiveData.observe(this) {
            requireActivity().onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_user, container, false)
        // A lifecycle owner is required for binding expressions that read LiveData to refresh;
        // using the view's owner stops updates once the view is destroyed.
        with(binding!!) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EditUserFragment.viewModel
            delegate = args.data
        }
        // The translated title template is filled with the argued user's index and name.
        requireActivity().title =
            TranslationManager.getString(R.string.edit_user_bar_title).stringFormat(
                args.data.userIndex,
                args.data.userName
            )
        return binding!!.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.edit_user_menu, menu)
        // Inflated with no parent and then installed as the save item's action view, which
        // replaces the menu item's default rendering.
        menuBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_edit_user_menu,
                null,
                false
            )

        menu.findItem(R.id.save).actionView = menuBinding?.root

        val saveBtn = menu.findItem(R.id.save).actionView
        saveBtn?.findViewById<TextView>(R.id.save_btn)?.setOnClickListener {
            viewModel.saveData()
        }
        // toggleSaveBtn does nothing while menuBinding is null, so the current state is applied
        // again here in case it was emitted before the menu existed.
        viewModel.saveBtnLiveData.value?.let { toggleSaveBtn(it) }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The worker must be set before the view model can call the site; the call to saveData is
        // reachable only after the menu is created.
        viewModel.setWorker(activityViewModel.siteConnectionWorker)
        // The crown is shown only for a master user and is always cleared in onDestroyView.
        activityViewModel.setShowCrown(args.data.isMaster)
    }

    override fun onResume() {
        super.onResume()
        if (requireActivity() is AppCompatActivity) {
            (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_back_nav
                )
            )
        }

        if (requireActivity() is AppCompatActivity) {
            (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(
                true
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activityViewModel.setShowCrown(false)
    }

    override fun onDestroy() {
        // Dismissing here keeps the loading overlay from staying on screen after the fragment is
        // destroyed.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    private fun showEditUserNameDialog(userName: String) {
        val dialog =
            EditTextDialog(
                requireContext(),
                TranslationManager.getString(R.string.layout_hint_user_name),
                TranslationManager.getString(R.string.layout_hint_user_name),
                userName
            )

        with(dialog) {
            findViewById<TextInputEditText>(R.id.edit_input).also {
                // The length filter is appended to the existing filters instead of replacing them,
                // and it caps names at 16 characters.
                it.filters = it.filters + InputFilter.LengthFilter(16)
            }


            setNegativeButton(TranslationManager.getString(R.string.cancel)).setOnClickListener {
                dismiss()
            }

            setPositiveButton(TranslationManager.getString(R.string.Done)).setOnClickListener {
                // Surrounding whitespace is trimmed before the update, so "  Ann " is sent as
                // "Ann".
                viewModel.updateUserName(
                    getTextInput().trim().toString()
                )
                dismiss()
            }
            setPositiveStyle(NavType.USER)
            show()
        }
    }

    private fun showEditUserCodeDialog(userCode: String) {
        val dialog =
            EditTextDialog(
                requireContext(),
                TranslationManager.getString(R.string.layout_enter_user_code),
                TranslationManager.getString(R.string.layout_enter_user_code),
                userCode
            )

        with(dialog) {
            findViewById<TextInputEditText>(R.id.edit_input).also {
                // Codes are limited to 6 characters, and the next line switches the input to a
                // numeric keypad.
                it.filters = it.filters + InputFilter.LengthFilter(6)
            }
            findViewById<TextInputEditText>(R.id.edit_input).inputType = InputType.TYPE_CLASS_NUMBER
            setNegativeButton(TranslationManager.getString(R.string.cancel)).setOnClickListener {
                dismiss()
            }

            setPositiveButton(TranslationManager.getString(R.string.Done)).setOnClickListener {
                // The code is trimmed the same way as the name; any validation failure comes back
                // through showUserCodeErrorLiveData as a toast.
                viewModel.updateUserCode(
                    getTextInput().trim().toString()
                )
                dismiss()
            }
            setPositiveStyle(NavType.USER)
            show()
        }
    }

    private fun showDeleteDialog(userName: String) {
        val dialog =
            ConfirmDialog(
                requireContext(),
                TranslationManager.getString(R.string.are_you_sure_delete_user).stringFormat(
                    userName
                )
            )

        // Only the positive button triggers deleteUser; both buttons dismiss the dialog.
        val mOkBtn = dialog.setPositiveButton(TranslationManager.getString(R.string.delete))
        val mNoBtn = dialog.setNegativeButton(TranslationManager.getString(R.string.cancel))

        mOkBtn.setOnClickListener {
            viewModel.deleteUser()
            dialog.dismiss()
        }

        mNoBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showErrorDialog() {
        val dialog =
            ConnectionErrorDialog(
                requireContext(),
                TranslationManager.getString(R.string.fail_to_complete),
                TranslationManager.getString(R.string.please_try_again_later)
            )

        with(dialog) {
            setIcon(R.drawable.ic_orange_x)
            setButtonText(TranslationManager.getString(R.string.close_lower_case)).setOnClickListener {
                dismiss()
            }
            show()
        }
    }

    private fun showLoading(showLoading: Boolean) {
        // A true value shows the overlay and false hides it; nothing happens if the dialog has not
        // been created.
        if (showLoading)
            loadingDialog?.show()
        else
            loadingDialog?.dismiss()
    }

    private fun toggleSaveBtn(state: Boolean) {
        // Before the options menu is inflated, menuBinding is null and this does nothing; the
        // latest state is applied once the menu is created. The comparison skips redundant
        // updates, and a disabled button is dimmed to 0.4 alpha.
        if (menuBinding?.saveBtn?.isEnabled != state) {
            menuBinding?.saveBtn?.isEnabled = state
            menuBinding?.saveBtn?.alpha = if (state) 1f else 0.4f
        }
    }

    private fun showUserCodeError(msg: String?) {
        // The message comes straight from showUserCodeErrorLiveData and is shown briefly.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    private fun showApplyUsers(model: List<SelectUserItemDelegate>) {
        // The selectable users are passed as an array together with the view model's current
        // delegate, so the next screen receives the user being edited.
        findNavController().safeNavigate(
            EditUserFragmentDirections.actionEditUserFragmentToSelectUsersFragment(
                model.toTypedArray(),
                viewModel.delegate
            )
        )
    }
}
