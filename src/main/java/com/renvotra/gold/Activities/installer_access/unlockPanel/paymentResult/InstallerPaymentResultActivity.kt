/*
 * Shows the outcome of a panel-unlock payment, based on a success flag and a list of panel serial
 * numbers read from the launching intent's extras. Every view setter and both navigation handlers
 * call isPaymentSuccessful, so that one flag chooses the image, title, details text, button label
 * and where the button and back navigation go. On success the user is sent to
 * InstallerManagementActivity with the stack cleared above it. On failure, back returns to the
 * order summary below, where payment can be tried again.
 */
package com.renvotra.gold.Activities.installer_access.unlockPanel.paymentResult

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.google.common.base.Joiner
import com.renvotra.R
import com.renvotra.gold.Activities.InstallerBaseActivity
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat
import com.renvotra.gold.ui.installer.main.InstallerManagementActivity

class InstallerPaymentResultActivity : InstallerBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_panels_payment_result)

        initViews()
    }

    private fun initViews() {
        initTopBar()
        setPaymentImage()
        setPaymentText()
        setPaymentDetailsText()
        setClientName()
        setBtn()
    }

    /**
     * The label and the click action follow the same flag: success leads to the site list, and
     * failure falls back to onBackPressed, which pops this screen for a failed payment.
     */
    private fun setBtn() {
        findViewById<Button>(R.id.payment_btn).text =
            if (isPaymentSuccessful()) TranslationManager.getString(R.string.go_back_site)
            else TranslationManager.getString(R.string.try_again)

        findViewById<Button>(R.id.payment_btn).setOnClickListener {
            if (isPaymentSuccessful()) {
                goToSiteList()
            } else {
                onBackPressed()
            }
        }
    }

    private fun goToSiteList() {
        val intent = Intent(this, InstallerManagementActivity::class.java)
        // CLEAR_TOP finishes every activity above an existing InstallerManagementActivity
        // instance, so this result screen and the preview beneath it are removed from the back
        // stack.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)

        overridePendingTransition(
            R.anim.right_to_left_anim_forward,
            R.anim.left_to_righ_anim_forward,
        )
    }

    private fun setPaymentDetailsText() {
        findViewById<TextView>(R.id.payment_details).text = when {
            isPaymentSuccessful() -> {

                val serialNumbers = getSerialNumbers()
                val panelSN = getPanelSN()
                // The plural wording is used only for two or more serials; one serial or an empty
                // list from a missing extra uses the singular string. For ["A1", "B2"] the
                // template gets the count 2 and the text "A1, B2".
                val string: String = if (panelSN.size > 1) {
                    TranslationManager.getString(R.string.payment_unlock_panels)
                } else {
                    TranslationManager.getString(R.string.payment_unlock_panel)
                }
                string.stringFormat(panelSN.size, serialNumbers)
            }

            else -> {
                TranslationManager.getString(R.string.payment_result_fail_message2)
            }
        }
    }

    private fun getSerialNumbers(): String {
        val panelSN = getPanelSN()
        return Joiner.on(", ").skipNulls().join(panelSN)
    }

    private fun setPaymentText() {
        findViewById<TextView>(R.id.payment_title).text = when {
            isPaymentSuccessful() -> TranslationManager.getString(R.string.payment_result_success_title)
            else -> TranslationManager.getString(R.string.payment_result_fail_title)
        }
    }

    private fun setClientName() {
        findViewById<TextView>(R.id.payment_client_name).text =
            TranslationManager.getString(R.string.hi_client).stringFormat(
                RuntimeStatusManager.getInstance().clientBillingDetails.fullName,
            )
    }

    private fun setPaymentImage() {
        val mainImage = when {
            isPaymentSuccessful() -> R.drawable.payment_successful
            else -> R.drawable.payment_failed
        }

        findViewById<ImageView>(R.id.mainImage).setImageResource(mainImage)
    }

    /**
     * The key matches PAYMENT_IS_SUCCESSFUL in UnlockPanelPreviewActivity; a missing extra reads
     * as a failed payment.
     */
    private fun isPaymentSuccessful(): Boolean =
        intent.getBooleanExtra("paymentIsSuccessful", false)

    private fun getPanelSN(): List<String> {
        return intent.getStringArrayListExtra("panelSN") ?: emptyList()
    }

    private fun initTopBar() {
        title = TranslationManager.getString(R.string.menu_billing)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * After a successful payment, back leads to the site list instead of returning to the order
     * summary below.
     */
    override fun onBackPressed() {
        if (isPaymentSuccessful()) {
            goToSiteList()
        } else {
            super.onBackPressed()
        }
    }
}
