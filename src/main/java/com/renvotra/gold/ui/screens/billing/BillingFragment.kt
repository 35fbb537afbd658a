/*
 * Shows the billing screen for one site and sends the user on to invoices or plans. On creation it
 * hands the argument's model to BillingViewModel and listens for its two navigation signals. The
 * binding gets the view model and its delegate, so taps in the layout reach the view model, which
 * then fires those signals. The plans route depends on the master flag in the activity-wide view
 * model. The screen also sets the activity title, the subtitle flag and the back arrow.
 */
package com.renvotra.gold.ui.screens.billing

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
import com.renvotra.databinding.FragmentBillingBinding
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.utils.extensions.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BillingFragment : Fragment() {
    private var _binding: FragmentBillingBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: FragmentBillingBinding get() = _binding!!

    private val viewModel by viewModel<BillingViewModel>()
    /**
     * sharedViewModel scopes this to the host activity, so the master flag and subtitle flag are
     * shared with the activity's other screens.
     */
    private val activityViewModel by sharedViewModel<SiteManagementActivityViewModel>()

    private val args by navArgs<BillingFragmentArgs>()

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both observers use the fragment itself as owner, not viewLifecycleOwner, so they stay
        // registered while the view is torn down and rebuilt.
        viewModel.showInvoicesLiveData.observe(this) { showInvoices() }
        viewModel.showSitePlansLiveData.observe(this) { showBillingPlans() }

        // Runs on every creation, including after recreation, with the model read back from the
        // fragment's arguments.
        viewModel.setSite(args.model)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing, container, false)
        // Lets LiveData bound in the layout update only while this view's lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.delegate = viewModel.delegate


        requireActivity().title = TranslationManager.getString(R.string.billing)

        // Asks the activity view model to show the site name as the subtitle.
        activityViewModel.showSiteNameSubtitle = true

        return binding.root
    }

    /**
     * Done in onResume, so the back arrow is set again each time this screen returns to the
     * foreground, for example after popping back from invoices.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_back_nav
            )
        )
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    //endregion


    private fun showInvoices() {
        // Only the site token is passed on, not the whole model.
        findNavController().safeNavigate(
            BillingFragmentDirections.actionBillingFragmentToInvoicesFragment(
                args.model.siteToken
            )
        )
    }

    private fun showBillingPlans() {
        // If the master flag has no value yet, the signal is dropped and nothing navigates.
        val isMaster = activityViewModel.isMasterLiveData.value ?: return

        // Master users go to site plans with both promotion flags false, and everyone else goes to
        // user premium.
        if (isMaster) {
            findNavController().safeNavigate(
                BillingFragmentDirections.actionBillingFragmentToSitePlansFragment(
                    args.model.siteToken,
                    isFromPromotion = false,
                    isFromUserPromotion = false
                )
            )
        } else if (!isMaster) {
            findNavController().safeNavigate(
                BillingFragmentDirections.actionBillingFragmentToUserPremiumFragment(
                    args.model.siteToken,
                    isFromPromotion = false
                )
            )
        }
    }
}
