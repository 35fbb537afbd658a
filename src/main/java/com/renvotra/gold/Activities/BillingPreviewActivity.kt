/*
 * Shows an order summary before payment. onCreate reads billing details, a plan and a preview
 * response from the intent extras as JSON strings, and reads the site name and email as plain
 * strings. loadContent then fills the customer, address and price rows from those fields. The
 * activity's result starts as cancelled and becomes RESULT_OK only in onSubmitBtnClick.
 * showConfirmationSheet offers a yes/no sheet, and its "yes" closes the screen with the result
 * still cancelled.
 */
package com.renvotra.gold.Activities

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.renvotra.R
import com.renvotra.gold.CustomViews.MediaFilesDownloadConfirmationSheet
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.Billing
import com.renvotra.gold.Models.BillingPreviewV5ApiResponse
import com.renvotra.gold.utils.generalSettings.model.ClientBillingDetails
import com.renvotra.neware.model.BasicConvertibleObject

class BillingPreviewActivity : BlueActionbarBaseActivity() {

    companion object {
        @JvmStatic
        val EXTRA_DETAILS = "details"
        @JvmStatic
        val EXTRA_SITE_NAME = "site_name"
        @JvmStatic
        val EXTRA_SITE_EMAIL = "site_email"
        @JvmStatic
        val EXTRA_PLAN = "plan"
        @JvmStatic
        val EXTRA_PREVIEW_DATA = "preview_data"
    }

    private var mBillingDetails: ClientBillingDetails? = null
    private var mSiteName: String? = ""
    private var mSiteEmail: String? = ""
    private var mPlan: Billing.Plan? = null

    private var mPreviewResponse: BillingPreviewV5ApiResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_billing_preview)
        // Set first so that leaving by back, or by the confirmation sheet, reports
        // RESULT_CANCELED. Only onSubmitBtnClick replaces it.
        setResult(Activity.RESULT_CANCELED)
        title = TranslationManager.getString(R.string.order_summary)

        mBillingDetails = BasicConvertibleObject.fromJSON(
            intent?.extras?.getString(EXTRA_DETAILS),
            ClientBillingDetails::class.java
        )

        mSiteName = intent?.extras?.getString(EXTRA_SITE_NAME)
        mSiteEmail = intent?.extras?.getString(EXTRA_SITE_EMAIL)
        mPlan = BasicConvertibleObject.fromJSON(
            intent?.extras?.getString(EXTRA_PLAN),
            Billing.Plan::class.java
        )

        mPreviewResponse = BasicConvertibleObject.fromJSON(
            intent?.extras?.getString(EXTRA_PREVIEW_DATA),
            BillingPreviewV5ApiResponse::class.java
        )

        // Runs last because it reads every field assigned above.
        loadContent()
    }

    private fun loadContent() {
        // Without preview data the whole scroll view is hidden and no row is filled. The submit
        // button keeps its layout text.
        if (mPreviewResponse == null || mPreviewResponse?.data == null) {
            findViewById<ScrollView>(R.id.scrollView).visibility = View.GONE
            return
        }

        // Every price row below takes its figures from this preview plan.
        val plan = mPreviewResponse?.data?.plan

        findViewById<ScrollView>(R.id.scrollView).visibility = View.VISIBLE
        // Only an explicit true counts as a company. Null details or a null flag take the person
        // branch. A company with a VAT number reads as "name, vat".
        if (mBillingDetails?.isCompany == true) {

            // display company name
            findViewById<TextView>(R.id.companyName).text =
                mBillingDetails?.companyName + if (!TextUtils.isEmpty(mBillingDetails?.vatNumber)) ", ${mBillingDetails?.vatNumber}" else ""

        } else {
            // display person name
            findViewById<TextView>(R.id.companyName).text = mBillingDetails?.fullName
        }

        // display person name
        findViewById<TextView>(R.id.personName).text = mBillingDetails?.fullName
        // For a person the full name already sits in the companyName view. This row is therefore
        // shown only for companies, and only when the name is non-empty.
        findViewById<TextView>(R.id.personName).visibility =
            if (mBillingDetails?.isCompany == true && !TextUtils.isEmpty(
                    findViewById<TextView>(
                        R.id.personName
                    ).text
                ))
                View.VISIBLE
            else
                View.GONE

        // display first address line
        findViewById<TextView>(R.id.address1).text = mBillingDetails?.address1
        // The line is built up by reading the view's text back and appending ", city", then ",
        // country name", then ", zip". Each part is added only if it is non-empty. For example, "1
        // Road" with "Town", "Land" and "12345" becomes "1 Road, Town, Land, 12345".
        findViewById<TextView>(R.id.address1).text =
            findViewById<TextView>(R.id.address1).text.toString() +
                    if (!TextUtils.isEmpty(mBillingDetails?.city)) ", ${mBillingDetails?.city}"
                    else
                        ""

        findViewById<TextView>(R.id.address1).text =
            findViewById<TextView>(R.id.address1).text.toString() +
                    if (!TextUtils.isEmpty(mBillingDetails?.country?.name)) ", ${mBillingDetails?.country?.name}"
                    else
                        ""

        findViewById<TextView>(R.id.address1).text =
            findViewById<TextView>(R.id.address1).text.toString() +
                    if (!TextUtils.isEmpty(mBillingDetails?.zipCode)) ", ${mBillingDetails?.zipCode}"
                    else
                        ""

        // Hidden only when the street and every appended part are empty.
        findViewById<TextView>(R.id.address1).visibility =
            if (!TextUtils.isEmpty(findViewById<TextView>(R.id.address1).text)) View.VISIBLE
            else
                View.GONE

        // display second address line if exist
        findViewById<TextView>(R.id.address2).text = mBillingDetails?.address2
        findViewById<TextView>(R.id.address2).visibility =
            if (!TextUtils.isEmpty(findViewById<TextView>(R.id.address2).text)) View.VISIBLE
            else
                View.GONE

        // display third address line if exist
        findViewById<TextView>(R.id.address3).text = mBillingDetails?.getAddress3()
        findViewById<TextView>(R.id.address3).visibility =
            if (!TextUtils.isEmpty(findViewById<TextView>(R.id.address3).text)) View.VISIBLE
            else
                View.GONE

        findViewById<TextView>(R.id.address3).visibility = View.GONE

        findViewById<TextView>(R.id.siteLabel).text = getLabel(R.string.site_name)
        // "-" fills any value that is empty here and in the rows below.
        findViewById<TextView>(R.id.siteValue).text =
            if (!TextUtils.isEmpty(mSiteName)) mSiteName else "-"

        findViewById<TextView>(R.id.planLabel).text = getLabel(R.string.subscription_plan)
        findViewById<TextView>(R.id.planValue).text =
            if (!TextUtils.isEmpty(plan?.name)) plan?.name else "-"

        findViewById<TextView>(R.id.priceLabel).text = getLabel(R.string.price_without_vat)
        // Any plan whose isFree() is not true gets a dollar amount. For example, a price of 9.99
        // shows "$9.99 USD".
        findViewById<TextView>(R.id.priceValue).text =
            if (plan?.isFree() != true) "$${plan?.price} USD" else TranslationManager.getString(
                R.string.free
            )

        // discount row stays hidden
        findViewById<TextView>(R.id.discountLabel).text = getLabel(R.string.discount)
        // The discount value is still written below, so only this visibility line keeps the row
        // off screen.
        findViewById<LinearLayout>(R.id.discountContainer).visibility = View.GONE
        findViewById<TextView>(R.id.discountValue).text =
            if (!TextUtils.isEmpty(plan?.discount)) plan?.discount else "-"

        findViewById<TextView>(R.id.vatRateLabel).text = getLabel(R.string.vat_rate)
        // A missing rate counts as 0 and shows "-". A rate of 20 shows "20%".
        findViewById<TextView>(R.id.vatRateValue).text =
            if ((plan?.vatRate ?: 0) > 0) "${plan?.vatRate}%" else "-"

        findViewById<TextView>(R.id.vatLabel).text = getLabel(R.string.vat)
        // The charge is shown only when above zero. For example, 1.5 becomes "$1.5 USD".
        findViewById<TextView>(R.id.vatValue).text =
            if ((plan?.vatCharge ?: 0f) > 0f) "$${plan?.vatCharge} USD" else "-"

        findViewById<TextView>(R.id.totalLabel).text = getLabel(R.string.total_amount)
        // The free check comes first, so a free plan shows the free text whatever its total. A
        // plan that is not free with a total of 0 or no total shows "-".
        findViewById<TextView>(R.id.totalValue).text =
            when {
                plan?.isFree() == true -> TranslationManager.getString(R.string.free)
                (plan?.total ?: 0f) > 0f -> "$${plan?.total} USD"
                else -> "-"
            }

        // A plan that is missing or not confirmed as free shows the pay label.
        findViewById<Button>(R.id.submitBtn).text =
            if (plan?.isFree() == true) TranslationManager.getString(R.string.continue_txt) else TranslationManager.getString(
                R.string.pay
            )
    }

    /**
     * Strips every colon from the translated text and then appends exactly one. Both "Price:" and
     * "Price" become "Price:".
     */
    fun getLabel(resId: Int): String {
        return TranslationManager.getString(resId).replace(":", "") + ":"
    }

    /**
     * The only path that sets RESULT_OK. The result is set before finish() so the caller receives
     * it when the activity closes.
     */
    fun onSubmitBtnClick(view: View) {

        setResult(Activity.RESULT_OK)
        finish()

        return
    }

    /**
     * The sheet's texts are assigned inside onDisplay, which the sheet calls when it is displayed.
     * The checkbox is hidden. Dismissing or pressing "no" does nothing, and pressing "yes" closes
     * this activity with the cancelled result set in onCreate.
     */
    fun showConfirmationSheet() {

        val sheet =
            MediaFilesDownloadConfirmationSheet.newInstance().apply {
                setOnDisplayListener(object : MediaFilesDownloadConfirmationSheet.OnDisplayListener {
                    override fun onDisplay() {
                        // set view title
                        message1.text = TranslationManager.getString(R.string.exit_screen_confirmation)
                        // set description
                        message2.text = TranslationManager.getString(R.string.resume_payment_message)
                        // hide checkbox
                        checkboxContainer.visibility = View.GONE
                        // set positive button text
                        positiveBtn.text = TranslationManager.getString(R.string.yes)
                        // set negative button text
                        negativeBtn.text = TranslationManager.getString(R.string.No)
                    }

                    override fun onDismiss() {}

                    override fun onPositiveBtnClick() {
                        // finish activity
                        finish()
                    }

                    override fun onNegativeBtnClick() {}
                })
            }

        // Shown through the activity's support fragment manager under the tag "sheet".
        sheet.show(supportFragmentManager, "sheet")
    }
}
