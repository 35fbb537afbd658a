/*
 * Hosts the billing information form: it binds the layout to BillingInformationViewModel, fills
 * the country list and forwards country taps to the view model. Observers are registered in
 * onCreate with the fragment as owner, and only then does setSite seed the view model with the
 * site token and preview data from the navigation arguments. The view model drives the screen
 * through three LiveData streams: the country list, a loading flag that shows or hides a dialog,
 * and a summary model that triggers navigation to the billing summary. When the view is destroyed,
 * the view model is asked to save the entered billing info.
 */
package com.renvotra.gold.ui.screens.subscribe.billing.information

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
import com.renvotra.databinding.FragmentBillingInfoBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.Country
import com.renvotra.gold.ui.screens.subscribe.billing.summary.BillingSummaryUiModel
import com.renvotra.gold.utils.extensions.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel

class BillingInformationFragment : Fragment(), BillingCountryAdapter.CountryListener {

    // Lifecycle
    private var _binding: FragmentBillingInfoBinding? = null
    private val binding get() = _binding!!

    /**
     * Built in onCreate before any observer is registered, so a loading update never finds it
     * null.
     */
    private var loadingDialog: LoadingScreenDialog? = null

    // View Model
    private val viewModel: BillingInformationViewModel by viewModel()
    private val args: BillingInformationFragmentArgs by navArgs()
    /**
     * Built once with this fragment as listener, so the same adapter outlives view recreation and
     * is reattached in each onCreateView.
     */
    private val countryAdapter = BillingCountryAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Remove the menu
        setHasOptionsMenu(false)

        // Set the Title
        requireActivity().title =
            TranslationManager.getString(R.string.billing_information)

        loadingDialog = LoadingScreenDialog(requireContext())

        // Observe for country updates
        viewModel.countryListLiveData.observe(this) { countryList ->
            countryAdapter.updateAdapter(countryList)
        }

        // Observe for Success
        viewModel.showSummaryLiveData.observe(this) { summaryModel ->
            showBillingSummary(summaryModel)
        }

        // Observed with the fragment rather than its view as owner, so these callbacks run for the
        // fragment's whole life, not only while its view exists.
        viewModel.showLoadingLiveData.observe(this) { shouldShow ->
            showLoading(shouldShow)
        }

        // Populate the View Model
        viewModel.setSite(args.siteToken, args.data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing_info, container, false)

        // Lets binding expressions in the layout observe the view model's LiveData and refresh on
        // change.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.delegate = viewModel.delegate

        // Set the Title
        requireActivity().title =
            TranslationManager.getString(R.string.billing_information)

        // Set the adapter
        binding.countryList.adapter = countryAdapter

        return binding.root
    }

    /**
     * Runs on every resume; the safe cast skips both calls when the host is not an
     * AppCompatActivity or has no action bar.
     */
    override fun onResume() {
        super.onResume()

        // Add a custom back arrow
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_nav)
        )

        // Add the back button in the action bar
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Also runs when navigating forward to the summary, because that destroys this view, so the
     * save happens on leaving by either route.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Save the billing data if possible
        viewModel.saveBillingInfo()
    }

    /**
     * The summary model travels as the action's argument to the summary screen.
     */
    private fun showBillingSummary(summaryModel: BillingSummaryUiModel) {
        // Navigate
        findNavController().safeNavigate(
            BillingInformationFragmentDirections.actionBillingInformationFragmentToBillingSummaryFragment(
                summaryModel
            )
        )
    }

    override fun onSelectedCountry(itemModel: Country) {
        viewModel.onSelectedCountry(itemModel)
    }

    /**
     * Safe calls make both branches a no-op if the dialog is null.
     */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) loadingDialog?.show()
        else loadingDialog?.dismiss()
    }
}
