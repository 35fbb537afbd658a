/*
 * Drives the module update screen. It passes the navigation arguments to its view model, binds the
 * layout to the view model's delegate, and turns three view model LiveData events into a dialog or
 * navigation. Back presses go to the view model, and the fragment reacts only through those
 * observers. Every exit to the site list first logs out through the activity-scoped view model,
 * then pops the back stack to siteListFragment.
 */
package com.renvotra.gold.ui.screens.ipUpgrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.databinding.FragmentIpUpgradeBinding
import com.renvotra.gold.Dialogs.ConnectionErrorDialog
import com.renvotra.gold.Dialogs.ThreeOptionDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.utils.extensions.safeNavigateUp
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class IpUpgradeFragment : Fragment() {

    /**
     * Throws IllegalStateException if read before onCreateView has set _binding.
     */
    private val binding
        get() = checkNotNull(_binding)

    private var _binding: FragmentIpUpgradeBinding? = null

    private val viewModel: IpUpgradeViewModel by viewModel()

    private val args by navArgs<IpUpgradeFragmentArgs>()

    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers use the fragment as owner, not viewLifecycleOwner, so they are registered once
        // per fragment instance and need no view.
        viewModel.showBackDialogLiveData.observe(this, ::showBackSiteListDialog)
        viewModel.showUpdateCompleteDialogLiveData.observe(this) {
            showUpdateCompleteDialog()
        }
        viewModel.goBackLiveData.observe(this) {
            onGoBack()
        }

        // Runs on every onCreate, including after recreation, with the same arguments from the
        // navigation bundle.
        viewModel.setUpgradeData(args.model, args.autoUpdate)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ip_upgrade,
            container,
            false
        )
        binding?.apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            lifecycleOwner = viewLifecycleOwner
            setDelegate(this@IpUpgradeFragment.viewModel.delegate)
        }
        requireActivity().title = TranslationManager.getString(R.string.module_update)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_nav)
        )
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(
            true
        )
    }

    /**
     * Holds no logic here; its effect returns through the observers registered in onCreate.
     */
    fun onBackPressed() {
        viewModel.onBackPressed()
    }

    /**
     * ipType is formatted into the title string. The dialog offers exactly two choices: return to
     * the site list or cancel and stay.
     */
    private fun showBackSiteListDialog(ipType: String) {
        with(
            ThreeOptionDialog(
                requireContext(),
                TranslationManager.getString(R.string.ip_keep_updating_on_background).stringFormat(ipType),
                TranslationManager.getString(R.string.login_the_site_during_the_update_is_limited),
                NavType.USER
            )
        ) {
            setBtnOne(TranslationManager.getString(R.string.go_back_site), false)
            setBtnTwo(TranslationManager.getString(R.string.cancel), true)
            // Not cancelable, so outside taps and back cannot dismiss it without a choice.
            setCancelable(false)
            // The dialog type has a third button, which this prompt never uses.
            btnThree.visibility = View.GONE
            btnOne.setOnClickListener {
                this.dismiss()
                goToSiteList()
            }
            btnTwo.setOnClickListener {
                this.dismiss()
            }
            show()
        }
    }

    /**
     * The completion dialog has an empty message and one button. Because it cannot be cancelled,
     * that button is the only way out.
     */
    private fun showUpdateCompleteDialog() {
        with(
            ConnectionErrorDialog(
                requireContext(),
                TranslationManager.getString(R.string.module_update_complete),
                ""
            )
        ) {
            setIcon(R.drawable.ic_checkmark_green)
            val button = setButtonText(TranslationManager.getString(R.string.go_back_to_site_list))
            button.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            button.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_cherry_dialog_positive_btn
            )
            button.setOnClickListener {
                this.dismiss()
                goToSiteList()
            }
            setCancelable(false)
            show()
        }
    }

    private fun goToSiteList() {
        // Logs out before navigating, so the site list is reached with the session already ended.
        activityViewModel.logout()
        // With inclusive set to false, siteListFragment stays on the stack and becomes the visible
        // destination.
        findNavController().popBackStack(R.id.siteListFragment, false)
    }

    private fun onGoBack() {
        // An automatic update always ends at the site list. A manual one only navigates up one
        // step.
        if (args.autoUpdate) {
            goToSiteList()
        } else {
            findNavController().safeNavigateUp()
        }
    }
}
