/*
 * Drives a panic button screen: a press starts a reveal animation and a system drag, dropping the
 * button on a target plays a countdown, and the end of the countdown sends the panic to the panel
 * and an enrich request with the device location and user details. mStatus moves through
 * STATUS_REVEALING, STATUS_INFO, STATUS_ACTIVATING and STATUS_SENDING to STATUS_SENT_SUCCESS or
 * STATUS_SENT_ERROR, and clearReveal returns it to STATUS_NONE. The delayed steps share mHandler,
 * and the reveal stages clear it before posting their own. loadData supplies the site and module,
 * picks a panel area, and fetches camera areas and push users; each result feeds reloadUI, which
 * decides whether panic counts as configured. onDestroy caches the panic types and camera areas
 * for each site, and the next loadData restores them.
 */
package com.renvotra.gold.Fragments

import android.Manifest
import android.animation.Animator
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.renvotra.ApplicationController
import com.renvotra.R
import com.renvotra.gold.Dialogs.BasicDialogFragment
import com.renvotra.gold.Dialogs.PanicTutorialDialog
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.InsightBaseActivity
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.GetAreasResponse
import com.renvotra.gold.Models.PanicVerificationResponse
import com.renvotra.gold.TabMainPanel
import com.renvotra.gold.getDisplayCode
import com.renvotra.gold.max
import com.renvotra.gold.panelSupportsPanic
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.uiUtils.animators.ResizeAnimator
import com.renvotra.gold.uiUtils.dragAndDrop.DragUtilListener
import com.renvotra.gold.uiUtils.dragAndDrop.InvisibleDragShadowBuilder
import com.renvotra.gold.uiUtils.dragAndDrop.VerticalDragUtil
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.generalSettings.model.PanicStatus
import com.renvotra.gold.volley.BasicRequest
import com.renvotra.gold.volley.BasicRequestSet
import com.renvotra.gold.volley.SwanPanicEnrich
import com.renvotra.gold.volley.SwanV1PushUsers
import com.renvotra.neware.PNNeware
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.interfaces.TAction
import com.renvotra.neware.model.Area
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.PanelUsersModel
import com.renvotra.neware.model.PushUsersResponse
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.panel.PNPanel
import com.renvotra.neware.panel.PNPanel.PanelPanicType
import com.renvotra.neware.panel.PNPanel.PanelPanicType.PanelPanicTypeEmergency as PanicTypeEmergency
import com.renvotra.neware.panel.PNPanel.PanelPanicType.PanelPanicTypeFire as PanicTypeFire
import com.renvotra.neware.panel.PNPanel.PanelPanicType.PanelPanicTypeMedical as PanicTypeMedical

import java.util.concurrent.CopyOnWriteArrayList

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import timber.log.Timber

/**
 * Acts as its own LocationListener and panel-user listener. The user listener lives from onCreate
 * to onDestroy. Location updates start in initLocationListener and stop in onDestroy.
 */
class PanicV2Fragment: BasicFragment(), LocationListener,
    RuntimeStatusManager.OnPanelUserListUpdatedListener {

    companion object {
        /**
         * Tag used to find a tutorial dialog that is already attached to childFragmentManager, so
         * a recreated fragment does not show a second one.
         */
        private const val TAG_PANIC_TUTORIAL_DIALOG = "panic_tutorial_dialog"

        /**
         * Stages of the flow held in mStatus. sendingFinished treats NONE, SENT_SUCCESS and
         * SENT_ERROR as end states, and runSendResult paints only for the two SENT states.
         */
        const val STATUS_NONE = 0
        const val STATUS_REVEALING = 1
        const val STATUS_INFO = 2
        const val STATUS_ACTIVATING = 3
        const val STATUS_SENDING = 4
        const val STATUS_SENT_SUCCESS = 5
        const val STATUS_SENT_ERROR = 6

        /**
         * Codes handled by onRequestPermissionResult. PERMISSION_ENABLE follows a return from app
         * settings, GPS_ENABLE follows a location settings check, and PANIC_PROGRESS comes from
         * the turn-location-on button shown while sending.
         */
        const val REQUEST_CODE_LOCATION_PERMISSION_ENABLE = 403
        const val REQUEST_CODE_LOCATION_GPS_ENABLE = 405
        const val REQUEST_CODE_LOCATION_PANIC_PROGRESS = 404
    }

    /**
     * Set when the user taps turn-location-on during sending. The next onLocationChanged clears it
     * and sends the enrich with that fresh fix.
     */
    private var onNextLocationUpdateSendEnrich = false

    private val dataViewModel: SiteManagementActivityViewModel by sharedViewModel()

    /**
     * Works with mUpdatePanelUserListRunning to merge updatePanelUserList calls. A call made while
     * a pass runs only sets this flag, and the pass reruns once when it ends.
     */
    var mShouldUpdatePanelUserListRunning = false
    /**
     * True from the start of an updatePanelUserList pass until its onPostExecute.
     */
    var mUpdatePanelUserListRunning = false
    /**
     * Panel user whose display code matches the login user code. The background step of
     * updatePanelUserList sets it.
     */
    var mCurrentUser: PanelUsersModel? = null

    var mModule: PNNeware? = null
    /**
     * Current flow stage, one of the STATUS_ constants. The run methods and the panel send
     * callbacks write it.
     */
    var mStatus: Int = STATUS_NONE
    var isDragging = false
    /**
     * Cleared by each runReveal and set when an enrich request goes out. While it is set and
     * sendPanicEnrichFinished is not, sendingFinished holds back the completion title.
     */
    var mPanicEnrichSent = false
    /**
     * Set once an enrich response parses, which allows sendingFinished to show the completion
     * title.
     */
    private var sendPanicEnrichFinished = false
    /**
     * True while the tutorial dialog is showing. reloadUI returns early until the dialog's dismiss
     * callback resets it.
     */
    private var showingTutorial = false
    /**
     * Whether panic counts as set up: emergency panic enabled on a supported panel or camera, or
     * more than one push user. Each logged-in reloadUI recomputes it.
     */
    var mPanicConfigured = false
    /**
     * Animator for the white circle drawn behind the screen. Its animatedValue is the current
     * radius, which clearReveal starts from.
     */
    var mBgAnimator: ValueAnimator? = null
    /**
     * Holds the delayed steps of the reveal. removeCallbacksAndMessages(null) drops all of them at
     * once, which is how a new stage cancels the one before it.
     */
    var mHandler: Handler = Handler()
    var mSite: SitesFromDbModel? = null
    /**
     * Camera areas with their panic options. After a failed or logged-out load it holds an empty
     * GetAreasResponse, so null means not loaded yet.
     */
    var mCameraAreaResponse: GetAreasResponse? = null
    /**
     * Panel area chosen by loadData, which stops taking new site and module values once this is
     * set.
     */
    var mSelectedModuleArea: Area? = null
    /**
     * Enabled panic types from the chosen area or from the cached PanicStatus. hasPanicEnabled
     * accepts both the enum constants and their toString form here.
     */
    var mModuleEnabledPanicTypes: ArrayList<Any>? = null
    /**
     * Push users for the site. More than one user means users take part, and a non-null value lets
     * runSendResult paint.
     */
    var mPushUsersResponse: PushUsersResponse? = null
    /**
     * PanicStatus that loadData restores from GeneralSettingsManager, at most once per instance.
     */
    var mPanicStatus: PanicStatus? = null

    var mLocationManager: LocationManager? = null
    /**
     * Latest location fix, seeded from the last known GPS or network location and replaced by each
     * update. It goes out with the enrich request and may be null.
     */
    var mLastLocation: Location? = null
    /**
     * True while the request set of getAvailablePanicOptions is in flight.
     */
    var mGetAvailablePanicOptionsRunning = false

    /**
     * Last result of isLocationPermissionGranted. onRequestPermissionResult and
     * checkLocationPermission refresh it.
     */
    var permissionGranted = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_panic_v2, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered here rather than in onViewCreated, so panel user updates keep arriving while
        // the view is recreated; onDestroy removes the listener.
        RuntimeStatusManager.getInstance().addPanelUserListUpdatedListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        RuntimeStatusManager.getInstance().removePanelUserListUpdatedListener(this)
        // Stops the GPS and network updates that initLocationListener started with this fragment
        // as the listener.
        mLocationManager?.removeUpdates(this)

        // Save panic status to sites panic status map
        mSite?.let { site ->
            GeneralSettingsManager.getInstance().setSitePanicStatus(site,
                PanicStatus().apply {
                    // The next loadData for the same site restores these two fields from this
                    // saved status.
                    enabledPanicTypes = mModuleEnabledPanicTypes
                    cameraAreasResponse = mCameraAreaResponse
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // loadData may already have set the site before the view exists. If it has not, loadData
        // fetches push users itself later.
        if (mSite != null) {
            getPushUsers(null)
        }
        setupTranslations()

        // Closing the progress panel also removes the touch-blocking listener that runReveal put
        // on the root view.
        view.findViewById<TextView>(R.id.panic_progress_close).setOnClickListener {
            view.findViewById<View>(R.id.panic_sending).visibility = View.GONE
            view.findViewById<TextView>(R.id.title).text = TranslationManager.getString(R.string.panic_progress)
            view.setOnTouchListener(null)
        }

        view.findViewById<TextView>(R.id.turn_location_on).setOnClickListener {
            displayLocationSettingsRequest(REQUEST_CODE_LOCATION_PANIC_PROGRESS)
            // The flag is set after the settings check starts. Once location is on, the next
            // location update sends the enrich.
            onNextLocationUpdateSendEnrich = true
        }


        // Null when there is no context. All later location calls go through mLocationManager?.
        // and do nothing in that case.
        mLocationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        view.findViewById<RelativeLayout>(R.id.panicCountdownContainer).visibility = View.GONE
        view.findViewById<TextView>(R.id.panicSendingTitle).visibility = View.GONE
        view.findViewById<TextView>(R.id.panicSendingMessage).visibility = View.GONE
        view.findViewById<TextView>(R.id.panicInfo).visibility = View.GONE
        view.findViewById<View>(R.id.panicFabLayout).isClickable = true
        // A press only starts the reveal. Returning false leaves the event unconsumed, so the
        // view's own handling still runs.
        view.findViewById<View>(R.id.panicFabLayout)?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                val action = event?.action
                if (action == MotionEvent.ACTION_DOWN) {
                    // Remove any existing runnable
                    mHandler.removeCallbacksAndMessages(null)

                    runReveal()
                }

                return false
            }
        })

        view.findViewById<View>(R.id.panicSettingsBtn).setOnClickListener {
            onPanicSettingsBtnClick()
        }

        // Translations 
        view.findViewById<TextView>(R.id.panicSendingTitle).text =
            TranslationManager.getString(R.string.panic_activation_message1)
        view.findViewById<TextView>(R.id.panicSendingMessage).text =
            TranslationManager.getString(R.string.panic_activation_message2)
        view.findViewById<TextView>(R.id.panicInfo).text =
            TranslationManager.getString(R.string.panic_activation_info)

        // initLocationListener gets requestPermission false, so it starts listening only if
        // permission is already granted and does not prompt.
        reloadUI()
        updatePanelUserList()
        initLocationListener(false, REQUEST_CODE_LOCATION_GPS_ENABLE)
    }

    /**
     * Fills the static texts of the progress panel. Each lookup is null-safe, so a missing view is
     * skipped.
     */
    private fun setupTranslations() {
        view?.apply {
            findViewById<TextView>(R.id.turn_location_on)?.text = TranslationManager.getString(R.string.turn_on_location_services)
            findViewById<TextView>(R.id.title)?.text = TranslationManager.getString(R.string.panic_progress)
            findViewById<TextView>(R.id.central_station)?.text = TranslationManager.getString(R.string.central_station)
            findViewById<TextView>(R.id.central_text_result)?.text = TranslationManager.getString(R.string.sending_to_central_station)
            findViewById<TextView>(R.id.user_title)?.text = TranslationManager.getString(R.string.users)
            findViewById<TextView>(R.id.user_info)?.text = TranslationManager.getString(R.string.your_device_location_is_off)
            findViewById<TextView>(R.id.turn_location_on)?.text = TranslationManager.getString(R.string.turn_on_location_services)
            findViewById<TextView>(R.id.panic_progress_close)?.text = TranslationManager.getString(R.string.close_lower_case)
        }
    }

    /**
     * Reached from the base class and directly from displayLocationSettingsRequest. For the three
     * location codes it re-arms location updates, because permission or provider state may have
     * just changed, and records that permission has been asked.
     */
    override fun onRequestPermissionResult(requestCode: Int) {
        super.onRequestPermissionResult(requestCode)
        if (arrayListOf(REQUEST_CODE_LOCATION_PERMISSION_ENABLE, REQUEST_CODE_LOCATION_GPS_ENABLE, REQUEST_CODE_LOCATION_PANIC_PROGRESS).contains(requestCode)) {
            //check whether location provider and permission is enabled
            initLocationListener(false, REQUEST_CODE_LOCATION_GPS_ENABLE)
            GeneralSettingsManager.getInstance().locationPermissionAskedOnce = true
            val isLocationProviderEnabled = isLocationProviderEnabled()

            permissionGranted = isLocationPermissionGranted()
            // Permission was just granted from app settings but no provider is on. The flow goes
            // on to the location settings check, which comes back here with GPS_ENABLE.
            if (requestCode == REQUEST_CODE_LOCATION_PERMISSION_ENABLE && permissionGranted) {
                if (!isLocationProviderEnabled) {
                    displayLocationSettingsRequest(REQUEST_CODE_LOCATION_GPS_ENABLE)
                }
            } else if (requestCode == REQUEST_CODE_LOCATION_GPS_ENABLE && isLocationProviderEnabled) {
                 //do nothing
            } else if (requestCode == REQUEST_CODE_LOCATION_PANIC_PROGRESS && isLocationProviderEnabled) {
                //Location is on, update UI
                view?.findViewById<TextView>(R.id.turn_location_on)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.user_info)?.text = TranslationManager.getString(R.string.sending_to_users)
                view?.findViewById<TextView>(R.id.user_info)?.setTextColor(resources.getColor(R.color.slate))
                view?.findViewById<LottieAnimationView>(R.id.user_animation)?.setImageDrawable(null)
                // Puts the users row in the same sending state that runSending shows when location
                // was on from the start. The enrich itself goes out from onLocationChanged through
                // onNextLocationUpdateSendEnrich.
                view?.findViewById<LottieAnimationView>(R.id.user_animation)?.setAnimation("animation_panic_v2_small_countdown.json")
                view?.findViewById<LottieAnimationView>(R.id.user_animation)?.visibility = View.VISIBLE
                view?.findViewById<LottieAnimationView>(R.id.user_animation)?.playAnimation()

            }
        }
        // Runs for any request code, so every permission result also refreshes the button state.
        reloadUI()
    }

    /**
     * With requestPermission true, checkPermission may show a rationale dialog or a permission
     * request. With false it only tests whether permission is held.
     */
    fun initLocationListener(requestPermission: Boolean, requestCode: Int) {
        if (this.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, requestCode, TranslationManager.getString(R.string.allow_location_permission), requestPermission)) {
            // Each provider is requested on its own with zero minimum time and distance, so
            // updates are not throttled. A provider that throws skips only its own step.
            try {
                mLocationManager?.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    0L,
                    0.0f, this)
            }catch (e: Exception) {

            }
            try {
                mLocationManager?.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    0L,
                    0.0f, this)
            } catch (e: Exception) {

            }

            // Seeds mLastLocation so an enrich sent before any update still has a position. GPS is
            // tried first and network is the fallback.
            try {
                var lastKnownLocation: Location? = null
                lastKnownLocation = mLocationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                if (lastKnownLocation == null) {
                    lastKnownLocation = mLocationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                }
                mLastLocation = lastKnownLocation
            } catch (e: Exception) {

            }
        }
    }

    /**
     * The provider callbacks stay empty because provider state is read on demand through
     * isLocationProviderEnabled.
     */
    override fun onStatusChanged(p0: String?, p1: Int, p2: Bundle?) {

    }

    override fun onProviderEnabled(p0: String) {

    }

    override fun onProviderDisabled(p0: String) {

    }

    override fun onLocationChanged(location: Location) {
        mLastLocation =  location

        if(onNextLocationUpdateSendEnrich) {
            // Cleared before sending, so one tap on turn-location-on sends at most one enrich
            // while updates keep arriving.
            onNextLocationUpdateSendEnrich = false
            sendPanicEnrich()
        }
    }

    /**
     * Asks for the permission through the fragment. If it was asked before, forceAskPermission
     * also offers app settings for the case where the system no longer prompts.
     */
    private fun onPanicSettingsBtnClick() {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_CODE_LOCATION_GPS_ENABLE)

        if (GeneralSettingsManager.getInstance().locationPermissionAskedOnce) {
            forceAskPermission()
        }
        // Starts listening at once in case the permission is already held.
        initLocationListener(false, REQUEST_CODE_LOCATION_GPS_ENABLE)
    }

    /**
     * Single-permission form of the list overload below.
     */
    fun checkPermission(permission: String,
                        requestCode: Int,
                        rationaleMessage: String?,
                        requestPermission: Boolean): Boolean {
        return checkPermission(listOf(permission), requestCode, rationaleMessage, requestPermission)
    }

    /**
     * Returns true only when all permissions are granted, or below API 23, where they are granted
     * at install. With requestPermission false it shows no UI and makes no request.
     */
    fun checkPermission(permissionList: List<String>,
                        requestCode: Int,
                        rationaleMessage: String?,
                        requestPermission: Boolean): Boolean {
        var permissionMissing = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (permission in permissionList) {
                if ((activity?.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)) {
                    // In the rationale case it offers app settings for requestCode and returns
                    // false at once. The remaining permissions are not checked and no system
                    // request is made.
                    if (shouldShowRequestPermissionRationale(permission) && requestPermission) {
                        AlertDialog.Builder(activity!!)
                            .setTitle(TranslationManager.getString(R.string.permission_required))
                            .setMessage(TranslationManager.getString(rationaleMessage))
                            .setPositiveButton("OK") { dialog, which ->
                                val intent = Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(
                                        "package:" + context?.packageName
                                    )
                                )
                                startActivityForResult(intent, requestCode)
                            }.setNegativeButton(TranslationManager.getString(R.string.cancel)) { dialog, which -> }.show()
                        return false
                    }
                    // Without a rationale, missing permissions are collected and requested
                    // together after the loop.
                    permissionMissing = true
                }
            }
            if (permissionMissing) {
                if (requestPermission) {
                    // The request goes through the activity, so the result reaches the activity's
                    // permission callback with requestCode.
                    activity?.requestPermissions(permissionList.toTypedArray(), requestCode)
                }
                return false
            }
        }
        return true
    }

    /**
     * Informational dialog whose only action dismisses it.
     */
    fun showConfigUsersForPanic() {
        SimpleDialog(requireContext())
            .setDialogTitle(TranslationManager.getString(R.string.no_users_for_panic_title))
            .setDialogMessage(TranslationManager.getString(R.string.panic_no_users))
            .setOnActionListener(object : SimpleDialog.OnActionListener {
                override fun onViewClick(dialog: SimpleDialog, view: View) {
                    dialog.dismiss()
                }

                override fun onShow(dialog: SimpleDialog) {}
            })
            .show()
    }

    /**
     * Starts the flow on each press. It blocks touches on the root view, grows the white circle
     * and the background image, and hands control to a system drag whose callbacks move the flow
     * on. It resets mPanicEnrichSent so a new send begins a fresh completion check.
     */
    fun runReveal() {
        Timber.e("RUNNING REVEAL")

        // Consumes every touch on the root until clearReveal or the close button removes this
        // listener.
        view?.setOnTouchListener { _, _ -> true }

        // Container dimensions
        val width = view?.width ?: 0
        val height = view?.height ?: 0

        mStatus = STATUS_REVEALING

        mPanicEnrichSent = false

        view?.findViewById<RelativeLayout>(R.id.panicCountdownContainer)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.panicInfo)?.visibility = View.GONE

        // Remove any existing runnable
        mHandler.removeCallbacksAndMessages(null)

        // Center point 
        val cx = view?.findViewById<View>(R.id.panicFabLayout)!!.left + view?.findViewById<View>(R.id.panicFabLayout)!!.width / 2
        val cy = view?.findViewById<View>(R.id.panicFabLayout)!!.top + view?.findViewById<View>(R.id.panicFabLayout)!!.height / 2

        val point = Point(cx,cy)
        // The radius is the largest axis distance from the button centre to a container edge.
        // Example: a 1080×1920 container with centre (900, 1700) gives max(900, 1700, 180, 220) =
        // 1700, and the 1.2 factor below makes it 2040.
        val finalRadius: Int = max(point.x, point.y, width-point.x, height-point.y).toInt()

        // Show bg
        val bg = view?.findViewById<ImageView>(R.id.panic_button_background)!!

        // Widens the background image from 1dp to 90dp; clearReveal runs the reverse.
        ResizeAnimator(
            bg, InsightBaseActivity.convertDpToPixel(1f, requireContext()).toInt(), InsightBaseActivity.convertDpToPixel(90f, requireContext()).toInt(),
            300, null
        ).start()
        runBgAnimation(0, (finalRadius*1.2).toInt(), 300L, object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                // The info stage begins as the circle starts to grow, not after the growth ends.
                runRevealInfo()
            }

            override fun onAnimationEnd(p0: Animator) {
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })

        // Get draggable panic button clip data
        val item = ClipData.Item(view?.findViewById<View>(R.id.panicFabLayout)!!.tag as? CharSequence)
        // The drag payload is the button's tag when it is a CharSequence. VerticalDragUtil, set on
        // the target, receives the drag events.
        val dragData = ClipData(view?.findViewById<View>(R.id.panicFabLayout)!!.tag as? CharSequence,
            arrayOf("text/plain"), item)

        // Drag shadow
        val myShadow = InvisibleDragShadowBuilder(view?.findViewById<View>(R.id.panicFabLayout)!!)

        // Set drag and drop listeners for target
        val dragUtil = VerticalDragUtil(view?.findViewById<View>(R.id.panicFabLayout)!!, view?.findViewById<RelativeLayout>(R.id.panic_container)!!, view?.findViewById<ImageView>(
            R.id.panic_button_draggable)!!,
            object : DragUtilListener {
                // Entering the target starts the countdown, and the end of the countdown sends the
                // panic.
                override fun onDraggableEnterTarget() {
                    runActivate()
                }

                // Leaving the target before the countdown ends cancels it and brings back the hint
                // arrows and the info text.
                override fun onDraggableLeaveTarget() {
                    view?.findViewById<LottieAnimationView>(R.id.panicCountdownView)?.cancelAnimation()
                    view?.findViewById<LottieAnimationView>(R.id.panicCountdownView)?.visibility = View.INVISIBLE
                    view?.findViewById<LottieAnimationView>(R.id.arrows_animation)?.visibility = View.VISIBLE
                    view?.findViewById<TextView>(R.id.panicSendingMessage)?.visibility = View.GONE
                    view?.findViewById<TextView>(R.id.panicSendingTitle)?.visibility = View.GONE
                    view?.findViewById<LottieAnimationView>(R.id.arrows_animation)?.playAnimation()
                    view?.findViewById<TextView>(R.id.panicInfo)?.visibility = View.VISIBLE
                }

                // Any drag end returns the screen to idle through clearReveal, which also cancels
                // the countdown animation.
                override fun onDraggFinished() {
                    view?.findViewById<LottieAnimationView>(R.id.arrows_animation)?.visibility = View.VISIBLE
                    view?.findViewById<LottieAnimationView>(R.id.arrows_animation)?.playAnimation()
                    clearReveal()
                    isDragging = false
                }

                // Clearing the handler cancels the pending auto-clear from runRevealInfo, so the
                // reveal stays up for the whole drag. The action bar is hidden until the delayed
                // step in clearReveal shows it again.
                override fun onDraggStarted() {
                    // Remove any existing runnable
                    mHandler.removeCallbacksAndMessages(null)

                    view?.findViewById<LottieAnimationView>(R.id.arrows_animation)?.visibility = View.VISIBLE
                    view?.findViewById<LottieAnimationView>(R.id.arrows_animation)?.playAnimation()
                    isDragging = true
                    dataViewModel.toggleActionBarVisibility(false)
                }
            })

        view?.findViewById<ImageView>(R.id.panic_button_target)?.setOnDragListener(dragUtil)

        // Dragging 
        view?.findViewById<View>(R.id.panicFabLayout)?.startDragAndDrop(dragData, myShadow, null, 0)
    }

    /**
     * Info stage: shows the hint text beside the button, the drop target and the arrows, then
     * returns to idle after 1500 ms. A drag start or a new press that clears the handler first
     * cancels that return.
     */
    fun runRevealInfo() {
        Timber.e("RUNNING REVEAL INFO")

        mStatus = STATUS_INFO

        view?.findViewById<RelativeLayout>(R.id.panicCountdownContainer)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.panicSendingTitle)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.panicSendingMessage)?.visibility = View.GONE
        view?.findViewById<LottieAnimationView>(R.id.panicCountdownView)?.cancelAnimation()

        // Remove any existing runnable
        mHandler.removeCallbacksAndMessages(null)

        // Places the hint on the side of the button that faces the screen centre before the hint
        // becomes visible.
        updateInfoPosition()

        view?.findViewById<TextView>(R.id.panicInfo)?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.panic_button_target)?.visibility = View.VISIBLE
        view?.findViewById<LottieAnimationView>(R.id.arrows_animation)?.visibility = View.VISIBLE
        view?.findViewById<LottieAnimationView>(R.id.arrows_animation)?.playAnimation()

        mHandler.postDelayed({
            // isAdded keeps the delayed clear from touching views after the fragment is detached.
            if (isAdded) {
                clearReveal()
            }
        }, 1500L)
    }

    /**
     * Returns to STATUS_NONE in two steps. First it shrinks the circle from its current radius to
     * half the reveal radius over 500 ms. After 200 ms it hides the hint, target and arrows and
     * shrinks the circle to radius 1 over 300 ms. It also re-enables the button that runSending
     * disables.
     */
    fun clearReveal() {
        Timber.e("RUNNING CLEAR")

        mStatus = STATUS_NONE

        view?.findViewById<RelativeLayout>(R.id.panicCountdownContainer)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.panicSendingTitle)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.panicSendingMessage)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.panicInfo)?.visibility = View.VISIBLE
        view?.findViewById<LottieAnimationView>(R.id.panicCountdownView)?.cancelAnimation()

        // Remove any existing runnable
        mHandler.removeCallbacksAndMessages(null)

        // Hide bg
        val bg = view?.findViewById<ImageView>(R.id.panic_button_background)!!

        ResizeAnimator(
            bg, InsightBaseActivity.convertDpToPixel(90f, requireContext()).toInt(), InsightBaseActivity.convertDpToPixel(1f, requireContext()).toInt(),
            300, null
        ).start()

        // Center point 
        val width = view?.width ?: 0
        val height = view?.height ?: 0

        val cx = view?.findViewById<View>(R.id.panicFabLayout)!!.left + view?.findViewById<View>(R.id.panicFabLayout)!!.width / 2
        val cy = view?.findViewById<View>(R.id.panicFabLayout)!!.top + view?.findViewById<View>(R.id.panicFabLayout)!!.height / 2

        val point = Point(cx,cy)
        // Half of the largest edge distance. With the runReveal example this is 1700 × 0.5 = 850.
        val finalRadius = (max(point.x, point.y, width-point.x, height-point.y).toInt()*0.5).toInt()

        // Starts from the current value of the running animator, so the circle shrinks without a
        // jump.
        runBgAnimation(mBgAnimator?.animatedValue as Int, finalRadius, 500L, null)

        view?.findViewById<View>(R.id.panicSettingsBtn)?.isEnabled = true
        view?.findViewById<View>(R.id.panicFabLayout)?.isEnabled = true

        mHandler.postDelayed({
            if (isAdded) {
                view?.findViewById<TextView>(R.id.panicInfo)?.visibility = View.GONE
                view?.findViewById<ImageView>(R.id.panic_button_target)?.visibility = View.GONE
                view?.findViewById<LottieAnimationView>(R.id.arrows_animation)?.visibility = View.GONE
                view?.findViewById<LottieAnimationView>(R.id.arrows_animation)?.cancelAnimation()

                runBgAnimation(mBgAnimator?.animatedValue as Int, 1, 300L, null)

                // Ends the touch blocking that runReveal started and shows the action bar that was
                // hidden during the drag.
                view?.setOnTouchListener(null)
                dataViewModel.toggleActionBarVisibility(true, true)
            }
        }, 200)
    }

    /**
     * Countdown stage: replaces the hint with the sending title and message and plays the
     * countdown. When the countdown ends while the fragment is attached, runSending sends the
     * panic.
     */
    fun runActivate(startProgress: Float = 0.05f) {
        Timber.e("RUNNING ACTIVATE")

        mStatus = STATUS_ACTIVATING

        view?.findViewById<RelativeLayout>(R.id.panicCountdownContainer)?.visibility = View.VISIBLE

        view?.findViewById<LottieAnimationView>(R.id.panicCountdownView)?.let {
            it.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.panicSendingTitle)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.panicSendingMessage)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.panicInfo)?.visibility = View.INVISIBLE
            view?.findViewById<LottieAnimationView>(R.id.arrows_animation)?.cancelAnimation()
            view?.findViewById<LottieAnimationView>(R.id.arrows_animation)?.visibility = View.GONE

            // Removes listeners left from earlier entries into the target, so one countdown end
            // calls runSending once.
            it.removeAllUpdateListeners()
            it.removeAllAnimatorListeners()
            it.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(p0: Animator) {
                    if (isAdded) {
                        runSending()
                    }
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

                override fun onAnimationStart(p0: Animator) {
                }
            })

            it.playAnimation()
        }
    }

    /**
     * Sends the enrich request with the site serial, the last location, the display phone from the
     * general panic info, and the panel user's id, label and title, then paints the users row from
     * the response. runSending calls it when location is on, and onLocationChanged calls it after
     * the user turns location on.
     */
    fun sendPanicEnrich() {
        val enrichedInfo = GeneralSettingsManager.getInstance().generalPanicInfo
        // Falls back to user id 1 when no panel is loaded.
        var mUserId = mModule?._panel?.userId ?: 1
        var mUserLabel = getUserLabel(mUserId)
        var mUserTitle = if (InsightBaseActivity.isMasterUserBasedOnUserId(mUserId)) {
            "Master"
        } else {
            TranslationManager.getString(R.string.user)
        }

        // Marked before sending so sendingFinished waits for this response. A response that does
        // not parse never sets sendPanicEnrichFinished.
        mPanicEnrichSent = true

        SwanPanicEnrich(mSite?.panelSerialNo,
            false,
            mLastLocation,
            enrichedInfo?.getDisplayPhone(),
            mUserId,
            mUserLabel,
            mUserTitle,
            object: BasicRequest.ResponseListener {
                override fun onResponse(response: BasicRequest.Response?) {
                    // The response is dropped after detach, because painting it needs views and
                    // resources.
                    if (!isAdded) {
                        return
                    }
                    val panicVerificationResponse =
                        BasicConvertibleObject.fromJSON(response?.data, PanicVerificationResponse::class.java)

                    panicVerificationResponse?.let {

                        Timber.e("ENRICH RESULT * %s", response?.data)

                        // Only status 1 counts as delivered. Any other value shows the error text
                        // in the panic_fail colour with the error icon.
                        if (it.status != 1) {
                            view?.findViewById<TextView>(R.id.user_info)?.text = TranslationManager.getString(R.string.sent_to_users_error)
                            view?.findViewById<TextView>(R.id.user_info)?.setTextColor(resources.getColor(R.color.panic_fail))
                            view?.findViewById<LottieAnimationView>(R.id.user_animation)?.setImageResource(R.drawable.ic_panic_progress_error)
                        } else {
                            view?.findViewById<LottieAnimationView>(R.id.user_animation)?.setImageResource(R.drawable.ic_panic_progress_ok)
                            view?.findViewById<TextView>(R.id.user_info)?.text = TranslationManager.getString(R.string.sent_to_users)
                            view?.findViewById<TextView>(R.id.user_info)?.setTextColor(resources.getColor(R.color.slate))
                            view?.findViewById<ImageView>(R.id.panic_map_icon)?.visibility = View.VISIBLE
                        }
                        // Completion is checked here as well, because the panel result may already
                        // have arrived.
                        sendPanicEnrichFinished = true
                        sendingFinished()
                    }
                }
        }).execute(context)
    }

    /**
     * Returns the label of the first panel user with this id. If none matches, it returns a
     * generic master or panel-user label chosen by the login checks in InsightBaseActivity.
     */
    private fun getUserLabel(mUserId: Int?): String {
        mModule?._panel?._users?.forEach {
            if (it != null && it.userId == mUserId) {
                return it.userLabel
            }
        }

        return TranslationManager.getString(
            if (InsightBaseActivity.isMasterUserInPanel() || InsightBaseActivity.isMasterUserInCamera()
            ) {
                R.string.master_user
            } else {
                R.string.panel_user
            }
        )
    }

    /**
     * Sending stage: disables the button, hides the drag UI and opens the progress panel, then
     * handles the central row and the users row on their own. The central row sends the panel
     * panic when a panel area has emergency enabled or the first camera area reports emergency.
     * Otherwise the row is hidden and mStatus goes back to STATUS_NONE so sendingFinished can
     * complete. The users row sends the enrich when users take part and location is on.
     */
    fun runSending() {
        Timber.e("RUNNING SENDING")

        mStatus = STATUS_SENDING

        view?.findViewById<View>(R.id.panicFabLayout)?.isEnabled = false

        view?.findViewById<RelativeLayout>(R.id.panicCountdownContainer)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.panicSendingTitle)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.panicSendingMessage)?.visibility = View.GONE
        view?.findViewById<LottieAnimationView>(R.id.panicCountdownView)?.visibility = View.GONE

        view?.findViewById<ImageView>(R.id.panic_button_draggable)?.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.panic_button_target)?.visibility = View.GONE

        view?.findViewById<ImageView>(R.id.panic_map_icon)?.visibility = View.GONE

        view?.findViewById<LottieAnimationView>(R.id.arrows_animation)?.cancelAnimation()
        view?.findViewById<LottieAnimationView>(R.id.arrows_animation)?.visibility = View.GONE

        view?.findViewById<View>(R.id.panic_sending)?.visibility = View.VISIBLE

        // Display central and user message/icons

        // Check if central will be involved
        val cmsListEmpty = mCameraAreaResponse?.areas.isNullOrEmpty()
        // Only the panic options of the first camera area are read. An empty or missing list
        // counts as no camera emergency.
        val cmsEmergency = if (cmsListEmpty) false else mCameraAreaResponse?.areas?.get(0)?.options?.panic?.emergency == true
        val moduleAreaIndex = getPanicEnabledModuleAreaIndex()
        val isLocationOn = isLocationProviderEnabled()

        // Users are notified only when more than one push user is registered
        val userSize = mPushUsersResponse?.users?.size ?: 0
        // Example: a response with 2 users gives true, and one with 1 user or none gives false.
        val sendToUsers = userSize > 1

        view?.findViewById<View>(R.id.divider)?.visibility = View.VISIBLE

        // Handle Central 
        if (moduleAreaIndex >= 0 || cmsEmergency) {
            // Central will be involved

            view?.findViewById<TextView>(R.id.central_station)?.visibility = View.VISIBLE

            view?.findViewById<LottieAnimationView>(R.id.central_animation)?.visibility = View.VISIBLE
            view?.findViewById<LottieAnimationView>(R.id.central_animation)?.setImageDrawable(null)
            view?.findViewById<LottieAnimationView>(R.id.central_animation)?.setAnimation("animation_panic_v2_small_countdown.json")
            view?.findViewById<LottieAnimationView>(R.id.central_animation)?.playAnimation()

            view?.findViewById<TextView>(R.id.central_text_result)?.visibility = View.VISIBLE

            // Send panic
            sendPanic(getPanicTypeToSend())
        } else {
            // Central will not be involved 
            view?.findViewById<TextView>(R.id.central_station)?.visibility = View.GONE

            view?.findViewById<LottieAnimationView>(R.id.central_animation)?.visibility = View.GONE
            view?.findViewById<LottieAnimationView>(R.id.central_animation)?.cancelAnimation()

            view?.findViewById<TextView>(R.id.central_text_result)?.visibility = View.GONE

            view?.findViewById<View>(R.id.divider)?.visibility = View.GONE

            mStatus = STATUS_NONE
        }
        if (sendToUsers) {
            // users will be involved

            view?.findViewById<TextView>(R.id.user_title)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.user_info)?.visibility = View.VISIBLE

            // Location services disabled?
            if (!isLocationOn) {
                // The enrich is not sent here. Tapping turn_location_on arms
                // onNextLocationUpdateSendEnrich, so the enrich goes out with the next fix.
                view?.findViewById<TextView>(R.id.turn_location_on)?.visibility = View.VISIBLE
                view?.findViewById<LottieAnimationView>(R.id.user_animation)?.visibility = View.VISIBLE
                view?.findViewById<LottieAnimationView>(R.id.user_animation)?.setImageResource(R.drawable.ic_panic_progress_error)

                view?.findViewById<TextView>(R.id.user_info)?.text = TranslationManager.getString(R.string.your_device_location_is_off)
                view?.findViewById<TextView>(R.id.user_info)?.setTextColor(resources.getColor(R.color.panic_fail))
            } else {
                // Location services enabled

                view?.findViewById<TextView>(R.id.turn_location_on)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.user_info)?.text = TranslationManager.getString(R.string.sending_to_users)
                view?.findViewById<TextView>(R.id.user_info)?.setTextColor(resources.getColor(R.color.slate))
                view?.findViewById<LottieAnimationView>(R.id.user_animation)?.setImageDrawable(null)
                view?.findViewById<LottieAnimationView>(R.id.user_animation)?.setAnimation("animation_panic_v2_small_countdown.json")
                view?.findViewById<LottieAnimationView>(R.id.user_animation)?.visibility = View.VISIBLE
                view?.findViewById<LottieAnimationView>(R.id.user_animation)?.playAnimation()

                // Send enrich details with the user location
                sendPanicEnrich()
            }
        } else {
            // Sending not involved to users
            view?.findViewById<TextView>(R.id.user_title)?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.user_info)?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.turn_location_on)?.visibility = View.GONE
            view?.findViewById<LottieAnimationView>(R.id.user_animation)?.visibility = View.GONE

            view?.findViewById<View>(R.id.divider)?.visibility = View.GONE
        }
    }

    /**
     * Paints the central row once both the panel result in mStatus and the push-user reload have
     * arrived. Both paths call it, so whichever arrives last does the painting, and a later call
     * repaints the same result. The work is posted to the main looper so the view updates run on
     * the UI thread from any caller.
     */
    fun runSendResult() {
        if (isAdded && mPushUsersResponse != null && arrayOf(STATUS_SENT_ERROR, STATUS_SENT_SUCCESS).contains(mStatus)) {
            // Update on main/ui thread
            Handler(Looper.getMainLooper()).post {
                view?.findViewById<View>(R.id.panicFabLayout)?.isEnabled = true

                // Central
                view?.findViewById<TextView>(R.id.panicSendingTitle)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.panicSendingMessage)?.visibility = View.GONE

                if (mStatus == STATUS_SENT_SUCCESS) {
                    view?.findViewById<LottieAnimationView>(R.id.central_animation)?.setImageResource(R.drawable.ic_panic_progress_ok)
                    view?.findViewById<TextView>(R.id.central_text_result)?.text = TranslationManager.getString(R.string.sent_to_central_station)
                    view?.findViewById<TextView>(R.id.central_text_result)?.setTextColor(resources.getColor(R.color.slate))
                } else {
                    view?.findViewById<LottieAnimationView>(R.id.central_animation)?.setImageResource(R.drawable.ic_panic_progress_error)
                    view?.findViewById<TextView>(R.id.central_text_result)?.text = TranslationManager.getString(R.string.sent_to_central_error)
                    view?.findViewById<TextView>(R.id.central_text_result)?.setTextColor(resources.getColor(R.color.panic_fail))
                }
                sendingFinished()
            }
        }
    }

    /**
     * Shows the completion title once any enrich that was sent has answered and the central row is
     * in an end state. Example: central not involved (STATUS_NONE) with no enrich sent completes
     * on the first call. A central success with an enrich still pending waits until the enrich
     * response calls this again.
     */
    fun sendingFinished() {
        if (((!mPanicEnrichSent || sendPanicEnrichFinished) &&
            (mStatus == STATUS_NONE || mStatus == STATUS_SENT_SUCCESS || mStatus == STATUS_SENT_ERROR))
        ) {
            view?.findViewById<TextView>(R.id.title)?.run {
                text = TranslationManager.getString(R.string.panic_sent_completed)
            }
        }
    }

    /**
     * When configured it shows the settings button, hides the info indicator and uses the enabled
     * icon; otherwise it does the reverse. checkLocationPermission runs after this in reloadUI and
     * sets the settings button visibility again.
     */
    private fun showConfigured(configured: Boolean) {

        if (configured) {
            view?.findViewById<View>(R.id.panicSettingsBtn)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<View>(R.id.panicSettingsBtn)?.visibility = View.GONE
        }

        view?.findViewById<ImageView>(R.id.panicFabInfoIndicator)?.visibility = if (configured) View.GONE else View.VISIBLE

        view?.findViewById<ImageView>(R.id.panicFabIcon)?.setImageResource(if (configured) R.drawable.ic_btn_panic_enabled else R.drawable.ic_btn_panic_disabled)
    }

    /**
     * Replaces the circle animator: any previous one is paused so two animators do not both set
     * the background. It then animates the radius from start to end over duration ms and redraws
     * the root background on each frame. The button centre is captured once, when the animation
     * starts.
     */
    private fun runBgAnimation(start: Int, end: Int, duration: Long, animatorListener: Animator.AnimatorListener?) {

        // isPaused is non-null whenever mBgAnimator exists, so any existing animator is paused
        // here.
        if (mBgAnimator?.isPaused != null) {
            mBgAnimator?.pause()
        }

        // Container dimensions
        val width = view?.width ?: 0
        val height = view?.height ?: 0

        val cx = view?.findViewById<View>(R.id.panicFabLayout)!!.left + view?.findViewById<View>(R.id.panicFabLayout)!!.width / 2
        val cy = view?.findViewById<View>(R.id.panicFabLayout)!!.top + view?.findViewById<View>(R.id.panicFabLayout)!!.height / 2

        val point = Point(cx, cy)
        val size = Size(width, height)

        // Runs the background animation (white circle expanding)
        mBgAnimator = ValueAnimator.ofObject(IntEvaluator(), start, end)?.apply {
            setDuration(duration)
            addUpdateListener {
                if (isAdded) {
                    // Each frame builds a new full-size bitmap drawable, and only while the
                    // fragment is attached, since the drawable needs resources.
                    view?.background = getContainerBg(size, point, it.animatedValue as Int)
                }
            }
            animatorListener?.let {
                this.addListener(it)
            }
        }
        mBgAnimator?.start()
    }

    /**
     * Wraps the circle in a one-layer LayerDrawable that becomes the root view background.
     */
    private fun getContainerBg(size: Size, center: Point, radius: Int) : Drawable {
        val circle = getCircleDrawable(size, center, radius, Color.WHITE)
        return LayerDrawable(arrayOf(circle))
    }

    /**
     * Draws a filled oval of the given radius around center on a transparent bitmap the size of
     * the container; parts outside the bitmap are clipped. Example: 1080×1920 at 4 bytes per
     * ARGB_8888 pixel is about 8.3 MB per call. createBitmap needs a width and height above zero,
     * so the view must be laid out.
     */
    private fun getCircleDrawable(imageSize: Size, center: Point, radius: Int, color: Int): Drawable {
        val maskBitmap = Bitmap.createBitmap(imageSize.width, imageSize.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(maskBitmap)
        val paint = Paint()
        paint.color = color
        val left = center.x - radius
        val top = center.y - radius
        val right = center.x + radius
        val bottom = center.y + radius
        canvas.drawOval(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)

        return BitmapDrawable(resources, maskBitmap)
    }

    /**
     * Has the final say on the settings button. It is hidden when the panic button is not visible
     * or permission is granted; otherwise it shows if panic is configured or users take part.
     * Example: permission denied, no panel emergency and 3 push users shows it.
     */
    private fun checkLocationPermission() {
        val userSize = mPushUsersResponse?.users?.size ?: 0
        val sendToUsers = userSize > 1

        permissionGranted = isLocationPermissionGranted()

        if (view?.findViewById<View>(R.id.panicFabLayout)!!.visibility == View.VISIBLE) {
            if (permissionGranted) {
                view?.findViewById<View>(R.id.panicSettingsBtn)?.visibility = View.GONE
            } else {
                view?.findViewById<View>(R.id.panicSettingsBtn)?.visibility = if (!mPanicConfigured && !sendToUsers) View.GONE else View.VISIBLE
            }
        } else {
            view?.findViewById<View>(R.id.panicSettingsBtn)?.visibility = View.GONE
        }


    }

    /**
     * Compares the button centre with the container centre and places the hint on the side facing
     * the centre, both horizontally and vertically. Example: a 1080×1920 container with centre
     * (900, 1700) has x > 540 and y > 960, so the hint goes LEFT_OF and ABOVE the button.
     */
    fun updateInfoPosition() {
        // Center point
        val cx = view?.findViewById<View>(R.id.panicFabLayout)!!.left + view?.findViewById<View>(R.id.panicFabLayout)!!.width / 2
        val cy = view?.findViewById<View>(R.id.panicFabLayout)!!.top + view?.findViewById<View>(R.id.panicFabLayout)!!.height / 2

        val point = Point(cx,cy)

        // Container
        val containerWidth = view?.width ?: 0
        val containerHeight = view?.height ?: 0

        val info = view?.findViewById<TextView>(R.id.panicInfo)

        // Remove previous added rules
        val infoParams = view?.findViewById<TextView>(R.id.panicInfo)?.layoutParams as? RelativeLayout.LayoutParams

        // Old rules are removed first because RelativeLayout keeps each rule that was added, so a
        // LEFT_OF from one reveal and a RIGHT_OF from the next would both apply.
        infoParams?.removeRule(RelativeLayout.LEFT_OF)
        infoParams?.removeRule(RelativeLayout.RIGHT_OF)
        infoParams?.removeRule(RelativeLayout.ABOVE)
        infoParams?.removeRule(RelativeLayout.BELOW)

        info?.layoutParams = infoParams

        // Set new rules
        if (point.x <= containerWidth/2 && point.y <= containerHeight/2) {
            // A centre exactly on a midline counts as the left or top half.
            val newParams = view?.findViewById<TextView>(R.id.panicInfo)?.layoutParams as? RelativeLayout.LayoutParams
            newParams?.addRule(RelativeLayout.RIGHT_OF, com.renvotra.insitegoldv2.R.id.panicFabLayout)
            newParams?.addRule(RelativeLayout.BELOW, com.renvotra.insitegoldv2.R.id.panicFabLayout)
            info?.layoutParams = newParams
        }
        else if (point.x > containerWidth/2 && point.y <= containerHeight/2) {
            val newParams = view?.findViewById<TextView>(R.id.panicInfo)?.layoutParams as? RelativeLayout.LayoutParams
            newParams?.addRule(RelativeLayout.LEFT_OF, com.renvotra.insitegoldv2.R.id.panicFabLayout)
            newParams?.addRule(RelativeLayout.BELOW, com.renvotra.insitegoldv2.R.id.panicFabLayout)
            info?.layoutParams = newParams
        }
        else if (point.x <= containerWidth/2 && point.y > containerHeight/2) {
            val newParams = view?.findViewById<TextView>(R.id.panicInfo)?.layoutParams as? RelativeLayout.LayoutParams
            newParams?.addRule(RelativeLayout.RIGHT_OF, com.renvotra.insitegoldv2.R.id.panicFabLayout)
            newParams?.addRule(RelativeLayout.ABOVE, com.renvotra.insitegoldv2.R.id.panicFabLayout)
            info?.layoutParams = newParams
        }
        else if (point.x > containerWidth/2 && point.y > containerHeight/2) {
            val newParams = view?.findViewById<TextView>(R.id.panicInfo)?.layoutParams as? RelativeLayout.LayoutParams
            newParams?.addRule(RelativeLayout.LEFT_OF, com.renvotra.insitegoldv2.R.id.panicFabLayout)
            newParams?.addRule(RelativeLayout.ABOVE, com.renvotra.insitegoldv2.R.id.panicFabLayout)
            info?.layoutParams = newParams
        }
    }

    fun getModule(): PNNeware? {
        return mModule
    }

    /**
     * Login state comes from the TabMainPanel singleton and is false when there is no instance.
     */
    fun isSiteLoggedIn(): Boolean {
        return TabMainPanel.getInstance()?.isLoggedIn == true
    }

    /**
     * Returns the index of the first panel area that is enabled and has emergency panic, or -1
     * when there is none, no panel, or no panic support. runSending and sendPanic use it to decide
     * on the panel send.
     */
    fun getPanicEnabledModuleAreaIndex(): Int {
        mModule?._panel?.areas?.forEachIndexed {index, area ->
            if (supportsPanic() && area.enabled() && area.enabledPanicTypes.contains(PanelPanicType.PanelPanicTypeEmergency)) {
                return index
            }
        }

        return -1
    }

    /**
     * The push-user list is fetched again before the panel send, so runSendResult can paint once
     * both results are in. When no panel area qualifies (index -1), nothing is sent to the panel
     * here and the send ends as STATUS_SENT_ERROR.
     */
    fun sendPanic(panicType: PanelPanicType) {
        var panicEnabledAreaIndex = getPanicEnabledModuleAreaIndex()

        // Load push user response before send panic response 
        getPushUsers(Runnable {
            runSendResult()
        })

        if (panicEnabledAreaIndex >= 0) {
            (getModule()?._panel as? IPanel)?.sendPanicType(panicType,
                panicEnabledAreaIndex,
                arrayOf(TAction {
                    // The callbacks set the end status before painting, so runSendResult finds
                    // SENT_SUCCESS or SENT_ERROR.
                    mStatus = STATUS_SENT_SUCCESS
                    runSendResult()
                }),
                arrayOf(TAction {
                    mStatus = STATUS_SENT_ERROR
                    runSendResult()
                })
            )
        } else {
            mStatus = STATUS_SENT_ERROR
            runSendResult()
        }
    }

    /**
     * Requests push users for the site's user and email ids. Any response, parsed or not, leaves
     * mPushUsersResponse non-null, as an empty response on failure, which runSendResult needs. The
     * callback and onFinishRunnable run only while the fragment is attached.
     */
    private fun getPushUsers(onFinishRunnable: Runnable?) {
        SwanV1PushUsers(mSite?.getSiteUserId(), mSite?.getSiteEmailId(), BasicRequest.ResponseListener { response ->
            if (isAdded) {
                mPushUsersResponse = BasicConvertibleObject.fromJSON(response?.data, PushUsersResponse::class.java) ?: PushUsersResponse()
                onFinishRunnable?.run()
            }
        }).execute(context)
    }

    /**
     * The host calls this with the site and panel module. Push users are fetched whenever they are
     * missing, and reloadUI runs at the end.
     */
    fun loadData(site: SitesFromDbModel?, module: PNNeware?) {

        // Until an area is selected, each call takes the new site and module, restores a cached
        // PanicStatus once, chooses an area and fetches camera areas if they are unknown. After
        // that, later calls keep the current site and module.
        if (mSelectedModuleArea == null) {
            mSite = site
            mModule = module

            if (isSiteLoggedIn()) {
                if (mPanicStatus == null) {
                    // Check if panic status is available from previous load
                    val sitePanicStatus = GeneralSettingsManager.getInstance().getSitePanicStatus(site)

                    sitePanicStatus?.let {
                        mPanicStatus = it
                        mCameraAreaResponse = it.cameraAreasResponse
                        mModuleEnabledPanicTypes = mPanicStatus?.enabledPanicTypes
                    }
                }

                // The module's areas are examined only when _error is zero.
                if (mModule?._error == 0) {

                    // For areas, select the one that has emergency panics first (if multiple areas)
                    var selectedArea: Area? = null
                    val areas = mModule?._panel?.areas
                    if (areas != null) {
                        // The first enabled area with panic options is kept until an enabled area
                        // with emergency appears. Example: A (enabled, medical only) and B
                        // (enabled, emergency) selects B; with only A present, A stays selected.
                        for (area in areas) {
                            if (area.enabled() && area.panicOptions != null) {
                                if (selectedArea == null) {
                                    selectedArea = area
                                }
                                if (area.enabledPanicTypes.contains(PanelPanicType.PanelPanicTypeEmergency)) {
                                    selectedArea = area
                                    break
                                }
                            }
                        }
                    }

                    selectedArea?.also {
                        mSelectedModuleArea = it
                        mModuleEnabledPanicTypes = mSelectedModuleArea?.enabledPanicTypes
                    }
                }
            }
            // Skipped when a restored status already brought the camera areas.
            if (mCameraAreaResponse == null) {
                getAvailablePanicOptions()
            }
        }

        if (mSite != null && mPushUsersResponse == null) {
            getPushUsers(Runnable {
                reloadUI()
            })
        }

        reloadUI()
    }

    /**
     * When logged in, loads camera areas through a BasicRequestSet. If no response parses, or when
     * logged out, an empty GetAreasResponse is stored, so hasPanicEnabled and runSending see no
     * camera panic.
     */
    private fun getAvailablePanicOptions() {
        if (isSiteLoggedIn()) {
            val reqSet = BasicRequestSet()
            mGetAvailablePanicOptionsRunning = true

            reqSet.run(context, object : BasicRequestSet.OnCompletionListener {

                // Kept per run, so a later response cannot replace one that already parsed.
                var isSuccess = false

                override fun onRequestCompleted(
                    requestSet: BasicRequestSet?,
                    what: Int,
                    response: BasicRequest.Response?
                ) {
                    if (!isSuccess) {
                        mCameraAreaResponse = GetAreasResponse.fromJSON(response?.data, GetAreasResponse::class.java)

                        if (mCameraAreaResponse != null) {
                            isSuccess = true
                            mGetAvailablePanicOptionsRunning = false
                            reloadUI()
                        }
                    }
                }

                override fun onRequestSetCompleted(requestSet: BasicRequestSet?) {
                    mGetAvailablePanicOptionsRunning = false
                    if (!isSuccess) {
                        // Request failed
                        mCameraAreaResponse = GetAreasResponse()
                        reloadUI()
                    }
                }
            })
        } else {
            mCameraAreaResponse = GetAreasResponse()
            reloadUI()
        }
    }

    /**
     * Recomputes the configured state and the button visibility from the current module, camera
     * areas and push users. Loads, permission results and the tutorial dismissal call it. It does
     * nothing while the tutorial shows or when the fragment is detached.
     */
    fun reloadUI() {
        // if tutorial is showing don't reload UI
        if (showingTutorial) {
            return
        }

        if (!isAdded) {
            return
        }

        var isLoggedIn = isSiteLoggedIn()
        var isPanicSupported = supportsPanic()
        var isFuturePanicSupported = supportsFuturePanic()

        if (isLoggedIn) {
            var wasConfigured = mPanicConfigured
            // Example: a panel without emergency but a site with 2 push users still ends
            // configured, through the OR with sendToUsers below.
            mPanicConfigured = isPanicSupported && hasPanicEnabled(PanicTypeEmergency)

            val userSize = mPushUsersResponse?.users?.size ?: 0
            val sendToUsers = userSize > 1

            showConfigured(mPanicConfigured || sendToUsers)

            mPanicConfigured = mPanicConfigured || sendToUsers

            // Asks TabMainPanel to check or fetch panel users, but only on the change from not
            // configured to configured.
            if (!wasConfigured && mPanicConfigured) {
                startGetPanelUsers()
            }
        }

        // The button's visibility is left alone during a drag.
        if (!isDragging) {
            view?.findViewById<View>(R.id.panicFabLayout)?.visibility = View.VISIBLE
        }

        checkLocationPermission()
        // Runs after the visibilities are settled, because the tutorial captures them and restores
        // them later.
        showPanicTutorialDialog()
    }

    /**
     * Merges the panic types of the panel area list with those of camera areas the site has
     * enabled, then answers for one type, or for any type when panicType is null. Example: module
     * types [Medical] plus an enabled camera area with emergency true gives true for
     * PanicTypeEmergency and for null.
     */
    fun hasPanicEnabled(panicType: PanelPanicType? = null): Boolean {
        var emergency = false
        var medical = false
        var fire = false

        mModuleEnabledPanicTypes?.apply {
            emergency = emergency || contains(PanicTypeEmergency) || contains(PanicTypeEmergency.toString())
            medical = medical || contains(PanicTypeMedical) || contains(PanicTypeMedical.toString())
            fire = fire || contains(PanicTypeFire) || contains(PanicTypeFire.toString())
        }

        mCameraAreaResponse?.areas?.forEach camerasLoop@ {
            // A missing area id is checked as 0.
            if (mSite?.hasEnabledAreaInCamera(it?.id?:0) == true) {
                it?.options?.panic?.run {
                    emergency = emergency || this.emergency
                    medical = medical || this.medical
                    fire = fire || this.fire
                }
            }
        }

        return when(panicType) {
            PanicTypeEmergency -> emergency
            PanicTypeMedical -> medical
            PanicTypeFire -> fire
            else -> emergency || medical || fire
        }
    }

    /**
     * Returns true as soon as one camera of the site has a valid session key and id.
     */
    fun supportsCameraPanic(): Boolean {
        var isCameraPanicSupported = false

        mSite?.cameraFromSwanModelArrayList?.forEach {
            if (InsightBaseActivity.checkIfSessionKeyAndSessionIdAreValid(it)) {
                isCameraPanicSupported = true
                return isCameraPanicSupported
            }
        }

        return isCameraPanicSupported
    }

    /**
     * Panic counts as supported on the panel, or on any camera with a valid session.
     */
    fun supportsPanic(): Boolean {
        return panelSupportsPanic(getModule()?._panel) || supportsCameraPanic()
    }

    fun supportsFuturePanic(): Boolean {
        return (getModule()?._panel as? IPanel)?.supportsFuturePanic() ?: false
    }

    private fun getPanicTypeToSend(): PanelPanicType {
        // Always send panic emergency
        return PNPanel.PanelPanicType.PanelPanicTypeEmergency
    }

    /**
     * Shows the tutorial once per process through the ApplicationController flag, and only when
     * the setting allows it, no dialog is attached under the tag, and panic is configured. It
     * hides the button and the settings button underneath and, on dismiss, restores their earlier
     * visibility before reloading.
     */
    private fun showPanicTutorialDialog() {

        if(!isAdded)
            return

        val fragment = childFragmentManager.findFragmentByTag(TAG_PANIC_TUTORIAL_DIALOG)
        val panicSettingsBtnCurrVisibility = view?.findViewById<View>(R.id.panicSettingsBtn)?.visibility
        val panicFabLayoutCurrVisibility = view?.findViewById<View>(R.id.panicFabLayout)?.visibility

        if (!ApplicationController.panicTutorialShown && GeneralSettingsManager.getInstance().showPanicFeatureTutorial &&
            fragment == null && mPanicConfigured) {

            ApplicationController.panicTutorialShown = true
            val dialog = PanicTutorialDialog()
            dialog.setOnCompletionListener(object : BasicDialogFragment.OnCompletionListener{
                override fun onDismiss(dialog: BasicDialogFragment) {
                    if(isAdded) {
                        view?.findViewById<View>(R.id.panicSettingsBtn)?.visibility = panicSettingsBtnCurrVisibility!!
                        view?.findViewById<View>(R.id.panicFabLayout)?.visibility = panicFabLayoutCurrVisibility!!
                        showingTutorial = false
                        reloadUI()
                    }
                }

            })

            // if tutorial is showing don't reload UI
            // So reload after tutorial dialog is dismissed
            showingTutorial = true

            view?.findViewById<View>(R.id.panicSettingsBtn)?.visibility = View.INVISIBLE
            view?.findViewById<View>(R.id.panicFabLayout)?.visibility = View.INVISIBLE
            dialog.show(childFragmentManager, TAG_PANIC_TUTORIAL_DIALOG)
        }
    }

    /**
     * Ignores the list passed in, because updatePanelUserList reads the current one from
     * RuntimeStatusManager.
     */
    override fun onPanelUserListUpdated(panelUserList: CopyOnWriteArrayList<PanelUsersModel>?) {
        updatePanelUserList()
    }

    // Collects the valid panel users except the one logged in with the current user code
    @Synchronized
    fun updatePanelUserList() {
        // A call during a running pass only marks a rerun. @Synchronized makes this check and set
        // atomic across callers.
        if (mUpdatePanelUserListRunning) {
            mShouldUpdatePanelUserListRunning = true
            return
        }
        mUpdatePanelUserListRunning = true

        object : AsyncTask<Unit, Unit, Unit>() {

            var tempList: ArrayList<PanelUsersModel>? = null
            var filteredList: ArrayList<PanelUsersModel> = ArrayList<PanelUsersModel>()
            var module: PNNeware? = getModule()

            /**
             * Runs on the calling thread before the background step and copies the valid users, so
             * the background step works on its own snapshot.
             */
            override fun onPreExecute() {
                super.onPreExecute()
                val list = ArrayList<PanelUsersModel>()
                list.addAll(RuntimeStatusManager.getInstance().getValidPanelUsers(module))
                tempList = list
            }

            /**
             * Background thread: splits the snapshot into filteredList and mCurrentUser. When no
             * login code is known, every user goes to filteredList.
             */
            override fun doInBackground(vararg params: Unit?) {
                tempList?.forEach {
                    val userCodeForLoginCall = RuntimeStatusManager.getInstance().getUserCodeForLoginCall()
                    val masterUser = userCodeForLoginCall != null &&
                            userCodeForLoginCall == getDisplayCode(module, it)

                    // Master list
                    if (!masterUser) {
                        filteredList.add(it)
                    } else {
                        // Master user
                        mCurrentUser = it
                    }
                }
            }

            /**
             * Main thread: ends the pass and starts one more if calls arrived during it.
             */
            override fun onPostExecute(result: Unit?) {
                super.onPostExecute(result)
                mUpdatePanelUserListRunning = false
                if (mShouldUpdatePanelUserListRunning) {
                    mShouldUpdatePanelUserListRunning = false
                    updatePanelUserList()
                }
            }
        }.execute()
    }

    /**
     * Has an effect only when TabMainPanel has an instance.
     */
    fun startGetPanelUsers() {
        TabMainPanel.getInstance()?.checkOrGetPanelUsers()
    }

    //region gps setting functions

    fun displayLocationSettingsRequest(requestCode: Int) {
        // Checks the device location settings against a high-accuracy request (10 s interval, 5 s
        // fastest) through Play services. When the settings are met or cannot be changed, and on
        // any exception, requestCode goes straight to onRequestPermissionResult. When the settings
        // can be resolved, the system dialog opens and its result comes back through the activity
        // with the same requestCode.
        try {
            val googleApiClient = GoogleApiClient.Builder(requireContext()).addApi(LocationServices.API).build()
            googleApiClient.connect()

            val locationRequest = LocationRequest.create()
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            locationRequest.interval = (10000).toLong()
            locationRequest.fastestInterval = (5000).toLong()

            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            builder.setAlwaysShow(true)

            val result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
            result.setResultCallback { result ->
                googleApiClient.disconnect()
                val status = result.status
                when (status.statusCode) {
                    LocationSettingsStatusCodes.SUCCESS -> {
                        Log.i("", "All location settings are satisfied.")
                        onRequestPermissionResult(requestCode)
                    }
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        Log.i("", "Location settings are not satisfied. Show the user a dialog to upgrade location settings ")

                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the result.
                            status.startResolutionForResult(requireActivity(), requestCode)
                        } catch (e: IntentSender.SendIntentException) {
                            Log.i("", "PendingIntent unable to execute request.")
                        }
                    }
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        Log.i("", "Location settings are inadequate, and cannot be fixed here. Dialog not created.")
                        onRequestPermissionResult(requestCode)
                    }
                }
            }
        } catch (e: Exception) {
            onRequestPermissionResult(requestCode)
        }
    }

    /**
     * Either GPS or network being enabled counts as location on.
     */
    private fun isLocationProviderEnabled(): Boolean {
        return mLocationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true || mLocationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true
    }

    /**
     * Handles a denied permission for which the system would show no rationale; after an earlier
     * ask, that means the system will not prompt again. It offers the app settings screen, and the
     * return from it goes through REQUEST_CODE_LOCATION_PERMISSION_ENABLE.
     */
    private fun forceAskPermission() {
        val block = !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) &&
                !checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, 0, null, false)

        if (block) {
            AlertDialog.Builder(activity!!)
                .setTitle(TranslationManager.getString(R.string.permission_required))
                .setMessage(TranslationManager.getString(R.string.allow_location_permission))
                .setPositiveButton("OK") { dialog, which ->
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context?.packageName)
                    )
                    startActivityForResult(intent, REQUEST_CODE_LOCATION_PERMISSION_ENABLE)
                }.setNegativeButton(TranslationManager.getString(R.string.cancel)) { dialog, which -> }.show()
        }
    }

    /**
     * A pure check: with requestPermission false, checkPermission shows no dialog and makes no
     * system request.
     */
    fun isLocationPermissionGranted(): Boolean = checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, 0, null, false)

    //endregion
}
