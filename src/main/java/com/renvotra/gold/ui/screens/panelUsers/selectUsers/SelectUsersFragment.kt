/*
 * Hosts the user-selection screen. It reads the navigation arguments, hands them to
 * SelectUsersViewModel, and lists the view model's user items through a SelectUserAdapter. All
 * feedback arrives through LiveData observers set up in onCreate: the loading dialog, toasts, the
 * error dialog, the apply button's enabled state and the list itself. A success value pops the
 * back stack. The options menu carries a custom apply button whose click calls applyPermissions.
 */
package com.renvotra.gold.ui.screens.panelUsers.selectUsers

import android.content.Context
import android.os.Bundle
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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentSelectUsersBinding
import com.renvotra.databinding.ViewSelectUserMenuBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.ConnectionErrorDialog
import com.renvotra.gold.Managers.TranslationManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectUsersFragment : Fragment() {
    private val viewModel: SelectUsersViewModel by viewModel()
    private val args: SelectUsersFragmentArgs by navArgs()

    private lateinit var binding: FragmentSelectUsersBinding
    private val adapter: SelectUserAdapter = SelectUserAdapter()

    private var loadingDialog: LoadingScreenDialog? = null
    private var menuBinding: ViewSelectUserMenuBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu is called and the apply button appears.
        setHasOptionsMenu(true)
        loadingDialog = LoadingScreenDialog(requireContext())

        /** Add observes to UI updates */
        viewModel.showLoadingLiveData.observe(this, { showLoading(it) })
        viewModel.showToastLiveData.observe(this, { showMsg(it) })
        viewModel.showErrorDialogLiveData.observe(this, { showErrorDialog() })
        viewModel.enableApplyBtnLiveData.observe(this, { toggleApplyBtn(it) })
        // The adapter is a field, not tied to the view, so list updates reach it even while no
        // view exists, and the same adapter is set again on a recreated view.
        viewModel.userListLiveData.observe(this, { adapter.updateAdapter(it) })
        // Any value emitted here, whatever it is, closes this screen.
        viewModel.successLiveData.observe(this, { findNavController().popBackStack() })

        // Runs after the observers are registered, passing the user data and permissions from the
        // navigation arguments.
        viewModel.setUsers(args.data, args.permissions)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_select_users,
            container,
            false
        )
        // Lets LiveData expressions in the layout update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.delegate = viewModel.delegate
        binding.mainList.adapter = adapter
        requireActivity().title = TranslationManager.getString(R.string.select_users)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.select_user_menu, menu)
        menuBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_select_user_menu, null, false)
        val item = menu.findItem(R.id.apply)
        // The inflated layout replaces the item's default look, so taps are handled by the
        // save_btn listener set below.
        item.actionView = menuBinding?.root
        menu.findItem(R.id.apply).actionView?.findViewById<TextView>(R.id.save_btn)?.setOnClickListener {
            viewModel.applyPermissions()
        }
        // The enable state may have been emitted before this menu existed. toggleApplyBtn does
        // nothing while menuBinding is null, so the current value is applied here.
        viewModel.enableApplyBtnLiveData.value?.let { toggleApplyBtn(it) }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Reapplied on each resume. The safe cast skips it when the host is not an AppCompatActivity
     * or has no action bar.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_nav)
        )
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun showErrorDialog() {
        ConnectionErrorDialog(
            requireContext(),
            TranslationManager.getString(R.string.fail_to_complete),
            TranslationManager.getString(R.string.please_try_again_later)
        ).apply {
            setIcon(R.drawable.ic_orange_x)
            setButtonText(TranslationManager.getString(R.string.close_lower_case))
                .setOnClickListener { dismiss() }
            show()
        }
    }

    private fun showLoading(showLoading: Boolean) {
        // Uses the single dialog built in onCreate for every show and dismiss.
        if (showLoading) loadingDialog?.show() else loadingDialog?.dismiss()
    }

    private fun toggleApplyBtn(state: Boolean) {
        menuBinding?.saveBtn?.isEnabled = state
        // A disabled button stays visible but is faded to 40% opacity.
        menuBinding?.saveBtn?.alpha = if (state) 1f else 0.4f
    }

    private fun showMsg(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

}
