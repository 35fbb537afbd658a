/*
 * Lets the user type a doorbell serial number by hand and submit it; the view model does the
 * checking and this fragment only reacts to its LiveData events with dialogs or navigation. The
 * serial shown in the field comes from the navigation argument, or from the view model's stored
 * serial when the argument is empty, and it is pushed into the view model before the add button
 * sends clicks there. Events lead to one of four outcomes: a validating spinner, an
 * already-assigned or blocked dialog, an error dialog, or navigation. A Wi-Fi event navigates on
 * to QR generation, and a scan-QR event pops back to the previous screen.
 */
package com.renvotra.gold.ui.addDoorbell.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentAddDoorbellManuallyBinding
import com.renvotra.gold.Dialogs.DoorbellAlreadyAssignedDialog
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Dialogs.SimpleInstallerDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.dialogs.doorbellBlockedDialog.DoorbellBlockedDialogFragment
import com.renvotra.gold.ui.dialogs.validatingDialog.ValidatingDialogFragment
import com.renvotra.gold.ui.wifiSelection.WifiModel
import com.renvotra.gold.utils.extensions.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddDoorbellFragmentManually : Fragment() {

    private var _binding: FragmentAddDoorbellManuallyBinding? = null
    /**
     * Throws if read while _binding is null, so it may only be used after onCreateView has set it.
     */
    private val binding get() = _binding!!

    private val args: AddDoorbellFragmentManuallyArgs by navArgs()

    private val viewModel: AddDoorbellManuallyViewModel by viewModel()

    /**
     * Reuses a dialog already registered under the class-name tag in the activity's fragment
     * manager, for example after recreation, so the same instance can still be dismissed;
     * otherwise it creates a new one. The lookup runs once, on first use.
     */
    private val validatingDialog: ValidatingDialogFragment by lazy {
        requireActivity().supportFragmentManager
            .findFragmentByTag(ValidatingDialogFragment::class.java.name) as? ValidatingDialogFragment
            ?: ValidatingDialogFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers use the fragment itself as owner, so they are registered once per fragment and
        // outlive view recreation.
        viewModel.showValidatingDialogLiveData.observe(this) { isShow ->
            showValidationDialog(isShow)
        }
        viewModel.showDoorbellAssignedDialogLiveData.observe(this) {
            showDoorbellAssignedDialog()
        }
        viewModel.showDoorbellBlockedLiveData.observe(this) {
            showDoorbellBlockedDialog()
        }
        viewModel.showSelectWifiLiveData.observe(this) {
            showSelectWifi()
        }
        viewModel.showScanQRLiveData.observe(this) {
            findNavController().popBackStack()
        }
        viewModel.showErrorDialogLiveData.observe(this) {
            showErrorDialog(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_doorbell_manually, container, false
        )

        // Layout-bound LiveData follows the view's lifecycle, so it stops updating once the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    private fun initViews() {
        // A non-empty argument serial wins; null or "" falls back to the view model. Example:
        // argument "" and stored "ABC" makes the field show "ABC". The ?: "" branch is not
        // reached, because isNullOrEmpty already excluded null.
        binding.doorbellSn.setText(
            if(args.model.doorbellSerial.isNullOrEmpty()) viewModel.doorbellSerialNumber
            else args.model.doorbellSerial ?: ""
        )
        // The same value goes to the view model, so its state matches the field even if the user
        // never edits the text.
        viewModel.onSNChange(
            if(args.model.doorbellSerial.isNullOrEmpty()) viewModel.doorbellSerialNumber
            else args.model.doorbellSerial ?: ""
        )
        binding.addDoorbellBtn.setOnClickListener { viewModel.onAddBtnClick() }

        activity?.title = TranslationManager.getString(R.string.insert_sn_manually)
    }

    private fun showValidationDialog(isShow: Boolean) {
        if (isShow) {
            // showNow commits at once, so isAdded is already true for the next event and the same
            // instance is not added twice.
            if (!validatingDialog.isAdded) validatingDialog.showNow(
                requireActivity().supportFragmentManager,
                ValidatingDialogFragment::class.java.name
            )
        } else if (validatingDialog.isAdded) {
            // A fast answer posts show and hide together; LiveData hands on only the hide.
            validatingDialog.dismiss()
        }
    }

    private fun showDoorbellAssignedDialog() {
        // Not cancelable, so only the dialog's own button closes it.
        DoorbellAlreadyAssignedDialog(requireContext()).apply {
            getButton()?.setOnClickListener {
                dismiss()
            }
            setCancelable(false)
            show()
        }
    }

    private fun showDoorbellBlockedDialog() {
        // Unlike the validating dialog, a fresh instance is shown on each event.
        DoorbellBlockedDialogFragment.newInstance()
            .showNow(
                requireActivity().supportFragmentManager,
                DoorbellBlockedDialogFragment::class.java.name
            )
    }

    private fun showSelectWifi() {
        // Serials are read from the view model when the event arrives, not from the text field.
        findNavController().safeNavigate(
            AddDoorbellFragmentManuallyDirections.actionAddDoorbellFragmentManuallyToGenerateDoorbellQr(
                WifiModel(viewModel.doorbellSerialNumber, viewModel.getPanelSerialNumber())
            )
        )
    }

    /**
     * Shows one OK button; the buttons are relabelled and hidden in onShow, and onViewClick adds
     * no behaviour.
     */
    private fun showErrorDialog(message: String) {
        SimpleInstallerDialog(requireContext())
            .setDialogTitle(TranslationManager.getString(R.string.fail))
            .setDialogMessage(message)
            .setOnActionListener(object : SimpleDialog.OnActionListener {
                override fun onViewClick(dialog: SimpleDialog, view: View) {}
                override fun onShow(dialog: SimpleDialog) {
                    dialog.positiveButton.text = TranslationManager.getString(R.string.OK)
                    dialog.neutralButton.visibility = View.GONE
                    dialog.negativeButton.visibility = View.GONE
                }
            })
            .show()
    }

    companion object {
        const val ADD_DOORBELL_KEY = "addDoorbellKey"
        const val ADD_DOORBELL_BUNDLE_KEY = "addDoorbellBundleKey"
    }
}
