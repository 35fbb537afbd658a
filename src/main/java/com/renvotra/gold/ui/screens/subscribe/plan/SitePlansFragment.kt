/*
 * Shows the subscription plans for one site, identified by the siteToken navigation argument, and
 * turns the view model's LiveData events into navigation and dialogs. Observers are registered in
 * onCreate with the fragment itself as lifecycle owner, and the plan fetch also starts there,
 * before any view exists. onCreateView then inflates the data-bound layout, attaches the adapter,
 * and sets flags on the activity-scoped view model. The plans observer and onResume both read the
 * binding, so they rely on the view having been inflated by the time they run.
 */
package com.renvotra.gold.ui.screens.subscribe.plan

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
import com.renvotra.databinding.FragmentSitePlansBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.ConnectionErrorDialog
import com.renvotra.gold.Dialogs.DoorbellInsuranceDialog
import com.renvotra.gold.Dialogs.PlanInfoDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.ui.screens.subscribe.billing.summary.BillingPreviewModel
import com.renvotra.gold.utils.extensions.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SitePlansFragment : Fragment() {
    private val viewModel: SitePlansViewModel by viewModel()
    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()
    private var _binding: FragmentSitePlansBinding? = null
    /**
     * Throws if read while _binding is still null, that is, before onCreateView has assigned it.
     */
    private val binding get() = _binding!!
    private val args: SitePlansFragmentArgs by navArgs()
    /**
     * Built once per fragment instance, so the same adapter is reattached in each onCreateView,
     * and onResume reads its item count to decide whether the plan container shows.
     */
    private val adapter: PlanAdapter = PlanAdapter()
    private var loadingDialog: LoadingScreenDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(false)
        loadingDialog = LoadingScreenDialog(requireContext())

        // With the fragment as owner, these callbacks only become active once the fragment is
        // started, which follows onCreateView, so the binding is set when the plans observer
        // touches it.
        viewModel.showBillingInfoLiveData.observe(this) { showBillingInformation(it) }
        viewModel.showInfoLiveData.observe(this) { showInfoDialog(it) }
        viewModel.showFailedDialogLiveData.observe(this) { showFailedDialog() }
        viewModel.showAddInsuranceDialogLiveData.observe(this) { showAddInsuranceDialog(it) }
        viewModel.plansLiveData.observe(this) { plansList ->
            adapter.updateAdapter(plansList)
            binding.planContainer.visibility = View.VISIBLE
        }
        viewModel.showLoadingLiveData.observe(this) { showLoading(it) }
        // Results come back through plansLiveData and showLoadingLiveData observed above.
        viewModel.fetchPlans(args.siteToken)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_plans, container, false)
        // Lets LiveData expressions in the layout update from the bound view model.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.delegate = viewModel.sitePlanDelegate
        // Cleared here; onResume sets the translated subscribe title.
        requireActivity().title = ""
        binding.recyclerView.adapter = adapter

        // show site name as subtitle
        activityViewModel.showSiteNameSubtitle = true

        // prevent default error Handling
        activityViewModel.errorConnectionDelegate.hideError = true

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        requireActivity().title = TranslationManager.getString(R.string.subscribe)
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_back_nav
            )
        )

        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(
            true
        )
        // Keeps the container hidden until plans exist: resuming before the first fetch returns
        // gives itemCount 0, so it is GONE until the plans observer sets it VISIBLE.
        binding.planContainer.visibility = if(adapter.itemCount > 0) View.VISIBLE else View.GONE
    }


    private fun showBillingInformation(billingPreviewModel: BillingPreviewModel) {

        // Forwards the same siteToken together with the preview to the billing screen.
        findNavController().safeNavigate(
            SitePlansFragmentDirections.actionSitePlansFragmentToBillingInformationFragment(
                args.siteToken, billingPreviewModel
            )
        )
    }

    private fun showInfoDialog(text: String) {
        val dialog = PlanInfoDialog(requireContext(), text)
        dialog.getButton().setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showAddInsuranceDialog(btnText: String) {
        val dialog = DoorbellInsuranceDialog(requireContext())
        dialog.getAddInsuranceButton().text = btnText
        // The add button calls addInsurance before dismissing, while the continue button below
        // dismisses first and then calls skipInsurance.
        dialog.getAddInsuranceButton().setOnClickListener {
            viewModel.addInsurance()
            dialog.dismiss()
        }

        dialog.getContinueButton().setOnClickListener {
            dialog.dismiss()
            viewModel.skipInsurance()
        }

        dialog.show()
    }

    /**
     * Reuses the single dialog created in onCreate, showing or dismissing it on each loading
     * change.
     */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading)
            loadingDialog?.show()
        else
            loadingDialog?.dismiss()
    }

    /**
     * isFromPromotion is checked first, so if both flags are set the doorbell promotion path wins;
     * popping with inclusive true also removes that promotion destination itself.
     */
    fun onBackPressed() {
        when {
            args.isFromPromotion -> {
                findNavController().popBackStack(R.id.doorbellPromotionFragment, true)
            }
            args.isFromUserPromotion -> {
                findNavController().popBackStack(R.id.userPremiumFragment, true)
            }
            else -> {
                findNavController().popBackStack()
            }
        }
    }


    private fun showFailedDialog() {

        ConnectionErrorDialog(
            requireContext(),
            TranslationManager.getString(R.string.fail_to_complete),
            TranslationManager.getString(R.string.please_try_again_later),
        ).apply {
            setIcon(R.drawable.ic_orange_x)
            // Not cancelable, so only the close button dismisses it, and that button also pops
            // this screen off the back stack.
            setCancelable(false)

            val returnString = TranslationManager.getString(R.string.close_lower_case)
            setButtonText(returnString).setOnClickListener {
                dismiss()
                findNavController().popBackStack()
            }
            show()
        }
    }

}
