/*
 * Shows an incoming doorbell video call over the lock screen and renders its WebRTC stream into a
 * video view that shares one injected EGL context. Intent extras are parsed into DoorbellCallData,
 * first in onCreate and again whenever onNewIntent receives an intent, and handed to
 * DoorbellCallViewModel. The view model then drives the screen through LiveData that this activity
 * observes: it asks for permissions, shows messages and dialogs, fills the toolbar and finishes
 * the task. Lifecycle callbacks are forwarded to the view model and switch keep-screen-on. The
 * activity also receives zoom callbacks, which toggle fullscreen, and timeout callbacks, which end
 * or extend the call.
 */
package com.renvotra.gold.ui.screens.doorbellCall

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.renvotra.R
import com.renvotra.databinding.ActivityDoorbellCallBinding
import com.renvotra.gold.Dialogs.GeneralDialog
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.NotificationCustomData
import com.renvotra.gold.ui.dialogs.bottomSheet.BottomSheetDialog
import com.renvotra.gold.ui.dialogs.bottomSheet.BottomSheetModel
import com.renvotra.gold.ui.dialogs.openDoorConfirmationDialog.DataProvider
import com.renvotra.gold.ui.dialogs.openDoorConfirmationDialog.OpenDoorConfirmationDialogFragment
import com.renvotra.gold.uiUtils.customViews.doorbell.timeOut.DoorbellTimeOutView
import com.renvotra.gold.uiUtils.customViews.zoom.ZoomListener
import com.renvotra.gold.utils.extensions.toggleFullScreen
import com.renvotra.gold.utils.extensions.turnScreenOffAndKeyguardOn
import com.renvotra.gold.utils.extensions.turnScreenOnAndKeyguardOff
import com.renvotra.gold.isSmallScreen
import com.renvotra.gold.openAppSettings
import com.renvotra.gold.setKeepScreen
import com.renvotra.gold.stringFormat
import com.renvotra.neware.model.BasicConvertibleObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.webrtc.EglBase
import org.webrtc.RendererCommon
import timber.log.Timber
import java.util.Locale

/**
 * Registers itself with zoomView and timeOutView in onCreate, so those views call back into
 * onZoomViewChange, onFinishCountDown and onHereBtnClick.
 */
class DoorbellCallActivity : AppCompatActivity(), ZoomListener,
    DoorbellTimeOutView.TimeOutListener {
    private var _binding: ActivityDoorbellCallBinding? = null
    /**
     * _binding is assigned only in onCreate, so any use of this getter before setContentView fails
     * on the !! check.
     */
    private val binding get() = _binding!!
    /**
     * Keeps the last new-call dialog so that the next one can dismiss it first, leaving at most
     * one on screen.
     */
    private var newIntentDialog: SimpleDialog? = null

    private val doorBellViewModel by viewModel<DoorbellCallViewModel>()

    /**
     * Its eglBaseContext is what initializeSurfaceViews passes to the video renderer.
     */
    private val rootEglBase by inject<EglBase>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the layout is inflated and is reversed by turnScreenOffAndKeyguardOn in
        // onDestroy.
        turnScreenOnAndKeyguardOff()

        _binding = DataBindingUtil.setContentView(this, R.layout.activity_doorbell_call)
        // Needed so that LiveData bound in the layout updates while the activity is alive.
        binding.lifecycleOwner = this
        binding.viewModel = doorBellViewModel
        setActionBar()

        binding.video.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED)
        binding.timeOutView.setListener(this)

        // The renderer is initialized with the EGL context before the view model gets the call
        // data and the view as its streaming target.
        initializeSurfaceViews()
        doorBellViewModel.setData(getCallData(intent))
        doorBellViewModel.setStreamingTarget((binding.video))

        initZoomView()

        // Emits a single permission name, which is wrapped into an array for requestPermissions.
        doorBellViewModel.requestPermissionLiveData.observe(this) {
            showPermission(arrayOf(it))
        }

        // Stops the recording clock before finishAndRemoveTask, which also drops this task from
        // recents.
        doorBellViewModel.onDeclineCallLiveData.observe(this) {
            binding.appbarContainerDark.recordTime.stop()
            finishAndRemoveTask()
        }

        doorBellViewModel.showMessage.observe(this) {
            showMsg(it)
        }

        // Zooming is allowed only while the call is accepted; initZoomView starts with it turned
        // off.
        doorBellViewModel.isAcceptCallLiveData.observe(this) {
            binding.zoomView.setActive(it)
        }

        doorBellViewModel.doorBellNameLiveData.observe(this) {
            binding.appbarContainerDark.toolbarTitle.text = it
        }

        doorBellViewModel.newIntentLiveData.observe(this) {
            showNewIntentDialog(it)
        }

        // Asks for every missing permission at once with request code 1, the same code
        // showPermission always uses.
        if (!doorBellViewModel.hasPermissions()) showPermission(doorBellViewModel.permissions)

        // The emitted value is ignored; showCountDownTimer itself stops a second countdown from
        // starting while one is visible.
        doorBellViewModel.showTimeOutLiveData.observe(this) {
            showCountDownTimer()
        }

        doorBellViewModel.doorBellSiteNameLiveData.observe(this) {
            binding.appbarContainerDark.toolbarSubTitle.text = it
        }

        doorBellViewModel.showBottomSheetLiveData.observe(this) {
            showAudioSourceDialog(it)
        }

        doorBellViewModel.showOpenDoorConfirmationLiveData.observe(this) {
            showOpenDoorConfirmationDialog(it)
        }
    }

    private fun initZoomView() {
        binding.zoomView.setZoomListener(this)
        binding.zoomView.setActive(false)
        // On small screens the zoom container is stretched to fill its parent in both directions.
        if (isSmallScreen()) {
            binding.zoomContainer.layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
        }
    }

    private fun getCallData(intent: Intent): DoorbellCallData {
        // The "CustomData" extra holds JSON, and the result may be null because the log line reads
        // it with ?.
        val customData =
            BasicConvertibleObject.fromJSON(intent.getStringExtra("CustomData"), NotificationCustomData::class.java)
        Timber.e("DOORBELL CALL CUSTOM DATA = ${customData?.toJSON()}")
        // Missing extras fall back to defaults: push_id becomes -1, push_tag becomes null and
        // answer becomes false.
        return DoorbellCallData(
            customData,
            notificationId = intent.getIntExtra("push_id", -1),
            notificationTag = intent.getStringExtra("push_tag"),
            answer = intent.getBooleanExtra("answer", false)
        )
    }

    private fun initializeSurfaceViews() {
        // No config attributes are passed; hardware scaling is on and the picture is not mirrored.
        binding.video.init(rootEglBase.eglBaseContext, null)
        binding.video.setEnableHardwareScaler(true)
        binding.video.setMirror(false)
    }

    override fun onPause() {
        super.onPause()
        setKeepScreen(false)
        doorBellViewModel.onPause()
        // Stopping the timer and hiding the overlay on pause means the countdown never runs in the
        // background; a later showTimeOut emission starts it fresh.
        binding.timeOutView.stopTimer()
        binding.timeOutContainer.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        setKeepScreen(true)
        doorBellViewModel.onResume()
    }

    override fun onStop() {
        super.onStop()
        doorBellViewModel.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves fullscreen and clears the view model's fullscreen state before the screen and
        // keyguard are restored.
        onZoomViewChange(false)
        turnScreenOffAndKeyguardOn()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Timber.e("ON NEW INTENT")
        // A null intent is ignored, so the current call data stays as it is.
        intent?.let {
            doorBellViewModel.onNewIntent(
                getCallData(it)
            )
        }
    }

    private fun showPermission(permissions: Array<String>) {
        requestPermissions(permissions, 1)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A rationale dialog is shown only for a denied permission that the system no longer
        // explains. In that case the dialog offers app settings, because a repeated request would
        // not show a prompt.
        permissions.forEach {
            if (!shouldShowRequestPermissionRationale(it))
                // indexOf returns the first match, so the grant result is read at that
                // permission's own position in the arrays.
                if (grantResults[permissions.indexOf(it)] != PackageManager.PERMISSION_GRANTED)
                    showPermissionRationale(it)
        }
    }

    private fun showPermissionRationale(permission: String) {
        val dialog = GeneralDialog(
            this,
            TranslationManager.getString(R.string.permission_required),
            doorBellViewModel.getRationalDialogMsg(permission)
        )
        // OK opens the app settings screen and then closes the dialog; Cancel only closes it.
        dialog.setPositiveButton(TranslationManager.getString(R.string.OK)).setOnClickListener {
            openAppSettings(this)
            dialog.dismiss()
        }
        dialog.setNegativeButton(TranslationManager.getString(R.string.cancel))
            .setOnClickListener {
                dialog.dismiss()
            }
        dialog.show()

    }

    private fun showNewIntentDialog(data: DoorbellCallData) {
        // Dismisses any previous new-call dialog so that a second incoming intent replaces it
        // instead of stacking.
        newIntentDialog?.dismiss()
        val dlg = SimpleDialog(this)
            .setDialogTitle(TranslationManager.getString(R.string.incoming_doorbell_call))
            .setDialogMessage(
                stringFormat(
                    true,
                    TranslationManager.getString(R.string.new_incoming_call),
                    data.siteId ?: "-",
                    data.doorbellName ?: data.doorbellSerial ?: "-"
                )
            )
            .setOnActionListener(object : SimpleDialog.OnActionListener {
                override fun onShow(dialog: SimpleDialog) {
                    dialog.positiveButton.text =
                        TranslationManager.getString(R.string.answer).uppercase(Locale.ROOT)
                    // Only Answer and Ignore stay visible; onViewClick acts on Answer alone.
                    dialog.negativeButton.visibility = View.GONE
                    dialog.neutralButton.text =
                        TranslationManager.getString(R.string.ignore).uppercase(Locale.ROOT)
                }

                override fun onViewClick(dialog: SimpleDialog, v: View) {
                    when (v) {
                        // Answering passes the new call's data with answer forced to true, in
                        // place of the current call data.
                        dialog.positiveButton -> doorBellViewModel.setData(data.copy(answer = true))
                    }
                }
            })
        dlg.show()
        newIntentDialog = dlg
    }

    private fun setActionBar() {
        setSupportActionBar(binding.appbarContainerDark.mainToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        binding.appbarContainerDark.root.visibility = View.VISIBLE
    }

    private fun showMsg(msg: String) {
        binding.toastView.show(msg)
    }

    override fun onZoomViewChange(isFullScreen: Boolean) {
        doorBellViewModel.setFullScreenState(isFullScreen)
        // The view model's state is updated before the window changes, so both agree on the
        // fullscreen state.
        toggleFullScreen(isFullScreen)
    }

    override fun onFinishCountDown() {
        // When the countdown reaches zero, the call ends in the same way as pressing End Call.
        doorBellViewModel.onEndCallClick()
    }

    override fun onHereBtnClick() {
        // Hides the overlay and resets the view model's inactivity timeout, so the call continues.
        binding.timeOutContainer.visibility = View.GONE
        doorBellViewModel.resetTimeOut()
    }

    private fun showCountDownTimer() {
        // Returns early if the overlay is already visible, so that repeated emissions do not
        // restart the countdown.
        if (binding.timeOutContainer.visibility == View.VISIBLE) return
        binding.timeOutContainer.visibility = View.VISIBLE
        // 20 second countdown before the call is ended
        binding.timeOutView.startTimer(20000L, TranslationManager.getString(R.string.end_call_in))
    }

    private fun showAudioSourceDialog(model: BottomSheetModel) {
        // The chosen item is forwarded to the view model, and the lambda always returns false to
        // BottomSheetDialog.
        BottomSheetDialog(model) {
            doorBellViewModel.onSelectedAudioSource(it)
            false
        }.show(supportFragmentManager, BottomSheetDialog::class.simpleName)
    }

    private fun showOpenDoorConfirmationDialog(dialogTitle: String) {
        OpenDoorConfirmationDialogFragment(object : DataProvider {
            override fun getTitle(): String = dialogTitle

            override fun onPositiveButtonClick() {
                // Both buttons call toggleAssignedOutput with true as the second argument; only
                // the first argument differs, true to confirm and false to decline.
                doorBellViewModel.toggleAssignedOutput(true, true)
            }

            override fun onNegativeButtonClick() {
                doorBellViewModel.toggleAssignedOutput(false, true)
            }
        }).show(supportFragmentManager, OpenDoorConfirmationDialogFragment::class.java.name)
    }

}
