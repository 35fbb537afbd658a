/*
 * Runs the installer's doorbell QR-code screen and reports the final add-doorbell status back to
 * its caller. In onCreate it observes the view model's LiveData streams for loading, finalize,
 * error, already-assigned and blocked events, then asks the view model to fetch the QR code for
 * the navigation argument. The layout binds to the same view model. Each dialog's close button
 * calls subscribeToMqtt before dismissing, and destroying the view calls unsubscribeFromTopic.
 */
package com.renvotra.gold.ui.installer.doorbell.qrCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentDoorbellQrCodeBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.ConnectionErrorDialog
import com.renvotra.gold.Dialogs.DoorbellAlreadyAssignedDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.toJSON
import com.renvotra.gold.ui.addDoorbell.model.AddDoorbellStatusResponse
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstallerQRCodeFragment: Fragment() {
    private val viewModel: InstallerQRCodeViewModel by viewModel()
    private val args: InstallerQRCodeFragmentArgs by navArgs()

    private var _binding: FragmentDoorbellQrCodeBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    private var loadingDialog: LoadingScreenDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Built once per fragment instance and reused by every showLoading call.
        loadingDialog = LoadingScreenDialog(requireContext())

        // Observers use the fragment as owner rather than viewLifecycleOwner, so they stay
        // registered across view recreation until the fragment itself is destroyed.
        viewModel.showLoadingLiveData.observe(this) { showLoading(it) }
        viewModel.finalizeLiveData.observe(this) { finalize(it) }
        viewModel.showErrorDialogLiveData.observe(this) { showErrorDialog(it) }
        // The emitted value is ignored here and on the next line; only the event matters.
        viewModel.showDoorbellAssignedDialogLiveData.observe(this) { showDoorbellAssignedDialog() }
        viewModel.showDoorbellBlockedLiveData.observe(this) { showDoorbellBlockedDialog() }

        // Called from onCreate, so it runs once per fragment instance, not each time the view is
        // recreated.
        viewModel.fetchQRCode(model = args.qrModel)
    }

    private fun finalize(finalResponse: AddDoorbellStatusResponse?){
        // The result goes to the activity's fragment manager, so the listener must be registered
        // there under "addDoorbellKey". A null response becomes an empty string before conversion
        // to JSON.
        requireActivity().supportFragmentManager.setFragmentResult(
            "addDoorbellKey",
            bundleOf("addDoorbellBundleKey" to (finalResponse ?: "").toJSON().toString())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_doorbell_qr_code, container, false
        )
        // Ties the binding's LiveData observation to the view's lifecycle, so it stops when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy held by the binding once the view is gone.
        _binding = null
        viewModel.unsubscribeFromTopic()
    }

    private fun showLoading(showLoading: Boolean) {
        if (showLoading) loadingDialog?.show()
        else loadingDialog?.dismiss()
    }

    private fun showErrorDialog(errorMessage: String?) {
        // A null message falls back to an empty body.
        ConnectionErrorDialog(requireContext(),
            TranslationManager.getString(R.string.fail),
            errorMessage ?: "")
            .apply {
                setIcon(R.drawable.ic_orange_x)
                setButtonText(TranslationManager.getString(R.string.close_lower_case)).setOnClickListener {
                    viewModel.subscribeToMqtt()
                    dismiss()
                }
                // Back presses and outside taps do not close the dialog, so the user leaves
                // through the button, which calls subscribeToMqtt.
                setCancelable(false)
            }
            .show()
    }

    private fun showDoorbellAssignedDialog() {
        DoorbellAlreadyAssignedDialog(requireContext())
            .apply {
                // getButton() is nullable; when it returns null, no listener is attached.
                getButton()?.setOnClickListener {
                    viewModel.subscribeToMqtt()
                    dismiss()
                }
                setCancelable(false)
            }
            .show()
    }

    private fun showDoorbellBlockedDialog() {
        ConnectionErrorDialog(requireContext(),
            TranslationManager.getString(R.string.doorbell_blocked),
            TranslationManager.getString(R.string.doorbell_blocked_message))
            .apply {
                setIcon(R.drawable.block)
                setButtonText(TranslationManager.getString(R.string.close_lower_case)).setOnClickListener {
                    viewModel.subscribeToMqtt()
                    dismiss()
                }
                setCancelable(false)
            }
            .show()
    }
}
