/*
 * Runs the doorbell configuration screen, turning events from DoorBellConfigViewModel into
 * navigation, dialogs, toasts and a share sheet, and passing user choices back to that view model.
 * In onCreate it attaches an observer to each view-model LiveData, then starts the model with the
 * navigation argument and the shared activity view model's site connection worker. The layout is
 * data-bound to the same view model and its delegate. Results from other screens come back through
 * fragment-result listeners and through a saved-state flag on this fragment's back-stack entry.
 * Leaving the screen goes through popUpNavigationController, either directly or after a save,
 * delete or error.
 */
package com.renvotra.gold.ui.screens.doorBellConfig

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentDoorbellConfigBindingImpl
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.ConfirmDialog
import com.renvotra.gold.Dialogs.ConnectionErrorDialog
import com.renvotra.gold.Dialogs.RecordingFreeTrialDialog
import com.renvotra.gold.Managers.GenericFileProvider
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.AssignedOutput
import com.renvotra.gold.Models.Ringtone
import com.renvotra.gold.InsightBaseActivity.isMasterUserInPanel
import com.renvotra.gold.stringFormat
import com.renvotra.gold.toJSON
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.ui.screens.assignOutput.AssignOutputModel
import com.renvotra.gold.ui.screens.ringtonePicker.RingtoneDialogFragment
import com.renvotra.gold.ui.screens.ringtonePicker.RingtoneItemModel
import com.renvotra.gold.ui.screens.ringtonePicker.RingtoneModel
import com.renvotra.gold.ui.screens.ringtonePicker.RingtonePickerListener
import com.renvotra.gold.ui.screens.soundSelector.SoundSelectorModel
import com.renvotra.gold.ui.wifiSelection.WifiModel
import com.renvotra.gold.utils.extensions.safeNavigate
import com.renvotra.gold.utils.extensions.safeNavigateUp
import com.renvotra.neware.model.BasicConvertibleObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class DoorBellConfigFragment : Fragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; it is nulled in
     * onDestroyView, so reading binding outside that window throws a NullPointerException.
     */
    private var _binding : FragmentDoorbellConfigBindingImpl? = null
    private val binding get() = _binding!!

    /**
     * A single dialog created in onCreate and reused by showLoading for every show and hide, so
     * repeated loading events never stack several dialogs.
     */
    private var loadingDialog: LoadingScreenDialog? = null
    private val args : DoorBellConfigFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, while activityViewModel is shared with the host activity and
     * supplies the master flag and the site connection worker.
     */
    private val configViewModel: DoorBellConfigViewModel by viewModel()
    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()

    // This fragment's own back-stack entry, captured when its view is created.
    private var ownBackStackEntry: NavBackStackEntry? = null

    /**
     * Observers use the fragment itself as lifecycle owner, not the view's, so each is registered
     * once per fragment instance and is not added again when the view is recreated after
     * navigating back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(false)

        loadingDialog = LoadingScreenDialog(requireContext())

        configViewModel.showLoadingLiveData.observe(this) {
            showLoading(it)
        }

        configViewModel.showUpdatesLiveData.observe(this) {
            showUpdateScreen()
        }

        configViewModel.showDetailsLiveData.observe(this) {
            showDetailsScreen()
        }

        configViewModel.showDoorbellRingtonesLiveData.observe(this) {
            showDoorbellRingtoneScreen(it)
        }

        configViewModel.showCallRingtonesLiveData.observe(this) {
            showCallRingtoneScreen(it)
        }

        configViewModel.showDeleteDialogLiveData.observe(this) {
            showDeleteDialog(it)
        }

        configViewModel.onDeleteFinishedLiveData.observe(this) {
            onDeleteFinished(it)
        }

        configViewModel.shareFileLiveData.observe(this) {
            shareFile(it)
        }

        configViewModel.showQrCodeLiveData.observe(this) {
            generateQR()
        }

        configViewModel.showWifiConfigLiveData.observe(this) {
            showWifiConfigScreen()
        }

        configViewModel.formSavedSuccessfullyLiveData.observe(this) {
            showFormedSavedSuccessfully()
        }

        configViewModel.showErrorDialogLiveData.observe(this) {
            showConnectionErrorDialog()
        }

        configViewModel.showRebootDialogLiveData.observe(this) {
            showRebootDialog(it)
        }

        configViewModel.showInstallGuideLiveData.observe(this) {
            showInstallGuide()
        }

        configViewModel.showDeleteErrorDialogLiveData.observe(this) {
            showDeleteErrorDialog()
        }

        configViewModel.showDefineZoneLiveData.observe(this) {
            showDefineZone()
        }

        configViewModel.showAssignOutputLiveData.observe(this) {
            showAssignOutputDialog(it)
        }

        configViewModel.showLowWifiDialogLiveData.observe(this) {
            showLowWifiDialog()
        }

        configViewModel.showDoorbellPromotionLiveData.observe(this) {
            showDoorbellPromotion()
        }

        configViewModel.showFreeRecordTrialDialogLiveData.observe(this) {
            showFreeRecordTrialDialog()
        }

        // The master flag reaches the view model from two sources: this shared LiveData and the
        // isMasterUserInPanel call in onViewCreated. Whichever runs last decides the value.
        activityViewModel.isMasterLiveData.observe(this) {
            configViewModel.setIsMaster(it)
        }
        // Starts the view model only after every observer above is attached, using the
        // configuration model passed in as the navigation argument.
        configViewModel.onDoorBell(args.configModel, activityViewModel.siteConnectionWorker)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_config, container, false)

        binding.apply {
            // Using the view's lifecycle lets bound LiveData stop updating the layout once the
            // view is destroyed, even though the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = configViewModel
            delegate = configViewModel.delegate
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().title = TranslationManager.getString(R.string.doorbell)
        configViewModel.setIsMaster(isMasterUserInPanel())

        // Captured here because by onDestroyView the controller's current entry may already be
        // another destination, and the cleanup there must act on this screen's own entry.
        ownBackStackEntry = findNavController().currentBackStackEntry

        // The flag lives in this entry's saved state, so a value set while this view is gone is
        // delivered when the view is recreated. The observed value itself is ignored; any emission
        // triggers onDoorbellNetworkChanged.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("doorbell_network_changed")?.observe(viewLifecycleOwner) {
            configViewModel.onDoorbellNetworkChanged()
        }

        // Each result bundle carries a JSON string under Intent.EXTRA_RETURN_RESULT that is parsed
        // into the model class before it is handed to the view model. The listener is bound to
        // this fragment's lifecycle, so results are delivered only while it is started.
        setFragmentResultListener("assigned_output_result") { _, bundle ->
            val model = BasicConvertibleObject.fromJSON(bundle.getString(Intent.EXTRA_RETURN_RESULT), AssignedOutput::class.java)
            configViewModel.setAssignedOutput(model)
        }

        // Returns the ringtone chosen on the sound selector screen, which showCallRingtoneScreen
        // opens.
        setFragmentResultListener("sound_selection_result") { _, bundle ->
            val model = BasicConvertibleObject.fromJSON(bundle.getString(Intent.EXTRA_RETURN_RESULT), Ringtone::class.java)
            configViewModel.onRingtoneResult(model)
        }
    }

    /**
     * The up indicator and its icon are set again on every resume because other screens share the
     * same action bar and may have changed it.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(requireContext(), configViewModel.getBackIcon()))
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        //refresh ui every time fragment resume
        configViewModel.refreshUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the handled network-changed flag so the saved-state LiveData does not deliver
        // the same value again the next time this view is created.
        ownBackStackEntry?.savedStateHandle?.remove<Boolean>("doorbell_network_changed")
        _binding = null
    }

    private fun showUpdateScreen() {
        val direction = DoorBellConfigFragmentDirections.actionDoorBellConfigFragmentToDoorbellUpgradeFragment(configViewModel.getUpgradeModel())
        findNavController().safeNavigate(direction)
    }

    private fun showDetailsScreen() {
        // Passes the site token, the doorbell serial and the fixed third argument 1 to the details
        // screen.
        val action = DoorBellConfigFragmentDirections.actionDoorBellConfigFragmentToDoorBellDetailsFragment(
            args.configModel.siteToken,
            args.configModel.doorbellSerial,
            1
        )
        findNavController().safeNavigate(action)
    }

    private fun showDoorbellRingtoneScreen(ringtoneModel: RingtoneModel) {
        // The picker is shown on the activity's fragment manager. The listener passed to it
        // forwards only the chosen item's text to the view model.
        val ringtoneFragment = RingtoneDialogFragment(ringtoneModel, object :  RingtonePickerListener {
            override fun onSelectedRingtone(selectedRingtone: RingtoneItemModel) {
                configViewModel.setDoorbellRingtone(selectedRingtone.text)
            }
        })

        ringtoneFragment.show(requireActivity().supportFragmentManager, "RingtoneDialogFragment")
    }

    private fun showCallRingtoneScreen(model: SoundSelectorModel) {
        // The model travels as a JSON string argument; the chosen sound comes back through the
        // sound_selection_result listener.
        val direction = DoorBellConfigFragmentDirections.actionDoorBellConfigFragmentToSoundSelectorFragment(toJSON(model))
        findNavController().safeNavigate(direction)
    }

    private fun showLoading(showLoading: Boolean) {
        if (showLoading){
            loadingDialog?.show()
        }else{
            loadingDialog?.dismiss()
        }
    }

    private fun generateQR() {
        // Both serials come from the navigation argument, not from the view model.
        val model = WifiModel(args.configModel.doorbellSerial, args.configModel.panelSerial, true)
        val action = DoorBellConfigFragmentDirections.actionDoorBellConfigFragmentToDoorbellGenerateQrGraph(model)
        findNavController().safeNavigate(action)
    }

    private fun shareFile(file : File) {
        // Builds a content URI for the file through the app's file provider. The authority string
        // has to match the provider's declared authority for the URI to be created.
        val uri = GenericFileProvider.getUriForFile(requireContext(), "com.renvotra.insitegoldv2.provider", file)

        // The wildcard MIME type lets any app that accepts a stream appear in the chooser.
        ShareCompat.IntentBuilder
            .from(requireActivity())
            .setStream(uri) // uri from FileProvider
            .setType("*/*")
            .startChooser()
    }

    private fun showDeleteDialog(doorbellName: String) {
        val dialog = ConfirmDialog(requireContext(), stringFormat(TranslationManager.getString(R.string.are_you_sure_delete), doorbellName))
        val btnYes = dialog.setPositiveButton(TranslationManager.getString(R.string.delete))
        val btnNo = dialog.setNegativeButton(TranslationManager.getString(R.string.cancel))

        // Confirming only starts the deletion. Its outcome comes back through
        // onDeleteFinishedLiveData or showDeleteErrorDialogLiveData.
        btnYes.setOnClickListener {
            configViewModel.deleteDevice()
            dialog.dismiss()
        }

        btnNo.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun onDeleteFinished(serial: String?) {
        // The serial is written into the previous entry's saved state before navigating up, while
        // that entry still refers to the screen below, so that screen can drop the removed
        // doorbell. A null serial is stored as it is.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("doorbell_list_removed", serial)
        popUpNavigationController()
    }

    private fun showWifiConfigScreen() {
        val action = DoorBellConfigFragmentDirections.actionDoorBellConfigFragmentToDoorbellNetworkFragment(
            args.configModel.siteToken,
            args.configModel.doorbellSerial,
            args.configModel.version
        )
        findNavController().safeNavigate(action)
    }

    private fun showDefineZone() {
        val action = DoorBellConfigFragmentDirections.actionDoorBellConfigFragmentToDefineZoneFragment(
            args.configModel.siteToken,
            args.configModel.doorbellSerial,
            args.configModel.version
        )
        findNavController().safeNavigate(action)
    }

    private fun showFormedSavedSuccessfully() {
        Toast.makeText(requireContext(), TranslationManager.getString(R.string.data_saved_successfully), Toast.LENGTH_LONG).show()
        // After a save the screen is always left, which lets onBackPressed end in navigation on
        // both of its branches.
        popUpNavigationController()
    }

    private fun showConnectionErrorDialog() {
        val dialog = ConnectionErrorDialog(requireContext(),
            TranslationManager.getString(R.string.doorbell_is_offline),
            TranslationManager.getString(R.string.check_your_doorbell))
        // Closing this dialog also leaves the screen, because an offline doorbell cannot be
        // configured here.
        dialog.setButtonText(TranslationManager.getString(R.string.close_lower_case)).setOnClickListener {
            dialog.dismiss()
            popUpNavigationController()
        }
        dialog.show()
    }

    private fun showRebootDialog(doorbellName: String) {
        val dialog = ConfirmDialog(requireContext(), stringFormat(TranslationManager.getString(R.string.are_you_sure_reboot), doorbellName), TranslationManager.getString(R.string.reboot_take_time))
        val btnYes = dialog.setPositiveButton(TranslationManager.getString(R.string.reboot))
        val btnNo = dialog.setNegativeButton(TranslationManager.getString(R.string.cancel))

        // Only the reboot confirmation gets this custom background and white text; the delete
        // confirmation keeps the dialog's default buttons.
        btnYes.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_reboot);
        btnYes.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        btnYes.setOnClickListener {
            configViewModel.reboot()
            dialog.dismiss()
        }

        btnNo.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showInstallGuide() {
        // The third argument passes the delegate's installer flag on to the guide screen.
        val direction = DoorBellConfigFragmentDirections.actionDoorBellConfigFragmentToLegalInfoFragment("https://docs.google.com/viewer?url=https://files.example/installation-guide.pdf",
        TranslationManager.getString(R.string.installation_guide), configViewModel.delegate.isInstaller)
        findNavController().safeNavigate(direction)
    }

    private fun showDeleteErrorDialog() {
        val dialog = ConnectionErrorDialog(requireContext(),
            TranslationManager.getString(R.string.fail_to_complete),
            TranslationManager.getString(R.string.please_try_again_later))
        dialog.setIcon(R.drawable.ic_orange_x)
        // As with the offline dialog, closing after a failed delete leaves the screen rather than
        // staying on it.
        dialog.setButtonText(TranslationManager.getString(R.string.close_lower_case)).setOnClickListener {
            dialog.dismiss()
            popUpNavigationController()
        }
        dialog.show()
    }

    /**
     * Public, unlike the other handlers, so code outside the fragment can route back presses here.
     * With unsaved changes, meaning the save button is enabled, it saves and leaves navigation to
     * the save path; otherwise it leaves at once.
     */
    fun onBackPressed() {
        if (configViewModel.delegate.getSaveBtnEnable()) {
            configViewModel.saveData()
        } else {
            popUpNavigationController()
        }
    }

    /**
     * Every exit from this screen goes through here, whether it follows a save, a delete, an error
     * dialog or a plain back press.
     */
    private fun popUpNavigationController() {
        findNavController().safeNavigateUp()
    }

    private fun showLowWifiDialog() {
        val dialog = ConnectionErrorDialog(
            requireContext(),
            TranslationManager.getString(R.string.low_wifi_dialog_title),
            TranslationManager.getString(R.string.low_wifi_dialog_msg)
        )
        dialog.setIcon(R.drawable.ic_info2)
        // Unlike the other error dialogs, closing this one keeps the user on the configuration
        // screen.
        dialog.setButtonText(TranslationManager.getString(R.string.close_lower_case)).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showDoorbellPromotion() {
        val direction = DoorBellConfigFragmentDirections.actionDoorBellConfigFragmentToDoorbellPromotionFragment(
            args.configModel.siteToken
        )
        findNavController().safeNavigate(direction)
    }

    private fun showAssignOutputDialog(model: AssignOutputModel) {
        val direction = DoorBellConfigFragmentDirections.actionDoorBellConfigFragmentToAssignOutputFragment(model)
        findNavController().safeNavigate(direction)
    }

    private fun showFreeRecordTrialDialog() {
        val dialog = RecordingFreeTrialDialog()
        // Choosing discover opens the same promotion screen that showDoorbellPromotionLiveData
        // opens.
        dialog.setDiscoverClickListener {
            showDoorbellPromotion()
        }
        // The dialog is tagged with its class's simple name on the activity's fragment manager.
        dialog.show(requireActivity().supportFragmentManager, dialog::class.simpleName);
    }
}
