/*
 * Shows a doorbell's live WebRTC video and turns the view model's LiveData events into dialogs,
 * permission requests, timers and navigation. onCreate hands the navigation arguments and the
 * activity's site connection worker to the view model and subscribes to its events for the life of
 * the fragment. onCreateView inflates the data-bound layout and sets up the renderer with the
 * injected EGL context. onResume points the view model's stream at that renderer and restarts the
 * inactivity timeout, and onPause and onDestroyView undo this. The open do* hooks and
 * getNavController let subclasses change lifecycle work and navigation.
 */
package com.renvotra.gold.ui.screens.doorBellLive

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentDoorbellLiveBinding
import com.renvotra.gold.Dialogs.DoorbellPremiumPromotionDialog
import com.renvotra.gold.Dialogs.GeneralDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.isSmallScreen
import com.renvotra.gold.openAppSettings
import com.renvotra.gold.setKeepScreen
import com.renvotra.gold.repository.users.RecordingBlockType
import com.renvotra.gold.ui.dialogs.bottomSheet.BottomSheetDialog
import com.renvotra.gold.ui.dialogs.bottomSheet.BottomSheetModel
import com.renvotra.gold.ui.dialogs.openDoorConfirmationDialog.DataProvider
import com.renvotra.gold.ui.dialogs.openDoorConfirmationDialog.OpenDoorConfirmationDialogFragment
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.ui.screens.assignOutput.AssignOutputModel
import com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigModel
import com.renvotra.gold.uiUtils.customViews.doorbell.timeOut.DoorbellTimeOutView
import com.renvotra.gold.uiUtils.customViews.zoom.ZoomListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.webrtc.EglBase
import org.webrtc.RendererCommon

open class DoorBellLiveFragment : Fragment(),
    ZoomListener,
    DoorbellTimeOutView.TimeOutListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter below throws
     * through !! outside that window.
     */
    private var _binding: FragmentDoorbellLiveBinding? = null

    private val binding get() = _binding!!

    protected val doorBellViewModel by viewModel<DoorBellLiveViewModel>()

    protected val activityViewModel by sharedViewModel<SiteManagementActivityViewModel>()

    /**
     * Resolved through Koin; its EGL context is passed to the video renderer in
     * initializeSurfaceViews.
     */
    private val rootEglBase: EglBase by inject()

    private val args by navArgs<DoorBellLiveFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Passed before any observer is registered, so later view-model calls already know which
        // doorbell and site they target.
        doorBellViewModel.setDoorbell(
            args.siteToken,
            args.doorbellSerial,
            args.doorbellVersion
        )

        activityViewModel.siteConnectionWorker?.let {
            doorBellViewModel.setSiteConnectionWorker(it)
        }

        // These observers use the fragment as lifecycle owner, so each is registered once per
        // fragment instance rather than once per view.
        doorBellViewModel.requestPermissionLiveData.observe(this) {
            showPermission(permission = arrayOf(it))
        }
        doorBellViewModel.showMessage.observe(this) {
            showMsg(it)
        }
        // A change in any of the three output lists (PGM, door, IP module PGM) makes the view
        // model recompute the assigned output.
        activityViewModel.pgmListLiveData.observe(this) {
            doorBellViewModel.updateAssignedOutput()
        }
        activityViewModel.doorListLiveData.observe(this) {
            doorBellViewModel.updateAssignedOutput()
        }
        activityViewModel.ipModulePgmListLiveData.observe(this) {
            doorBellViewModel.updateAssignedOutput()
        }
        doorBellViewModel.showRecordingListLiveData.observe(this) {
            showRecordings()
        }
        doorBellViewModel.permissionRequestLiveData.observe(this) {
            showPermission(it)
        }
        doorBellViewModel.showTimeOutLiveData.observe(this) {
            showCountDownTimer()
        }
        doorBellViewModel.startRecording.observe(this) {
            toggleRecordState(it)
        }
        doorBellViewModel.showBottomSheetLiveData.observe(this) {
            showAudioSourceDialog(it)
        }
        doorBellViewModel.showOpenDoorConfirmationLiveData.observe(this) {
            showOpenDoorConfirmationDialog(it)
        }
        doorBellViewModel.showAssignOutputDialogLiveData.observe(this) {
            showAssignOutputDialog()
        }
        doorBellViewModel.showAssignOutputLiveData.observe(this) {
            showAssignOutput(it)
        }
        doorBellViewModel.showDoorbellPromotionDialogLiveData.observe(this) {
            showDoorbellPromotionDialog()
        }
        activityViewModel.isUserRecordingBlockLiveData.observe(this) {
            onUserRecordingBlock(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_doorbell_live,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = doorBellViewModel
        binding.video.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED)
        initializeSurfaceViews()
        initZoomView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These observers touch binding.video and binding.snapShotView directly, so they are tied
        // to the view lifecycle rather than to the fragment.
        doorBellViewModel.clearVideoViewLiveData.observe(viewLifecycleOwner) {
            binding.video.clearImage()
        }
        doorBellViewModel.takeScreenShotLiveData.observe(viewLifecycleOwner) {
            binding.snapShotView.takeScreenShot(binding.video)
        }
        binding.timeOutView.setListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers are detached and the renderer is released while binding is still set, because
        // both reach the views through it.
        doorBellViewModel.clearVideoViewLiveData.removeObservers(viewLifecycleOwner)
        doorBellViewModel.takeScreenShotLiveData.removeObservers(viewLifecycleOwner)
        with(binding) {
            video.release()
        }
        // An active recording does not outlive the view that shows its timer.
        doorBellViewModel.stopRecording()
        _binding = null
    }

    private fun initZoomView() {
        binding.zoomView.setZoomListener(this)
        if (isSmallScreen()) {
            // -1 is MATCH_PARENT, so on small screens the zoom container fills its parent in both
            // width and height.
            binding.zoomContainer.layoutParams = ConstraintLayout.LayoutParams(-1, -1)
        }
    }

    private fun initializeSurfaceViews() {
        with(binding) {
            // The renderer shares the injected EGL context, passes no renderer-event callback,
            // uses the hardware scaler and shows the image unmirrored.
            video.init(rootEglBase.eglBaseContext, null)
            video.setEnableHardwareScaler(true)
            video.setMirror(false)
        }
    }

    /**
     * Order: subclass hook first, then the timeout view is stopped and hidden, the view-model
     * timeout stops, full screen ends and keep-screen-on is released.
     */
    override fun onPause() {
        super.onPause()
        doOnPause()
        binding.timeOutView.stopTimer()
        binding.timeOutContainer.isVisible = false
        doorBellViewModel.stopTimeOut()
        onZoomViewChange(false)
        requireActivity().setKeepScreen(false)
    }

    override fun onResume() {
        super.onResume()
        doOnResume()
        // The stream target is set again on every resume, because the view, and so binding.video,
        // may have been recreated since the last one.
        doorBellViewModel.setStreamingTarget(binding.video)
        doorBellViewModel.resetTimeOut()
        requireActivity().setKeepScreen(true)
    }

    override fun onStart() {
        super.onStart()
        doOnStart()
    }

    override fun onStop() {
        super.onStop()
        doOnStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        doOnDestroy()
    }

    /**
     * Leaving full screen here also resets the activity's fullScreenMode, so it does not stay set
     * after this fragment is gone.
     */
    open fun doOnDestroy() {
        onZoomViewChange(false)
        doorBellViewModel.onDestroy()
    }

    /**
     * Unlike doOnResume and doOnPause, doOnStart and doOnStop are not open, so subclasses cannot
     * override them.
     */
    fun doOnStop() {
        doorBellViewModel.onStop()
        // Puts back action bar type 0, the same value used when recording is blocked;
        // onUserRecordingBlock sets 1 only for NOT_BLOCK.
        activityViewModel.setActionBarType(0)
    }

    fun doOnStart() {
        doorBellViewModel.onStart()
    }

    open fun doOnResume() {
        doorBellViewModel.onResume()
        updateTitle()
        // Re-applies the current block state, because onUserRecordingBlock ignores calls while the
        // view model reports mIsPaused.
        onUserRecordingBlock(activityViewModel.isUserRecordingBlockLiveData.value)
        with(requireActivity()) {
            if (this is AppCompatActivity) {
                supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(requireContext(), R.drawable.ic_back3))
            }
        }
        with(requireActivity()) {
            if (this is AppCompatActivity) {
                this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    open fun doOnPause() {
        doorBellViewModel.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.tabbed_screen_menu, menu)
        // The click handler goes on the item's action view; if the item has no action view, the
        // safe call skips it and nothing is attached here.
        val configItem = menu.findItem(R.id.doorbell_config)
        configItem.actionView?.setOnClickListener {
            showDoorbellConfig()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun showDoorbellConfig() {
        // Navigates only when a doorbell is set; the panel serial falls back to an empty string
        // when there is no worker or site.
        doorBellViewModel.doorbell?.let {
            getNavController().navigate(
                DoorBellLiveFragmentDirections.actionToDoorBellConfigFragment(
                    DoorBellConfigModel(
                        it.siteToken,
                        doorBellViewModel.mSiteConnectionWorker?.site
                            ?.getPanelSerialNo() ?: "",
                        it.doorbellSerial,
                        1,
                        false
                    )
                )
            )
        }
    }

    private fun showPermission(permission: Array<String>) {
        // Every request uses code 1; onRequestPermissionsResult does not read the code.
        requestPermissions(
            permission,
            1
        )
    }

    private fun showMsg(msg: String) {
        binding.toastView.show(msg)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The rationale dialog appears only when the system would not show its own rationale and
        // the result is not granted. Example: after a denial with "don't ask again",
        // shouldShowRequestPermissionRationale is false and the result is denied, so the dialog
        // offers the app settings. indexOf maps a repeated permission name to its first result.
        for (permission in permissions) {
            if (!shouldShowRequestPermissionRationale(permission)) {
                if (grantResults[permissions.indexOf(permission)] != PackageManager.PERMISSION_GRANTED) {
                    showPermissionRationale(permission)
                }
            }
        }
    }

    private fun showPermissionRationale(permission: String) {
        val dialog = GeneralDialog(
            requireContext(),
            TranslationManager.getString(R.string.permission_required),
            doorBellViewModel.getRationalDialogMsg(permission)
        )
        dialog.setPositiveButton(
            TranslationManager.getString(R.string.OK)
        ).setOnClickListener {
            // Opens the system settings for this app, where a permission that was permanently
            // denied can still be granted.
            openAppSettings(requireContext())
            dialog.dismiss()
        }
        dialog.setNegativeButton(
            TranslationManager.getString(R.string.cancel)
        ).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Called by the zoom view and by this fragment's own teardown paths; it keeps both view
     * models' full-screen state equal.
     */
    override fun onZoomViewChange(isFullScreen: Boolean) {
        doorBellViewModel.setFullScreenState(isFullScreen)
        activityViewModel.fullScreenMode.value = isFullScreen
    }


    open fun showRecordings() {
        doorBellViewModel.doorbell?.let {
            getNavController().navigate(
                DoorBellLiveFragmentDirections.actionDoorBellLiveFragmentToDoorbellRecordingListFragment(
                    siteToken = it.siteToken,
                    doorbellSerial = it.doorbellSerial
                )
            )
        }
    }

    fun updateTitle() {
        requireActivity().title = doorBellViewModel.getDoorBellName()
        // The subtitle is set to an empty string when there is no connection worker or site.
        activityViewModel.setSubTitle(doorBellViewModel.mSiteConnectionWorker?.site?.getSiteLabel() ?: "")
    }

    /**
     * Open so subclasses can supply a different controller; onFinishCountDown calls
     * findNavController directly instead of this method.
     */
    open fun getNavController(): NavController {
        return findNavController()
    }

    /**
     * Forwards focus to the view model; open so subclasses can add behaviour.
     */
    open fun setIsFocused(isFocused: Boolean) {
        doorBellViewModel.setIsFocused(isFocused)
    }

    override fun onFinishCountDown() {
        // When the countdown ends, the user is logged out and the back stack is popped up to and
        // including siteLoginFragment, because the inclusive flag is true.
        activityViewModel.logout()
        findNavController().popBackStack(R.id.siteLoginFragment, true)
    }

    override fun onHereBtnClick() {
        // The user confirmed they are present: the countdown is hidden and the view-model timeout
        // starts over.
        binding.timeOutContainer.isVisible = false
        doorBellViewModel.resetTimeOut()
    }

    private fun showCountDownTimer() {
        // The visibility check keeps a second timeout event from restarting a countdown that is
        // already running; 20000L is the countdown in milliseconds, so 20 seconds.
        if (binding.timeOutContainer.isVisible)
            return

        binding.timeOutContainer.isVisible = true
        binding.timeOutView.startTimer(
            20000L,
            TranslationManager.getString(R.string.end_live)
        )
    }

    private fun toggleRecordState(isRecording: Boolean) {
        if (isRecording) {
            // Setting the base to the current elapsedRealtime makes the chronometer count from
            // zero when a recording starts.
            binding.recordTime.base = SystemClock.elapsedRealtime()
            binding.recordTime.start()
        } else {
            binding.recordTime.stop()
        }
    }

    private fun showAudioSourceDialog(model: BottomSheetModel) {
        // The selected option is passed to the view model, and the lambda then returns false to
        // BottomSheetDialog.
        val dialog = BottomSheetDialog(model) { option ->
            doorBellViewModel.onSelectedAudioSource(option)
            false
        }
        dialog.show(requireActivity().supportFragmentManager, dialog::class.simpleName)
    }

    private fun showOpenDoorConfirmationDialog(title: String) {
        val dialog =
            OpenDoorConfirmationDialogFragment(
                object : DataProvider {
                    override fun getTitle(): String {
                        return title
                    }

                    override fun onPositiveButtonClick() {
                        // Both buttons pass true as the second argument; only the first argument
                        // differs, true for confirm and false for cancel.
                        doorBellViewModel.toggleAssignedOutput(true, true)
                    }

                    override fun onNegativeButtonClick() {
                        doorBellViewModel.toggleAssignedOutput(false, true)
                    }
                }
            )
        dialog.show(childFragmentManager, OpenDoorConfirmationDialogFragment::class.java.name)
    }

    private fun showAssignOutputDialog() {
        val dialog = GeneralDialog(
            requireContext(),
            TranslationManager.getString(R.string.please_assign_output),
            ""
        )
        dialog.setPositiveButton(
            TranslationManager.getString(R.string.assign)
        ).setOnClickListener {
            // The dialog is dismissed before the view model is told, so it is gone before any
            // navigation to output assignment starts.
            dialog.dismiss()
            doorBellViewModel.onAssignOutputClick()
        }
        dialog.setNegativeButton(
            TranslationManager.getString(R.string.cancel)
        ).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    open fun showAssignOutput(model: AssignOutputModel) {
        // The listener is set before navigating, so the assign-output screen can hand its choice
        // back through setAssignedOutput.
        model.listener = {
            doorBellViewModel.setAssignedOutput(it)
        }
        getNavController().navigate(
            DoorBellLiveFragmentDirections.actionDoorBellLiveFragmentToAssignOutputFragment(model)
        )
    }

    open fun showPremiumPromotion() {
        getNavController().navigate(
            DoorBellLiveFragmentDirections.actionDoorBellLiveFragmentToDoorbellPromotionFragment(
                siteToken = args.siteToken
            )
        )
    }

    private fun showDoorbellPromotionDialog() {
        val dialog = DoorbellPremiumPromotionDialog()
        // The discover button goes through the open showPremiumPromotion, so a subclass can change
        // where it leads.
        dialog.setDiscoverClickListener {
            showPremiumPromotion()
        }
        dialog.show(requireActivity().supportFragmentManager, dialog::class.simpleName)
    }

    private fun onUserRecordingBlock(recordingBlockType: RecordingBlockType?) {
        // Does nothing while the view model is paused. NOT_BLOCK enables zoom and action bar type
        // 1; any other value, including null, ends full screen, disables zoom and sets type 0.
        if (doorBellViewModel.mIsPaused) return
        when (recordingBlockType) {
            RecordingBlockType.NOT_BLOCK -> {
                binding.zoomView.setActive(true)
                activityViewModel.setActionBarType(1)
            }
            else -> {
                onZoomViewChange(false)
                binding.zoomView.setActive(false)
                activityViewModel.setActionBarType(0)
            }
        }
    }
}
