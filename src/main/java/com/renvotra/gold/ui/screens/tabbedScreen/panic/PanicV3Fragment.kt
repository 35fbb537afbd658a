/*
 * Drives the panic screen: a draggable panic button whose dragging is switched on by the view
 * model's configuration state, and a sending panel whose central-station and user rows are shown,
 * animated and marked with result icons as view model events arrive. Most view model LiveData
 * events are observed in onCreate against the fragment's own lifecycle. The tutorial event is
 * observed per view in onViewCreated and removed in onDestroyView. Location access comes through
 * the runtime permission launcher, a location-services resolution, or the app settings screen
 * opened from rationale dialogs, and each successful route calls viewModel.startScanning.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.panic

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import com.renvotra.ApplicationController
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.databinding.FragmentPanicV3Binding
import com.renvotra.gold.Dialogs.BasicDialogFragment
import com.renvotra.gold.Dialogs.GeneralDialog
import com.renvotra.gold.Dialogs.PanicTutorialDialog
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.openAppSettings
import com.renvotra.gold.ui.dialogs.panicNotConfiguredDialog.PanicNotConfiguredDialogFragment
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.others.EnableLocationServices
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PanicV3Fragment : Fragment() {

    companion object {
        /**
         * Passed to EnableLocationServices; onActivityResult restarts scanning for this code only
         * when it comes back with RESULT_OK.
         */
        const val REQUEST_CODE_LOCATION_RESOLUTION = 1
        /**
         * Passed to openAppSettings by the fine-location rationale dialog; on return, scanning
         * restarts when the permission is now granted, whatever the result code.
         */
        const val REQUEST_CODE_FINE_LOCATION = 2
        const val REQUEST_CODE_WIFI_STATE = 3
    }

    private lateinit var binding: FragmentPanicV3Binding
    internal val viewModel: PanicV3ViewModel by viewModel()
    /**
     * Assigned in onCreateView, but the isPanicConfigure observer in onCreate calls it, so the
     * view must exist before that LiveData delivers a value.
     */
    private lateinit var panicButtonTouchListener: PanicButtonTouchListener
    /**
     * Shared with the host activity through Koin, so module areas and the site connection worker
     * come from the activity's scope.
     */
    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created; a denial falls back to the rationale dialog that offers app
     * settings.
     */
    private val requestFineLocationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted == true) {
                viewModel.startScanning()
            } else {
                showFineLocationRationaleDialog()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each change to the activity's module area list makes the view model recompute its panic
        // types.
        activityViewModel.moduleAreaListLiveData.observe(this) {
            viewModel.refreshModulePanicTypes()
        }

        viewModel.showPermissionRationaleLiveData.observe(this) { showPermissionRationaleDialog() }
        // Hides the whole sending panel, including any central and user rows still visible.
        viewModel.hidePanicContainerLiveData.observe(this) {
            binding.panicSending.root.visibility = View.GONE
        }

        viewModel.requestGpsPermissionLiveData.observe(this) {
            // Uses the same request code that onActivityResult checks, so a resolution result
            // delivered there with RESULT_OK also restarts scanning.
            EnableLocationServices(requireActivity(), REQUEST_CODE_LOCATION_RESOLUTION) { turnOn ->
                if (turnOn) viewModel.startScanning()
            }.start()
        }

        viewModel.requestFineLocationPermissionLiveData.observe(this) {
            // When the system reports that a rationale should be shown, the dialog appears instead
            // of a new request; otherwise the launcher asks directly and still reaches the dialog
            // if denied.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showFineLocationRationaleDialog()
            } else {
                requestFineLocationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }

        viewModel.showPanicSentSuccessLiveData.observe(this) { showPanicSentSuccess() }
        viewModel.showPanicSentFailLiveData.observe(this) { showPanicSentFail() }
        viewModel.showPanicEnrichSentSuccessLiveData.observe(this) { showPanicEnrichSentSuccess() }
        viewModel.showPanicEnrichSentFailLiveData.observe(this) { showPanicEnrichSentFail() }

        viewModel.showPanicSendingToCentralLiveData.observe(this) { showPanicSendingToCentral() }
        viewModel.hidePanicSendingToCentralLiveData.observe(this) { hidePanicSendingToCentral() }

        viewModel.showPanicEnrichSendingLiveData.observe(this) { showPanicEnrichSending() }
        viewModel.showPanicEnrichLocationRequiredLiveData.observe(this) { showPanicEnrichLocationRequired() }
        viewModel.hidePanicEnrichSendingLiveData.observe(this) { hidePanicEnrichSending() }
        viewModel.showUsersNotConfiguredLiveData.observe(this) { showUsersNotConfigured() }
        viewModel.showPanicNotEnabledLiveData.observe(this) { showPanicNotEnabled() }

        viewModel.isPanicConfigureLiveData.observe(this) { isEnabled ->
            panicButtonTouchListener.setDragEnabled(isEnabled)
        }
        viewModel.showPanicSendFinishLiveData.observe(this) { showSendFinished() }
        // Any location status change makes the view model re-read whether a location provider is
        // enabled.
        viewModel.locationStatusLiveData.observe(this) {
            viewModel.setIsLocationProviderEnabled()
        }


        // The view model is initialised only when the activity already holds a worker; if it is
        // null, init is never called here.
        activityViewModel.siteConnectionWorker?.let {
            viewModel.init(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_panic_v3, container, false
        )
        // Layout bindings observe LiveData through the view lifecycle, so they stop when the view
        // is destroyed even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.panicFabLayout.run {
            // The listener serves both as an Observable whose status is mirrored into the view
            // model and as the touch listener on the fab layout root; a completed gesture calls
            // onPanicFabClick.
            panicButtonTouchListener = PanicButtonTouchListener(binding) {
                viewModel.onPanicFabClick()
            }.apply {
                addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // 572 is the generated binding id of the "status" property
                        if (propertyId == 572) {
                            // Copies the listener's status on each change, so the view model
                            // always sees the button state it should act on.
                            viewModel.fabBtnStatus = status
                        }
                    }
                })
                root.setOnTouchListener(this)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle so that each recreated view gets exactly one tutorial
        // observer.
        viewModel.showPanicTutorialLiveData.observe(viewLifecycleOwner) {
            showPanicTutorialDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.showPanicTutorialLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saved in onDestroy rather than onDestroyView, so it runs once per fragment instance and
        // not on each view teardown.
        viewModel.savePanicState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the location resolution and fine-location settings codes restart scanning, and only
        // on RESULT_OK or, for the settings return, once fine location is granted;
        // REQUEST_CODE_WIFI_STATE and other codes are ignored.
        if (arrayListOf(
                REQUEST_CODE_LOCATION_RESOLUTION,
                REQUEST_CODE_FINE_LOCATION
            ).contains(requestCode) && (resultCode == Activity.RESULT_OK ||
                (requestCode == REQUEST_CODE_FINE_LOCATION && ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED))
        ) {
            // For example, requestCode 2 with RESULT_CANCELED still starts scanning if fine
            // location is now granted, while requestCode 1 with RESULT_CANCELED does not.
            viewModel.startScanning()
        }
    }

    /**
     * Only the positive button acts, opening app settings; unlike showRationaleDialog, no request
     * code is passed, and the negative button is hidden with the neutral one labelled cancel.
     */
    private fun showPermissionRationaleDialog() {
        SimpleDialog(requireContext()).setDialogTitle(
            TranslationManager.getString(R.string.permission_required)
        ).setDialogMessage(
            TranslationManager.getString(R.string.allow_location_permission)
        ).setOnActionListener(object : SimpleDialog.OnActionListener {
            override fun onShow(dialog: SimpleDialog) {
                dialog.positiveButton.text = TranslationManager.getString(R.string.OK)
                dialog.negativeButton.visibility = View.GONE
                dialog.neutralButton.text = TranslationManager.getString(R.string.cancel)
            }

            override fun onViewClick(dialog: SimpleDialog, view: View) {
                if (view.id == com.renvotra.insitegoldv2.R.id.positiveBtn) {
                    openAppSettings(this@PanicV3Fragment.requireActivity())
                }
            }
        }).show()
    }

    private fun showFineLocationRationaleDialog() {
        val message = TranslationManager.getString(R.string.get_wifi_list_rationale)
        showRationaleDialog(message, REQUEST_CODE_FINE_LOCATION)
    }

    /**
     * The settings button dismisses first and then opens app settings with requestCode, so the
     * return is routed to onActivityResult, where code 2 restarts scanning once permission is
     * granted.
     */
    private fun showRationaleDialog(message: String, requestCode: Int) {
        val dialog = GeneralDialog(
            requireContext(),
            TranslationManager.getString(R.string.permission_required),
            message
        )
        dialog.setPositiveButton(TranslationManager.getString(R.string.settings)).setOnClickListener {
            dialog.dismiss()
            openAppSettings(requireActivity(), requestCode)
        }
        dialog.setNegativeButton(TranslationManager.getString(R.string.cancel)).setOnClickListener {
            dialog.dismiss()
        }
        dialog.setPositiveStyle(NavType.USER)
        dialog.show()
    }

    /**
     * Shared first step for the central, enrich and location-required states: it hides the
     * countdown widgets, drag button and target, stops the arrows animation and reveals the
     * sending panel inside the countdown container.
     */
    private fun showPanicSending() {
        binding.panicCountdownContainer.visibility = View.VISIBLE
        binding.panicSendingTitle.visibility = View.GONE
        binding.panicSendingMessage.visibility = View.GONE
        binding.panicCountdownView.visibility = View.GONE
        binding.panicButtonDraggable.visibility = View.GONE
        binding.panicButtonTarget.visibility = View.GONE
        // Stays hidden until showPanicEnrichSentSuccess reveals it.
        binding.panicSending.panicMapIcon.visibility = View.GONE
        binding.arrowsAnimation.cancelAnimation()
        binding.arrowsAnimation.visibility = View.GONE
        binding.panicSending.root.visibility = View.VISIBLE
    }


    private fun showPanicSendingToCentral() {
        showPanicSending()
        binding.panicSending.apply {
            centralStation.visibility = View.VISIBLE
            centralAnimation.visibility = View.VISIBLE
            // Clears any result icon left by an earlier success or failure call before the
            // progress animation is loaded again.
            centralAnimation.setImageDrawable(null)
            centralAnimation.setAnimation("animation_panic_v2_small_countdown.json")
            centralAnimation.playAnimation()
            centralTextResult.visibility = View.VISIBLE
        }
    }

    /**
     * Also hides the divider and stops the animation, so a hidden row no longer runs it.
     */
    private fun hidePanicSendingToCentral() {
        binding.panicSending.centralStation.visibility = View.GONE
        binding.panicSending.centralAnimation.visibility = View.GONE
        binding.panicSending.centralAnimation.cancelAnimation()
        binding.panicSending.centralTextResult.visibility = View.GONE
        binding.panicSending.divider.visibility = View.GONE
    }

    /**
     * Shows the user rows in their in-progress form, with slate text and the progress animation,
     * and hides the turn-location-on control.
     */
    private fun showPanicEnrichSending() {
        showPanicSending()
        binding.panicSending.apply {
            userTitle.visibility = View.VISIBLE
            userInfo.visibility = View.VISIBLE
            turnLocationOn.visibility = View.GONE
            userInfo.text = TranslationManager.getString(R.string.sending_to_users)
            userInfo.setTextColor(requireContext().resources.getColor(R.color.slate, null))
            userAnimation.setImageDrawable(null)
            userAnimation.setAnimation("animation_panic_v2_small_countdown.json")
            userAnimation.visibility = View.VISIBLE
            userAnimation.playAnimation()
        }
    }

    /**
     * Replaces the user progress animation with the orange cross and shows the turn-location-on
     * control.
     */
    private fun showPanicEnrichLocationRequired() {
        showPanicSending()
        binding.panicSending.apply {
            userTitle.visibility = View.VISIBLE
            userInfo.visibility = View.VISIBLE
            turnLocationOn.visibility = View.VISIBLE
            userAnimation.visibility = View.VISIBLE
            userAnimation.setImageResource(R.drawable.ic_orange_x)
            userInfo.text = TranslationManager.getString(R.string.your_device_location_is_off)
            userInfo.setTextColor(requireContext().resources.getColor(R.color.dark_blue, null))
        }
    }

    private fun hidePanicEnrichSending() {
        binding.panicSending.apply {
            userTitle.visibility = View.GONE
            userInfo.visibility = View.GONE
            turnLocationOn.visibility = View.GONE
            userAnimation.visibility = View.GONE
            divider.visibility = View.GONE
        }
    }


    /**
     * Each result method swaps the running animation's drawable for a result icon and sets its
     * text; none of them changes row visibility except the map icon on enrich success.
     */
    private fun showPanicSentSuccess() {
        binding.panicSending.apply {
            centralAnimation.setImageResource(R.drawable.ic_panic_progress_ok)
            centralTextResult.text = TranslationManager.getString(R.string.sent_to_central_station)
            centralTextResult.setTextColor(requireContext().getColor(R.color.dark_blue))
        }
    }

    private fun showPanicSentFail() {
        binding.panicSending.apply {
            centralAnimation.setImageResource(R.drawable.ic_orange_x)
            centralTextResult.text = TranslationManager.getString(R.string.sent_to_central_error)
            centralTextResult.setTextColor(requireContext().getColor(R.color.dark_blue))
        }
    }

    /**
     * Only this success path reveals the map icon that showPanicSending hid.
     */
    private fun showPanicEnrichSentSuccess() {
        binding.panicSending.apply {
            userAnimation.setImageResource(R.drawable.ic_panic_progress_ok)
            userInfo.text = TranslationManager.getString(R.string.sent_to_users)
            userInfo.setTextColor(requireContext().getColor(R.color.dark_blue))
            panicMapIcon.visibility = View.VISIBLE
        }
    }

    private fun showPanicEnrichSentFail() {
        binding.panicSending.apply {
            userInfo.text = TranslationManager.getString(R.string.sent_to_users_error)
            userInfo.setTextColor(requireContext().getColor(R.color.dark_blue))
            userAnimation.setImageResource(R.drawable.ic_orange_x)
        }
    }

    /**
     * Changes only the panel title; row visibility and icons keep whatever the result methods set.
     */
    private fun showSendFinished() {
        binding.panicSending.title.text =
            TranslationManager.getString(R.string.panic_sent_completed)
    }

    private fun showUsersNotConfigured() {
        val title: String = TranslationManager.getString(R.string.no_users_for_panic_title)
        val message: String = TranslationManager.getString(R.string.panic_users_not_configured_message)
        // showNow commits at once on the activity's fragment manager; this and showPanicNotEnabled
        // use the same tag, differing only in their strings.
        PanicNotConfiguredDialogFragment.newInstance(title, message)
            .showNow(
                requireActivity().supportFragmentManager,
                PanicNotConfiguredDialogFragment::class.java.name
            )
    }

    private fun showPanicNotEnabled() {
        val title: String = TranslationManager.getString(R.string.panic_not_configured_title)
        val message: String = TranslationManager.getString(R.string.panic_not_configured_message)
        PanicNotConfiguredDialogFragment.newInstance(title, message)
            .showNow(
                requireActivity().supportFragmentManager,
                PanicNotConfiguredDialogFragment::class.java.name
            )
    }

    private fun showPanicTutorialDialog() {
        // Looked up in the child fragment manager, the same one the dialog is shown in, so a
        // tutorial already added there blocks a second one.
        val existing = childFragmentManager.findFragmentByTag("panic_tutorial_dialog")

        // All four checks must pass: for example, with the process-wide flag false, the setting
        // on, no existing dialog and panic enabled, it shows once, and a later event finds the
        // flag true and skips.
        if (!ApplicationController.panicTutorialShown
            && GeneralSettingsManager.getInstance().showPanicFeatureTutorial
            && existing == null && viewModel.isPanicEnabled
        ) {
            // Set before showing, so a repeated event that arrives while the dialog is still being
            // added cannot show a second copy.
            ApplicationController.panicTutorialShown = true
            PanicTutorialDialog()
                .apply {
                    setOnCompletionListener(object : BasicDialogFragment.OnCompletionListener {
                        override fun onDismiss(dialog: BasicDialogFragment) {
                            viewModel.isTutorialShowing = false
                        }
                    })
                }
                .show(childFragmentManager, "panic_tutorial_dialog")
            // Set after show is called and cleared by the dismiss listener, so the view model sees
            // true only while the tutorial is up.
            viewModel.isTutorialShowing = true
        }
    }
}
