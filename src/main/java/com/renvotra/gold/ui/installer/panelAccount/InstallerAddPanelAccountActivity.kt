/*
 * Binds the add-panel-account layout to its view model and turns the view model's LiveData events
 * into UI actions: a loading dialog for progress, an error dialog for failures, a field error for
 * the panel serial, and a locate-device launch whose result is handed back to the view model. On
 * success it returns the value's string as EXTRA_RETURN_RESULT with RESULT_OK and finishes.
 */
package com.renvotra.gold.ui.installer.panelAccount

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.renvotra.R
import com.renvotra.databinding.ActivityInstallerAddPanelAccountBinding
import com.renvotra.gold.Activities.InstallerBaseActivity
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.ConnectionErrorDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.contracts.InstallerLocateDeviceContract
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstallerAddPanelAccountActivity : InstallerBaseActivity() {
    private lateinit var binding:ActivityInstallerAddPanelAccountBinding
    private val viewModel:InstallerAddPanelAccountViewModel by viewModel()
    /**
     * Lazy, so the dialog is built only when progress is first shown.
     */
    private val loadingScreenDialog: LoadingScreenDialog by lazy {
        LoadingScreenDialog.get(this, null)
    }
    /**
     * Registered as a field so it exists before the activity starts, as result launchers require;
     * each result goes straight to the view model.
     */
    private val locateDeviceLauncher = registerForActivityResult(InstallerLocateDeviceContract()) {
        viewModel.onLocateDeviceResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_installer_add_panel_account)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Set up front so any exit other than the success path reports RESULT_CANCELED to the
        // caller.
        setResult(RESULT_CANCELED)
        viewModel.showProgressLiveData.observe(this){
            hideKeyboard()
            loadingScreenDialog.show()
        }
        viewModel.hideProgressLiveData.observe(this){
            loadingScreenDialog.dismiss()
        }
        viewModel.onFailureLiveData.observe(this){
            showFailedDialog(it)
        }
        viewModel.onSuccessLiveData.observe(this) {
            setResult(RESULT_OK, Intent().putExtra(Intent.EXTRA_RETURN_RESULT,it.toString()))
            finish()
        }
        viewModel.panelSerialErrorMsgLiveData.observe(this){
            binding.panelSerial.setError(it)
        }
        viewModel.showLocateDeviceLiveData.observe(this){
            locateDeviceLauncher.launch(Unit)
        }

        // A missing intent or missing extra both pass -1 as the site id.
        // The site is loaded only into a fresh view model; one kept across a configuration change
        // already holds the user's edits.
        if (lastNonConfigurationInstance == null) {
            viewModel.setSite(intent?.getIntExtra("site_id", -1) ?: -1)
        }
        // Read once, after setSite; no observer refreshes the title or button text later.
        title = viewModel.getActionBarTitle()
        setSubmitBtnText()
    }

    private fun showFailedDialog(message:String) {
        val dialog = ConnectionErrorDialog(
            this,
            viewModel.getFailedDialogTitle(),
            message)
        dialog.setIcon(R.drawable.ic_orange_x)
        // The button only dismisses; nothing is reported back to the view model.
        dialog.setButtonText(TranslationManager.getString(R.string.ok_lower_case)).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun setSubmitBtnText() {
        binding.submitBtn.text = viewModel.getSubmitBtnText()
    }
}
