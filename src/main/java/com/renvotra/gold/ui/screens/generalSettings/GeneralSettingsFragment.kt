/*
 * Drives a settings screen by turning the view model's events into navigation, a loading overlay,
 * file sharing, file import and result dialogs. onCreate subscribes to the view model's LiveData
 * streams, and onCreateView binds the layout to the same view model. onResume restores the back
 * arrow and calls initDelegate. Export runs from shareFileLiveData through a content URI into a
 * share chooser. Import runs from importFileLiveData through a storage-permission check into the
 * system picker, whose chosen URI goes back to importFromUri, and the view model answers with a
 * success or failure dialog.
 */
package com.renvotra.gold.ui.screens.generalSettings

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renvotra.R
import com.renvotra.databinding.FragmentGeneralSettingsBinding
import com.renvotra.databinding.delegates.PanelLanguageDelegate
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.GeneralDialog
import com.renvotra.gold.Managers.GenericFileProvider
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.openAppSettings
import com.renvotra.gold.ui.dialogs.confirmationDialog.ConfirmationDialogFragment
import com.renvotra.gold.ui.dialogs.confirmationDialog.DataProvider
import com.renvotra.gold.ui.screens.language.appLanguage.AppLanguageModel
import com.renvotra.gold.utils.extensions.safeNavigate
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class GeneralSettingsFragment : Fragment() {

    private var _binding: FragmentGeneralSettingsBinding? = null
    /**
     * Valid only after onCreateView has assigned _binding; reading it earlier throws a
     * NullPointerException.
     */
    private val binding: FragmentGeneralSettingsBinding get() = _binding!!
    private val viewModel: GeneralSettingsViewModel by viewModel()
    /**
     * Lazy, so requireContext runs on the first show or hide, when the fragment is attached; that
     * one dialog instance is reused by both the show and hide observers.
     */
    private val loadingScreenDialog: LoadingScreenDialog
        by lazy { LoadingScreenDialog.get(requireContext(), null) }

    /**
     * Registered as a property initializer because launchers must be registered before the
     * fragment reaches STARTED. The grant result is ignored: the picker check reruns with
     * requestPermission = false, so it opens the picker if granted, points to app settings if the
     * permission can no longer be requested, and otherwise does nothing.
     */
    private val filePickerPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            openFilePicker(requestPermission = false)
        }

    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                viewModel.importFromUri(uri)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)

        // Observers are registered in onCreate with the fragment as owner, not the view lifecycle,
        // so they persist across view recreation and deliver only while the fragment is at least
        // STARTED.
        viewModel.showAppLanguagesLiveData.observe(this, ::showAppLanguages)
        viewModel.showPanelLanguagesLiveData.observe(this, ::showPanelLanguages)
        viewModel.showGeneralSoundsLiveData.observe(this) { showGeneralSounds() }
        viewModel.showBiometricSettingsLiveData.observe(this) { showBiometricSettings() }
        viewModel.showLoadingLiveData.observe(this) { loadingScreenDialog.show() }
        viewModel.hideLoadingLiveData.observe(this) { loadingScreenDialog.hide() }
        viewModel.shareFileLiveData.observe(this, ::shareFile)
        // The import flow always starts with requestPermission = true; only the permission
        // launcher's callback passes false.
        viewModel.importFileLiveData.observe(this) { openFilePicker(requestPermission = true) }
        viewModel.showImportSuccessResultLiveData.observe(this) {
            showResultDialog(
                title = TranslationManager.getString(com.renvotra.R.string.success),
                message = TranslationManager.getString(com.renvotra.R.string.import_success)
            )
        }
        // The failure payload is already a display string and becomes the dialog message
        // unchanged.
        viewModel.showImportFailResultLiveData.observe(this) { error ->
            showResultDialog(
                title = TranslationManager.getString(com.renvotra.R.string.fail),
                message = error
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_general_settings, container, false)
        // Setting the lifecycle owner lets binding expressions in the layout observe the view
        // model's LiveData.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        requireActivity().title = TranslationManager.getString(com.renvotra.R.string.settings)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_back_nav
            )
        )
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs on every resume, so coming back from any sub-screen reached below calls
        // initDelegate again.
        viewModel.initDelegate()
    }

    private fun showAppLanguages(appLanguageModel: AppLanguageModel) {
        findNavController().safeNavigate(
            GeneralSettingsFragmentDirections
                .actionGeneralSettingsFragmentToAppLanguagesFragment(appLanguageModel)
        )
    }

    private fun showGeneralSounds() {
        findNavController().safeNavigate(
            GeneralSettingsFragmentDirections.actionGeneralSettingsFragmentToGeneralSoundFragment()
        )
    }

    private fun showPanelLanguages(panelLanguageModel: PanelLanguageDelegate) {
        findNavController().safeNavigate(
            GeneralSettingsFragmentDirections.actionGeneralSettingsFragmentToPanelLanguagesFragment(
                panelLanguageModel
            )
        )
    }

    private fun showBiometricSettings() {
        findNavController().safeNavigate(
            GeneralSettingsFragmentDirections.actionGeneralSettingsFragmentToBiometricSettingsFragment()
        )
    }

    private fun shareFile(file: File) {
        // The authority string must match the authority declared for the provider, or the file
        // cannot be turned into a content URI.
        val uri = GenericFileProvider.getUriForFile(
            requireContext(),
            "com.renvotra.insitegoldv2.provider",
            file
        )
        ShareCompat.IntentBuilder(requireActivity())
            .setChooserTitle(
                TranslationManager.getString(com.renvotra.R.string.app_name) + " " +
                        TranslationManager.getString(com.renvotra.R.string.backup)
            )
            .setStream(uri)
            .setType("*/*")
            .startChooser()
    }

    // requestPermission is false after the permission request returns, so a denial does not ask again
    private fun openFilePicker(requestPermission: Boolean) {
        // Three outcomes. If granted, or not needed on Android 13 and later, pick a file. If a
        // request was just denied and can no longer be asked, the dialog points to app settings.
        // Otherwise request the permission, and only when requestPermission is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || hasStoragePermission()) {
            filePickerLauncher.launch("*/*")
        } else if (!requestPermission && !showStorageRationale()) {
            showRationaleDialog(TranslationManager.getString(com.renvotra.R.string.rationale_storage_permission))
        } else if (requestPermission) {
            filePickerPermissionLauncher.launch(WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun showRationaleDialog(message: String) {
        val dialog = GeneralDialog(
            requireContext(),
            TranslationManager.getString(com.renvotra.R.string.permission_required),
            message
        )
        // OK opens this app's system settings page, where the user can grant the permission by
        // hand, then closes the dialog; Cancel only closes it.
        dialog.setPositiveButton(TranslationManager.getString(com.renvotra.R.string.OK))
            .setOnClickListener {
                openAppSettings(requireContext())
                dialog.dismiss()
            }
        dialog.setNegativeButton(TranslationManager.getString(com.renvotra.R.string.cancel))
            .setOnClickListener {
                dialog.dismiss()
            }
        dialog.show()
    }

    /**
     * Reached only below Android 13, because the SDK check in openFilePicker short-circuits first.
     */
    private fun hasStoragePermission() = requireContext().checkSelfPermission(
        WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Returns false both before the first request and after a permanent denial; it is only
     * consulted when requestPermission is false, right after a request, so false there means the
     * permission can no longer be requested.
     */
    private fun showStorageRationale() =
        requireActivity().shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)

    private fun showResultDialog(title: String, message: String) {
        // The anonymous provider captures title and message, and its single neutral OK button is
        // the only action on the result dialog.
        val dialog = ConfirmationDialogFragment(
            object : DataProvider {
                override fun getTitle(): String = title
                override fun getMessage(): String = message
                override fun getNeutralButtonLabel(): String = TranslationManager.getString(com.renvotra.R.string.OK)
            }
        )
        // Shown through childFragmentManager, tagged with the class name, so the dialog belongs to
        // this fragment.
        dialog.show(childFragmentManager, ConfirmationDialogFragment::class.java.name)
    }
}
