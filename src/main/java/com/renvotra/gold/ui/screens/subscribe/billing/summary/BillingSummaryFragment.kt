/*
 * Runs the order summary screen. onCreate hands the navigation argument to the view model, whose
 * LiveData fills the item list, shows or hides the loading dialog and launches the drop-in. Once a
 * purchase result arrives, the fragment navigates to the result screen. The DropInClient is built
 * with the argument's client token and reports back through the DropInListener methods; a success
 * passes the nonce and device data to the view model. Observers use the fragment as owner, so they
 * last across view recreation, while the binding is cleared in onDestroyView.
 */
package com.renvotra.gold.ui.screens.subscribe.billing.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.braintreepayments.api.DropInClient
import com.braintreepayments.api.DropInListener
import com.braintreepayments.api.DropInResult
import com.renvotra.R
import com.renvotra.databinding.FragmentBillingSummaryBinding
import com.renvotra.databinding.delegates.BillingPreviewItemDelegate
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.uiUtils.DelegateListAdapter
import com.renvotra.gold.utils.extensions.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The order summary of a plan purchase: billing details, the items and the total. Continue opens
 * the Braintree drop-in; its payment method goes to the purchase, whose outcome opens the result
 * screen.
 */
class BillingSummaryFragment : Fragment(), DropInListener {
    private val viewModel: BillingSummaryViewModel by viewModel()
    private val args: BillingSummaryFragmentArgs by navArgs()

    private var _binding: FragmentBillingSummaryBinding? = null
    private val binding get() = _binding!!

    /**
     * Created with the fragment rather than the view, so the list keeps its items across view
     * recreation.
     */
    private val adapter = DelegateListAdapter<BillingPreviewItemDelegate>(R.layout.view_item_billing_summary)
    /**
     * Set in onCreate; using it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var dropInClient: DropInClient
    /**
     * Created on the first show and reused afterwards; hiding does not clear it.
     */
    private var loadingDialog: LoadingScreenDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().title = TranslationManager.getString(R.string.order_summary)
        // The drop-in client registers for its result here, before the fragment starts.
        dropInClient = DropInClient(this, args.data.clientToken)
        dropInClient.setListener(this)

        viewModel.detailsLiveData.observe(this) { adapter.update(it) }
        // The emitted value is the request handed to launchDropIn.
        viewModel.showBraintreeLiveData.observe(this) { dropInClient.launchDropIn(it) }
        viewModel.showLoadingLiveData.observe(this) { showLoading(it) }
        viewModel.purchaseResultLiveData.observe(this) {
            findNavController().safeNavigate(
                BillingSummaryFragmentDirections.actionBillingSummaryFragmentToBillingResultFragment(it)
            )
        }
        // Called on every onCreate, so a recreated fragment hands the same argument to the view
        // model again.
        viewModel.setBillingSummary(args.data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing_summary, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The layout gets viewModel.delegate as it is at this moment.
        binding.delegate = viewModel.delegate
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached from the old RecyclerView before the
        // binding is dropped.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onDropInSuccess(dropInResult: DropInResult) {
        // A missing nonce is passed on as null; deviceData is passed as returned.
        viewModel.setPurchase(dropInResult.paymentMethodNonce?.string, dropInResult.deviceData)
    }

    override fun onDropInFailure(error: Exception) {
        // A cancelled or failed drop-in leaves the summary open; without a message the generic
        // connection error is shown.
        Timber.e("braintree * result = error * ${error.message}")
        // An error with no message, or an empty one, shows the translated connection error; any
        // other message is shown as it is.
        val message = if (error.message.isNullOrEmpty()) TranslationManager.getString(R.string.braintree_internet_error) else error.message
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * True shows the dialog, creating it on first use. False only hides it, so the same dialog is
     * shown again next time.
     */
    private fun showLoading(show: Boolean) {
        if (show) {
            if (loadingDialog == null) loadingDialog = LoadingScreenDialog.get(requireContext(), null)
            loadingDialog?.show()
        } else {
            loadingDialog?.hide()
        }
    }
}
