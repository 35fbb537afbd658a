/*
 * Shows a screen where the user adjusts a rectangular zone and saves it for the doorbell named in
 * the navigation arguments. onCreate builds the loading dialog, observes the view model's loading,
 * zone and save-result streams, then passes the site token, doorbell serial and version to the
 * view model. When a zone arrives, the custom zone view is set up and its change listener turns
 * Save on or off. Save hands the current selection to the view model; success goes back and
 * failure shows an error dialog. Full-screen mode is switched on through the activity-shared view
 * model and off again in onDestroy.
 */
package com.renvotra.gold.ui.screens.defineZone

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentDefineZoneBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.ConnectionErrorDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.isSmallScreen
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.uiUtils.customViews.defineZone.ZoneModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DefineZoneFragment : Fragment() {
    private var _binding: FragmentDefineZoneBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy clears the backing field.
     */
    private val binding get() = _binding!!
    private val args: DefineZoneFragmentArgs by navArgs()
    private val viewModel: DefineZoneViewModel by viewModel()
    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()

    private var loadingDialog: LoadingScreenDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingDialog = LoadingScreenDialog(requireContext())
        // Observers use the fragment itself as owner, so they stay registered from onCreate to
        // onDestroy; LiveData delivers only while the fragment is started, which comes after
        // onCreateView, so the binding exists when these callbacks run.
        viewModel.showLoadingLiveData.observe(
            this
        ) { showLoading: Boolean -> this.showLoading(showLoading) }
        viewModel.showDefineZoneLiveData.observe(this) { zoneModel: ZoneModel? ->
            // Null is never posted as a zone to show; it only marks no zone loaded yet.
            zoneModel?.let { this.initDefineZone(it) }
        }
        viewModel.savedSuccessfullyLiveData.observe(this) { isSuccess: Boolean ->
            this.onSavedResult(
                isSuccess
            )
        }
        viewModel.onDoorBell(args.siteToken, args.doorbellSerial, args.doorbellVersion)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_define_zone, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        requireActivity().setTitle(TranslationManager.getString(R.string.define_video_zone))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isSmallScreen()) {
            // -1 is MATCH_PARENT, so on small screens the zoom container fills its parent in both
            // directions.
            binding.zoomContainer.layoutParams =
                ConstraintLayout.LayoutParams(-1, -1)
        }
        setFullScreen(true)
        setSaveBtn()
        binding.backBtn.setOnClickListener { requireActivity().onBackPressed() }
        binding.resetBtn.setOnClickListener { binding.defineZone.resetToDefault() }
    }

    private fun setSaveBtn() {
        val backgroundRes: Int =
            if (viewModel.isInstaller()) R.drawable.bg_installer_dialog_positive_btn else R.drawable.bg_cherry_dialog_positive_btn
        binding.saveBtn.background = ContextCompat.getDrawable(requireContext(), backgroundRes)
        binding.saveBtn.setOnClickListener {
            viewModel.saveData(
                binding.defineZone.getSelectedZone()
            )
        }
        // Save starts disabled and stays so until the zone view reports a change.
        toggleSaveBtn(false)
    }

    private fun setFullScreen(enabled: Boolean) {
        activityViewModel.fullScreenMode.value = enabled
    }

    private fun initDefineZone(zoneModel: ZoneModel) {
        binding.defineZone.init(zoneModel, viewModel.isInstaller())
        // Save is enabled only while the selected zone differs from the initial one
        binding.defineZone.setZoneChangeListener { model: ZoneModel? ->
            toggleSaveBtn(model == null || (model.x0 != zoneModel.x0 || model.x1 != zoneModel.x1 || model.y0 != zoneModel.y0 || model.y1 != zoneModel.y1))
        }
    }

    fun toggleSaveBtn(enableSaveBtn: Boolean) {
        binding.saveBtn.isEnabled = enableSaveBtn
        // A disabled Save button is drawn at 40% opacity.
        binding.saveBtn.alpha = if (enableSaveBtn) 1.0f else 0.4f
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed only here; showLoading merely hides it so the same instance can
        // be shown again.
        loadingDialog?.dismiss()
        loadingDialog = null
        // Restores normal layout in the shared activity view model, since the activity outlives
        // this screen.
        setFullScreen(false)
        _binding = null
    }

    private fun showLoading(showLoading: Boolean) {
        if (showLoading) loadingDialog?.show()
        else loadingDialog?.hide()
    }

    private fun onSavedResult(isSuccess: Boolean) {
        // Success leaves the screen the same way the back button does.
        if (isSuccess) requireActivity().onBackPressed()
        else showErrorDialog()
    }

    private fun showErrorDialog() {
        val failToCompleteDialog = ConnectionErrorDialog(
            requireContext(),
            TranslationManager.getString(R.string.fail_to_complete),
            TranslationManager.getString(R.string.please_try_again_later)
        )
        failToCompleteDialog.setIcon(R.drawable.ic_orange_x)
        failToCompleteDialog.setButtonText(TranslationManager.getString(R.string.close_lower_case))
            .setOnClickListener { failToCompleteDialog.dismiss() }
        failToCompleteDialog.show()
    }
}
