/*
 * Shows one site's details and routes every edit to SiteDetailsViewModel. onCreate connects its
 * LiveData events to the two adapters, the edit dialogs, toasts, a loading dialog, the share sheet
 * and the clipboard. It also forwards site- and area-image clicks from the view model's
 * siteImageDelegate to the activity-scoped view model. Site-id and master-email edits are checked
 * by the delegates of two dialog view models before the change call is made. setSite runs after
 * all observers are in place, then the panel connection worker is passed on if the activity
 * already has one.
 */
package com.renvotra.gold.ui.screens.siteDetails

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentSiteDetailsBinding
import com.renvotra.databinding.ViewChangeMasterEmailDialogBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.EditTextDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.copyToClipboard
import com.renvotra.gold.ui.dialogs.changeMasterEmail.ChangeMasterEmailDialogViewModel
import com.renvotra.gold.ui.dialogs.changeSwanIdDialog.ChangeSwanIdDialogViewModel
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.ui.screens.siteInfo.SiteInfoAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The site's details: name, site id, master e-mail, panel and modules, site token, and the site and
 * area images. The master user may change the site id and the master e-mail.
 */
class SiteDetailsFragment : Fragment() {

    private val viewModel: SiteDetailsViewModel by viewModel()
    /**
     * These fragment-scoped view models are used only for their delegates, which validate the new
     * site id and master e-mail.
     */
    private val changeSwanIdViewModel: ChangeSwanIdDialogViewModel by viewModel()
    private val changeMasterEmailViewModel: ChangeMasterEmailDialogViewModel by viewModel()
    /**
     * Scoped to the activity and so shared with its other screens; it reloads the site list and
     * handles image viewing and editing.
     */
    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()
    private val args: SiteDetailsFragmentArgs by navArgs()

    private var _binding: FragmentSiteDetailsBinding? = null
    private val binding get() = _binding!!

    /**
     * lazy, so viewModel is not resolved while the fragment is being constructed. Both adapters
     * live as long as the fragment and are reattached to each new view.
     */
    private val imageAdapter by lazy { SiteDetailsAdapter(viewModel.siteImageDelegate) }
    private val moduleAdapter = SiteInfoAdapter()
    private var loadingDialog: LoadingScreenDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().title = TranslationManager.getString(R.string.site_details)

        // Each of the two sources refreshes the images with the other's latest value, reading an
        // unknown master flag as false and a missing list as empty. For example, areas that arrive
        // before the master flag are first shown as for a non-master user.
        viewModel.areaWrapperList.observe(this) {
            imageAdapter.updateAdapter(viewModel.isMasterLiveData.value == true, it)
        }
        viewModel.isMasterLiveData.observe(this) {
            imageAdapter.updateAdapter(it, viewModel.areaWrapperList.value ?: emptyList())
        }
        viewModel.moduleLiveData.observe(this) { moduleAdapter.updateAdapter(it) }
        viewModel.showEditSiteNameLiveData.observe(this) { showEditSiteName() }
        viewModel.showEditSwanIdLiveData.observe(this) { showEditSwanId(it) }
        viewModel.showEditMasterEmailLiveData.observe(this) { showEditMasterEmail(it) }
        // After a rename the activity reloads its site list so the list holds the new name.
        viewModel.onSaveNameCompleteLiveData.observe(this) { activityViewModel.reloadSiteList() }
        viewModel.showLoadingLiveData.observe(this) { showLoading(it) }
        viewModel.showMsgLiveData.observe(this) { showToast(it) }
        viewModel.showErrorLiveData.observe(this) { showToast(it) }
        viewModel.shareSiteLiveData.observe(this) { shareSiteDetails(it) }
        viewModel.copyToClipboardLiveData.observe(this) {
            copyToClipboard(requireContext(), it)
            showToast(TranslationManager.getString(R.string.copied_to_clipboard))
        }

        viewModel.siteImageDelegate.apply {
            // Clicks are dropped while the delegate has no site.
            setOnSiteImageClickListener { delegate -> delegate.site?.let { activityViewModel.onSiteImageClick(it, true) } }
            setOnEditSiteImageClickListener { delegate -> delegate.site?.let { activityViewModel.editSiteImage(it) } }
            setOnAreaImageClickListener { delegate, index -> delegate.site?.let { activityViewModel.onAreaImageClick(it, index, true) } }
            setOnEditAreaImageClickListener { delegate, index -> delegate.site?.let { activityViewModel.editAreaImage(it, index) } }
        }

        viewModel.setSite(args.siteId)
        // Master rights are known only once logged in to the panel.
        activityViewModel.siteConnectionWorker?.let { viewModel.setWorker(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_details, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.delegate = viewModel.delegate
        binding.imageList.adapter = imageAdapter
        binding.moduleList.adapter = moduleAdapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Prefilled with the current name, or empty when none is known; both captions use the
     * site-name string.
     */
    private fun showEditSiteName() {
        EditTextDialog(
            requireContext(),
            TranslationManager.getString(R.string.site_name),
            TranslationManager.getString(R.string.site_name),
            viewModel.siteNameLiveData.value ?: ""
        ).apply {
            setNegativeButton(TranslationManager.getString(R.string.cancel)).setOnClickListener { dismiss() }
            setPositiveButton(TranslationManager.getString(R.string.Done)).setOnClickListener {
                // An empty name is ignored and the stored one is kept.
                if (getTextInput().isNotEmpty()) viewModel.onSiteNameChange(getTextInput())
                dismiss()
            }
            // The Done button is styled for the current navigation type.
            setPositiveStyle(activityViewModel.navigationRepo.navType)
            show()
        }
    }

    /**
     * The server's current id is stored in the delegate first, so the edited value can be compared
     * with it. On Done, a validation error is shown as a toast and the dialog stays open;
     * otherwise the dialog closes.
     */
    private fun showEditSwanId(currentSwanId: String) {
        val delegate = changeSwanIdViewModel.delegate
        delegate.setSwanIdInServer(currentSwanId)
        EditTextDialog(
            requireContext(),
            TranslationManager.getString(R.string.site_id),
            TranslationManager.getString(R.string.site_id),
            currentSwanId
        ).apply {
            setNegativeButton(TranslationManager.getString(R.string.cancel)).setOnClickListener { dismiss() }
            setPositiveButton(TranslationManager.getString(R.string.Done)).setOnClickListener {
                delegate.setSwanId(getTextInput())
                if (delegate.getShowError()) {
                    showToast(delegate.getErrorText())
                } else {
                    // An unchanged id is not sent.
                    if (delegate.getIsValidSwanId()) viewModel.changeSwanId(delegate.getSwanId())
                    dismiss()
                }
            }
            setPositiveStyle(activityViewModel.navigationRepo.navType)
            show()
        }
    }

    /**
     * A plain Dialog whose layout binds to the master-email delegate, seeded with the current
     * address. Done sends the delegate's new address and closes, and Cancel only closes.
     */
    private fun showEditMasterEmail(currentMasterEmail: String) {
        val delegate = changeMasterEmailViewModel.delegate
        delegate.setCurrentMasterEmail(currentMasterEmail)
        val dialog = Dialog(requireContext())
        val dialogBinding = ViewChangeMasterEmailDialogBinding.inflate(layoutInflater)
        dialogBinding.delegate = delegate
        dialogBinding.cancelBtn.setOnClickListener { dialog.dismiss() }
        dialogBinding.doneBtn.setOnClickListener {
            // The button is enabled only for a valid, confirmed and new address.
            viewModel.changeMasterEmail(delegate.getNewMasterEmail())
            dialog.dismiss()
        }
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    /**
     * The dialog is dismissed and dropped rather than hidden, so the next show builds a new one.
     */
    private fun showLoading(show: Boolean) {
        if (show) {
            if (loadingDialog == null) loadingDialog = LoadingScreenDialog.get(requireContext(), null)
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    /**
     * Messages and errors both use this long toast.
     */
    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Sends the details as plain text with a subject, through a chooser of apps that accept
     * ACTION_SEND.
     */
    private fun shareSiteDetails(text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_SUBJECT, TranslationManager.getString(R.string.site_details))
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent, TranslationManager.getString(R.string.send_site_details_using)))
    }
}
