/*
 * Shows an order summary for the panels whose serial numbers arrive in the panelSN extra, then
 * takes payment through the Braintree Drop-in UI. On create it asks the view model for a client
 * token and the preview details. The preview LiveData fills the total and the row adapter, and the
 * purchase LiveData opens InstallerPaymentResultActivity. Continue builds a DropInClient from the
 * view model's token and payment request, and onActivityResult hands the returned nonce and device
 * data back to the view model. One loading dialog is shared across the flow: shown at start,
 * dismissed when the preview arrives, shown again while a purchase is sent and dismissed on its
 * result.
 */
package com.renvotra.gold.Activities.installer_access.unlockPanel.preview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.braintreepayments.api.DropInClient
import com.braintreepayments.api.DropInResult
import com.google.common.base.Joiner
import com.renvotra.R
import com.renvotra.gold.Activities.InstallerBaseActivity
import com.renvotra.gold.Activities.installer_access.unlockPanel.paymentResult.InstallerPaymentResultActivity
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.PreviewBillingUiModel
import com.renvotra.gold.Models.PreviewUiModel

import timber.log.Timber

class UnlockPanelPreviewActivity : InstallerBaseActivity() {

    private var viewModel: UnlockPanelPreviewViewModel? = null
    private val adapter = BillingPreviewAdapter()

    private var loadingScreenDialog: LoadingScreenDialog? = null
    private var dropInClient: DropInClient? = null

    /**
     * PAYMENT_IS_SUCCESSFUL is the key that InstallerPaymentResultActivity reads as the literal
     * "paymentIsSuccessful"; REQUEST_CODE_BRAINTREE links the Drop-in launch to its check in
     * onActivityResult.
     */
    companion object {
        const val PAYMENT_IS_SUCCESSFUL = "paymentIsSuccessful"
        const val REQUEST_CODE_BRAINTREE = 1001
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this)[UnlockPanelPreviewViewModel::class.java]
        setContentView(R.layout.activity_installer_billing_preview)
        // The loader is created before initViewModel starts loading because updateUi dismisses
        // this same dialog instance; views are set up after setContentView so their lookups find
        // the inflated layout.
        showLoader()
        initViews()
        initViewModel()
    }

    private fun showLoader() {
        loadingScreenDialog = LoadingScreenDialog.show(this, null)
    }

    private fun initViewModel() {
        viewModel?.let {
            it.previewModelLiveData.observe(this) { model -> updateUi(model) }
            it.isPurchaseSuccessLiveData.observe(this) { isSuccess ->
                showPurchaseResult(isSuccess)
            }
            // Observers are attached before the requests start, so the results that arrive are
            // handled by updateUi and showPurchaseResult.
            it.getToken(applicationContext)
            it.getPreviewDetails(this, getPanelSN())
        }
    }

    private fun showPurchaseResult(isSuccess: Boolean) {
        loadingScreenDialog?.dismiss()
        val intent = Intent(this, InstallerPaymentResultActivity::class.java)
        intent.putExtra(PAYMENT_IS_SUCCESSFUL, isSuccess)
        // The serials are passed on so the result screen can list them; if this activity got no
        // panelSN extra, the result screen falls back to an empty list.
        intent.putStringArrayListExtra("panelSN", getPanelSN())
        startActivity(intent)
    }

    private fun getPanelSN(): ArrayList<String>? {
        return intent.getStringArrayListExtra("panelSN")
    }

    private fun updateUi(model: PreviewBillingUiModel) {
        updateTotalAmount(model.totalAmount)
        updateAdapter(model.previewList)

        hideLoader()
    }

    private fun hideLoader() {
        loadingScreenDialog?.dismiss()
    }

    private fun updateAdapter(previewList: List<PreviewUiModel>) {
        adapter.updateItems(previewList)
    }

    private fun updateTotalAmount(totalAmount: PreviewUiModel) {
        findViewById<TextView>(R.id.total_payment).text = totalAmount.name
        findViewById<TextView>(R.id.total_payment_value).text = totalAmount.value
    }


    private fun initViews() {
        initToolBar()
        initAccountDetails()
        initRecyclerView()
        findViewById<Button>(R.id.continue_btn).setOnClickListener {
            onContinueBtnClick()
        }
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    private fun initAccountDetails() {
        val billingDetails =
            RuntimeStatusManager.getInstance().clientBillingDetails

        // Each billing line is made visible only when its value is non-empty; otherwise the view
        // keeps the visibility the layout gives it.
        if (billingDetails.companyName?.isNotEmpty() == true) {
            findViewById<TextView>(R.id.companyName).text = billingDetails.companyName
            findViewById<TextView>(R.id.companyName).isVisible = true
        }

        if (billingDetails.fullName.isNotEmpty() == true) {
            findViewById<TextView>(R.id.personName).text = billingDetails.fullName
            findViewById<TextView>(R.id.personName).isVisible = true
        }

        if (billingDetails.address1?.isNotEmpty() == true) {
            // skipNulls drops only null parts: address1 "1 Main St", city null, country "France"
            // and zip "75001" give "1 Main St, France, 75001".
            findViewById<TextView>(R.id.address1).text =
                Joiner.on(", ").skipNulls().join(
                    billingDetails.address1,
                    billingDetails.city,
                    billingDetails.country?.name,
                    billingDetails.zipCode,
                )
            findViewById<TextView>(R.id.address1).isVisible = true
        }

        if (billingDetails.address2?.isNotEmpty() == true) {
            findViewById<TextView>(R.id.address2).text = billingDetails.address2
            findViewById<TextView>(R.id.address2).isVisible = true
        }
    }

    private fun initToolBar() {
        title = TranslationManager.getString(R.string.order_summary)
        setTapTwiceToExit(false)
    }

    private fun onContinueBtnClick() {

        // The token is read at click time, so the client uses whatever getToken has stored in the
        // view model by then.
        val request = viewModel?.getPaymentRequest(this)
        dropInClient = DropInClient(
            this,
            viewModel?.token,
            request
        )
        dropInClient?.launchDropInForResult(this, REQUEST_CODE_BRAINTREE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the Drop-in request code takes this branch; every other
        // combination goes to the toast branch below.
        if (requestCode == REQUEST_CODE_BRAINTREE && resultCode == Activity.RESULT_OK) {

            loadingScreenDialog?.show()

            val result: DropInResult? =
                data?.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT")
            if (result == null) return
            // The purchase is sent only when the result, its nonce string and its device data are
            // all present.
            val paymentMethodNonce = result.paymentMethodNonce?.string ?: return
            val deviceData = result.deviceData ?: return

            viewModel?.setPurchaseData(
                this,
                getPanelSN(),
                paymentMethodNonce,
                deviceData,
            )
            Timber.e("braintree * result received")
        } else {
            val error = data?.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR") as? Exception
            var errorMessage: String? = ""
            // When no exception came back or its message is empty, the translated internet error
            // text is used for the log line and the toast.
            if (error?.message.isNullOrEmpty()) {
                errorMessage = TranslationManager.getString(R.string.braintree_internet_error)
            } else {
                errorMessage = error?.message
            }
            Timber.e("braintree * result = error * $errorMessage")
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
