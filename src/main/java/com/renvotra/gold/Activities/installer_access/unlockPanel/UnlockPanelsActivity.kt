/*
 * Screen where an installer enters panel serial numbers and starts the unlock flow. It acts as the
 * adapter's listener: validation changes enable or dim the unlock button, and added rows scroll
 * the list to the end. The unlock button opens a terms dialog; accepting it starts billing details
 * for a result. A RESULT_OK from billing opens the preview screen with the valid serials. The
 * subtitle shows the price once the view model posts it.
 */
package com.renvotra.gold.Activities.installer_access.unlockPanel

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.renvotra.R
import com.renvotra.gold.Activities.InstallerBaseActivity
import com.renvotra.gold.Activities.installer_access.unlockPanel.preview.UnlockPanelPreviewActivity
import com.renvotra.gold.Fragments.termsAndConditions.TermsAndConditionsFragment
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat

class UnlockPanelsActivity : InstallerBaseActivity(), UnlockPanelListener {
    private lateinit var viewModel: UnlockPanelViewModel
    /**
     * Created with this activity as its listener, so adapter callbacks go straight to the button
     * and scroll handlers below.
     */
    private val adapter = UnlockPanelAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before initViewModel observes it, and the layout must be set
        // before initViews looks up views.
        viewModel = ViewModelProvider(this).get(UnlockPanelViewModel::class.java)
        setContentView(R.layout.activity_unlock_panel)
        initViews()
        initViewModel()
    }

    private fun initViewModel() {
        viewModel.priceLiveData.observe(this) { updateSubTitle(it) }
        viewModel.getPanelPrice(applicationContext)
    }

    private fun updateSubTitle(price: Double?) {
        // A null price, such as when no matching plan was found, leaves the subtitle as it is.
        price?.let {
            findViewById<AppCompatTextView>(R.id.unlock_panel_sub_title).text =
                    TranslationManager.getString(R.string.unlock_panel_sub_title).stringFormat(it)
        }
    }

    private fun initViews() {
        initToolBar()
        initRecyclerView()
        initUnlockBtn()
    }

    private fun initUnlockBtn() {
        findViewById<AppCompatButton>(R.id.unlock_btn).setOnClickListener {
            TermsAndConditionsFragment().apply {
                // Billing starts only once the terms have been accepted in the dialog.
                this.onAcceptTerms = {
                    showBilling()
                }
            }.show(supportFragmentManager, TermsAndConditionsFragment::class.simpleName)
        }
    }

    private fun showBilling() {
        val intent = Intent(this, UnlockPanelBillingDetailsActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_INSTALLER_BILLING_DETAILS)
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.up_recycler).apply {
            adapter = this@UnlockPanelsActivity.adapter
        }
    }

    private fun scrollToEnd() {
        findViewById<RecyclerView>(R.id.up_recycler).apply {
            // Scrolls to the last adapter row; with 3 entries plus the footer this is position 3,
            // the footer.
            scrollToPosition(this@UnlockPanelsActivity.adapter.itemCount - 1)
        }
    }

    private fun initToolBar() {
        title = TranslationManager.getString(R.string.unlock_panel)
        setTapTwiceToExit(false)
    }

    private fun toggleUnlockBtn(isEnable: Boolean) {
        if (isEnable) {
            findViewById<AppCompatButton>(R.id.unlock_btn).alpha = 1f
        } else {
            // Dimmed to 40% opacity and disabled while the entered serials do not pass the
            // adapter's validation.
            findViewById<AppCompatButton>(R.id.unlock_btn).alpha = 0.4f
        }
        findViewById<AppCompatButton>(R.id.unlock_btn).isEnabled = isEnable
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from billing continues to the preview screen; a cancelled
        // billing leaves the user on this screen.
        if (requestCode == REQUEST_CODE_INSTALLER_BILLING_DETAILS && resultCode == Activity.RESULT_OK) {
            startActivity(Intent(this, UnlockPanelPreviewActivity::class.java).apply {
                // The preview receives only the VALID serials, taken from the adapter at this
                // moment.
                putStringArrayListExtra(PANEL_SN, ArrayList(adapter.getPanelSN()))
            })
        }
    }

    override fun onSerialNumbersValidationChange(isValid: Boolean) {
        toggleUnlockBtn(isValid)
    }

    override fun onAddedPanelSN() {
        scrollToEnd()
    }

    companion object {
        const val REQUEST_CODE_INSTALLER_BILLING_DETAILS = 1009
        const val PANEL_SN = "panelSN"
    }
}
