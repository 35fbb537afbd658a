/*
 * Runs the create-new-site screen. In onCreate it subscribes to the view model's LiveData and
 * passes the doorbell serial from the navigation argument to the view model. The layout binds the
 * view model and its delegate directly, while the fragment only fills the module list and handles
 * one-off events. Those events show or hide a loading dialog, show an error dialog, pop back, or
 * navigate to the doorbell QR or confirmation screens.
 */
package com.renvotra.gold.ui.createSwanSite.newSite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

import com.renvotra.R
import com.renvotra.databinding.FragmentNewSiteBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Dialogs.SimpleInstallerDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.createSwanSite.newSiteConfirmation.ConfirmationModel
import com.renvotra.gold.ui.wifiSelection.WifiModel
import com.renvotra.gold.utils.extensions.safeNavigate
import com.renvotra.neware.model.V5Site

class CreateSiteFragment : androidx.fragment.app.Fragment() {

    private val viewModel: CreateSiteViewModel by viewModel()
    private val args: CreateSiteFragmentArgs by navArgs()
    /**
     * Created once per fragment, so it outlives each view. onDestroyView detaches it so the old
     * RecyclerView can be released.
     */
    private val adapter = CreateSiteAdapter()
    private var loadingDialog: LoadingScreenDialog? = null

    private var _binding: FragmentNewSiteBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws.
     */
    private val binding: FragmentNewSiteBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built with requireContext, so this needs the fragment to be attached, which is true by
        // onCreate.
        loadingDialog = LoadingScreenDialog(requireContext())

        // Observers use the fragment itself as owner, so they keep receiving values while no view
        // exists. Their handlers touch the adapter, dialogs and navigation, never the binding.
        viewModel.showLoadingLiveData.observe(this) {
            showLoading(it)
        }

        viewModel.moduleListLiveData.observe(this) {
            updateAdapter(it)
        }

        viewModel.showErrorDialogLiveData.observe(this) {
            showErrorDialog(it)
        }

        // The emitted value is ignored. Any emission returns to the previous destination.
        viewModel.showScanQrCodeLiveData.observe(this) {
            findNavController().popBackStack()
        }

        viewModel.addDoorbellLiveData.observe(this) {
            showAddDoorBell()
        }

        viewModel.showResultScreenLiveData.observe(this) {
            showConfirmation(it)
        }

        // A null model passes a null serial. This also runs again when the fragment is recreated,
        // with the same argument.
        val arg = args.model
        viewModel.onPanelSerialNumber(arg?.doorbellSerial)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_site, container, false)
        // Lets LiveData-bound expressions in the layout update, and stop updating, with the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.delegate = viewModel.createSiteDelegate

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter

        requireActivity().title = TranslationManager.getString(R.string.create_new_site)
    }

    override fun onDestroyView() {
        // Must run before the binding is cleared, because binding throws once _binding is null.
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including when returning from the doorbell QR or confirmation
        // screens.
        viewModel.onResume()
    }

    private fun showAddDoorBell() {
        // Pairs the doorbell serial from the arguments, which may be null, with whatever panel
        // serial text is currently entered in the delegate's input.
        val action = CreateSiteFragmentDirections.actionCreateSiteFragmentToDoorbellGenerateQrGraph(
            WifiModel(args.model?.doorbellSerial, viewModel.createSiteDelegate.panelSNDelegate.getTextInput())
        )

        findNavController().safeNavigate(action)
    }

    private fun showConfirmation(confirmationModel: ConfirmationModel) {
        findNavController()
            .safeNavigate(CreateSiteFragmentDirections.actionCreateSiteFragmentToCreateSiteConfirmationFragment(confirmationModel))
    }

    private fun updateAdapter(data: List<V5Site.Module>) {
        adapter.updateAdapter(data)
    }

    private fun showLoading(showLoading: Boolean) {
        // Null-safe calls make both branches do nothing if the dialog was never created.
        when (showLoading) {
            true -> loadingDialog?.show()
            false -> loadingDialog?.dismiss()
        }
    }

    /**
     * Shows a failure title with the given message and only the OK button. The neutral and
     * negative buttons are hidden in onShow.
     */
    private fun showErrorDialog(message: String) {
        SimpleInstallerDialog(requireContext())
            .setDialogTitle(TranslationManager.getString(R.string.fail))
            .setDialogMessage(message)
            .setOnActionListener(object : SimpleDialog.OnActionListener {
                override fun onShow(dialog: SimpleDialog) {
                    dialog.positiveButton.text = TranslationManager.getString(R.string.OK)
                    dialog.neutralButton.visibility = View.GONE
                    dialog.negativeButton.visibility = View.GONE
                }

                override fun onViewClick(dialog: SimpleDialog, view: View) {
                    // no click events
                }
            })
            .show()
    }
}
