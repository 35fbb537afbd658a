/*
 * Runs a panic screen: it tracks location permission and GPS state, the panic types enabled for
 * the connected site, and the site's push users, and shows results to the UI in two ways. One-off
 * events go out through MutableLiveData fields, and bound views read the computed @Bindable
 * getters after a PropertyChangeRegistry notification. When fabBtnStatus changes to STATUS_ACTIVE,
 * it starts two independent coroutines: one sends an emergency panic to the panel, and one sends
 * an enrichment request carrying location and user details. init must run first, because
 * getModule, the site lookups and loadPushUsers all read the stored siteConnectionWorker and give
 * null or do nothing without it. The set* helpers chain into each other (panic enabled, then fab
 * visible, then panic configured, then users configured), so one call refreshes every dependent
 * binding.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.panic

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.BR
import com.renvotra.R
import com.renvotra.gold.InsightBaseActivity
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.Models.PanicVerificationResponse
import com.renvotra.gold.panelSupportsPanic
import com.renvotra.gold.repository.notifications.NotificationRepo
import com.renvotra.gold.utils.extensions.getResponse
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.generalSettings.model.PanicStatus
import com.renvotra.gold.utils.locationStatusListener.LocationStatusListener
import com.renvotra.gold.volley.SwanPanicEnrich
import com.renvotra.neware.PNNeware
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.interfaces.TAction
import com.renvotra.neware.model.Area
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.PanelUsersModel
import com.renvotra.neware.model.PushUsersResponse
import com.renvotra.neware.panel.PNPanel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

class PanicV3ViewModel(
    private val context: Context,
    private val locationManager: LocationManager,
    private val notificationRepo: NotificationRepo
) : ViewModel(), LocationListener, Observable {

    /**
     * Backs the Observable implementation; addOnPropertyChangedCallback and
     * removeOnPropertyChangedCallback register listeners here, and every set* helper notifies them
     * by BR id.
     */
    private val callbacks by lazy { PropertyChangeRegistry() }

    // live flow subscribable values
    val showPermissionRationaleLiveData = MutableLiveData<Boolean>()
    /**
     * Posted by startScanning when fine location permission is granted but the GPS provider is
     * off.
     */
    val requestGpsPermissionLiveData = MutableLiveData<Boolean>()
    /**
     * Posted when fine location permission is missing, and also by the settings, progress-location
     * and fab paths to restart the permission flow.
     */
    val requestFineLocationPermissionLiveData = MutableLiveData<Boolean>()
    val settingsButtonVisibleLiveData = MutableLiveData<Boolean>()
    val hidePanicContainerLiveData = MutableLiveData<Boolean>()
    val showPanicSentSuccessLiveData = MutableLiveData<Boolean>()
    val showPanicSentFailLiveData = MutableLiveData<Boolean>()
    val showPanicEnrichSentSuccessLiveData = MutableLiveData<Boolean>()
    val showPanicEnrichSentFailLiveData = MutableLiveData<Boolean>()
    val showPanicSendFinishLiveData = MutableLiveData<Boolean>()
    val showPanicSendingToCentralLiveData = MutableLiveData<Boolean>()
    val hidePanicSendingToCentralLiveData = MutableLiveData<Boolean>()
    val showPanicEnrichSendingLiveData = MutableLiveData<Boolean>()
    /**
     * Posted by sendPanicEnrich when push users exist but isLocationProviderEnabled is false, so
     * no enrichment request is made.
     */
    val showPanicEnrichLocationRequiredLiveData = MutableLiveData<Boolean>()
    val hidePanicEnrichSendingLiveData = MutableLiveData<Boolean>()
    val showUsersNotConfiguredLiveData = MutableLiveData<Boolean>()
    val showPanicNotEnabledLiveData = MutableLiveData<Boolean>()
    /**
     * Mirrors the isPanicConfigured getter, which writes this value every time it is read.
     */
    val isPanicConfigureLiveData = MutableLiveData<Boolean>()
    /**
     * Set to true from inside the isPanicEnabled getter the first time panic is found enabled.
     */
    val showPanicTutorialLiveData = MutableLiveData<Boolean>()
    /**
     * Refreshed at the end of the startScanning branch where permission and GPS are both
     * available.
     */
    val locationStatusLiveData = LocationStatusListener(context)

    // icon button flags
    @get:Bindable
    @get:JvmName("getIsTutorialShowing")
    @set:JvmName("setIsTutorialShowing")
    var isTutorialShowing: Boolean = false
        set(isTutorialShowing) {
            // The equality guard means setting the same value again sends no notification; a real
            // change also updates the fab, settings button and configured bindings through
            // setIsPanicFabVisible.
            if (field != isTutorialShowing) {
                field = isTutorialShowing
                callbacks.notifyChange(this, BR.isTutorialShowing)
                setIsPanicFabVisible()
            }
        }


    // panic states
    @get:Bindable
    var fabBtnStatus: PanicFlowStatus = PanicFlowStatus.STATUS_NONE
        set(btnStatus) {
            // Because of this guard, assigning STATUS_ACTIVE while already active sends nothing;
            // the status has to move to another value before a second panic can go out.
            if (field != btnStatus) {
                field = btnStatus
                callbacks.notifyChange(this, BR.fabBtnStatus)
                setIsSettingsBtnVisible()
                // Only STATUS_ACTIVE has an action. sendPanic and sendPanicEnrich each launch
                // their own IO coroutine, so the two requests run at the same time and report
                // through separate LiveData fields.
                when (btnStatus) {
                    // Panic button has been pressed
                    PanicFlowStatus.STATUS_ACTIVE -> {
                        // send panic to the panel
                        sendPanic()
                        // send panic enrichment payload
                        sendPanicEnrich()
                    }

                    else -> {
                    }
                }
            }
        }

    // current connected user
    var currentUser: PanelUsersModel? = null

    // module specific enabled presets
    @get:Bindable
    var moduleEnabledPanicTypes: ArrayList<Any>? = null
        set(moduleEnabledPanicTypes) {
            // ArrayList equality compares contents, so assigning a list with the same elements
            // sends no notification. Elements may be PanelPanicType values or their string forms,
            // because hasPanicEnabled checks for both.
            if (field != moduleEnabledPanicTypes) {
                field = moduleEnabledPanicTypes
                callbacks.notifyChange(this, BR.moduleEnabledPanicTypes)
                setIsPanicEnabled()
            }
        }

    // last known location
    private var mLastKnowLocation: Location? = null

    // push users
    var mPushUsersResponse: PushUsersResponse? = null

    // currently active site connection
    private var siteConnectionWorker: SiteConnectionWorker? = null

    /**
     * Set only by onPanicProgressLocationClick, so that once startScanning finds permission and
     * GPS ready, it sends the enrichment that could not go out earlier; startScanning clears it
     * after that one send.
     */
    private var shouldSendPanicEnrich = false

    /**
     * Init our ViewModel with the currently connected site
     */
    fun init(siteConnectionWorker: SiteConnectionWorker) {
        // The worker is stored inside the coroutine, so any call that runs before this launch
        // executes still sees null. Saved panic types are restored before push users are loaded.
        viewModelScope.launch {
            this@PanicV3ViewModel.siteConnectionWorker = siteConnectionWorker
            // preset currently enabled
            GeneralSettingsManager.getInstance().getSitePanicStatus(siteConnectionWorker.site)?.run {
                moduleEnabledPanicTypes = enabledPanicTypes
            }
            // load push users
            loadPushUsers()
        }
    }

    /**
     * Refresh presets if they have changed
     */
    fun refreshModulePanicTypes() {
        // Runs on the IO dispatcher. The binding is refreshed first, then the area is read after a
        // four-second delay, and moduleEnabledPanicTypes is replaced only if an area with
        // emergency enabled is found.
        viewModelScope.launch(Dispatchers.IO) {
            // check if panic is still enabled
            setIsPanicEnabled()
            delay(4000)
            // get the area panic details so we know the presets
            getPanicEnabledModuleArea()?.enabledPanicTypes?.run {
                moduleEnabledPanicTypes = this
            }
        }

    }

    /**
     * Does nothing when moduleEnabledPanicTypes is null; otherwise stores the current list under
     * the connected site, where init reads it back.
     */
    fun savePanicState() {
        moduleEnabledPanicTypes?.run {
            GeneralSettingsManager.getInstance().setSitePanicStatus(siteConnectionWorker?.site, PanicStatus().also {
                it.enabledPanicTypes = this
            })
        }
    }

    fun onPanicProgressCloseClick() {
        hidePanicContainerLiveData.postValue(true)
    }

    /**
     * Sets the flag before asking for permission so that the next successful startScanning sends
     * the enrichment.
     */
    fun onPanicProgressLocationClick() {
        shouldSendPanicEnrich = true
        requestFineLocationPermissionLiveData.postValue(true)
    }

    fun onPanicSettingsBtnClick() {
        Timber.e("ON PANIC SETTINGS CLICK")
        shouldSendPanicEnrich = false
        requestFineLocationPermissionLiveData.postValue(true)
    }

    fun onPanicFabClick() {
        // Checks run in order and the first failure wins: location first, then push users, then
        // panic configuration. When all pass, nothing happens here, because the send itself is
        // triggered by fabBtnStatus.
        when {
            isLocationProviderEnabled.not() -> {
                shouldSendPanicEnrich = false
                requestFineLocationPermissionLiveData.postValue(true)
            }

            usersConfigured.not() -> {
                showUsersNotConfiguredLiveData.postValue(true)
            }

            isPanicConfigured.not() -> {
                showPanicNotEnabledLiveData.postValue(true)
            }

            else -> {
            }
        }
    }

    /**
     * Copied into a local val so the nullable property can be used without further checks; a null
     * repository result leaves any earlier push users in place.
     */
    private suspend fun loadPushUsers() {
        val siteConnectionWorker = siteConnectionWorker ?: return
        notificationRepo.getPushUsers(siteConnectionWorker.site)?.run {
            setPushUsers(this)
        }
    }

    /**
     * Example: permission granted but GPS off posts requestGpsPermissionLiveData and registers no
     * listener. Only when both checks pass are location updates requested and a pending enrichment
     * sent.
     */
    fun startScanning() {
        when {
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED -> {
                requestFineLocationPermissionLiveData.postValue(true)
            }

            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER).not() -> {
                requestGpsPermissionLiveData.postValue(true)
            }

            else -> {
                initLocationListener()
                setIsSettingsBtnVisible()
                if (shouldSendPanicEnrich) {
                    shouldSendPanicEnrich = false
                    sendPanicEnrich()
                }
                locationStatusLiveData.updateLocationStatus()
            }
        }
    }

    /**
     * Returns the first enabled area whose enabledPanicTypes contains the emergency type. It
     * returns null when there is no module, when the panel is not an IPanel, or when the panel
     * does not support panic.
     */
    fun getPanicEnabledModuleArea(): Area? {
        val expectedPanicType = getPanicTypeToSend()
        return getModule()?._panel?.run {
            if (this is IPanel && supportsPanic()) {
                getModule()?._panel?.areas?.run {
                    find { it.enabled() && it.enabledPanicTypes.contains(expectedPanicType) }
                }
            } else {
                null
            }
        }
    }

    @get:Bindable
    @get:JvmName("getIsLocationProviderEnabled")
    val isLocationProviderEnabled: Boolean
        get() = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && locationManager.isProviderEnabled(
            LocationManager.GPS_PROVIDER
        )

    /**
     * isLocationProviderEnabled is computed on every read, so callers invoke this after permission
     * or provider changes to make bound views read it again.
     */
    fun setIsLocationProviderEnabled() {
        callbacks.notifyChange(this, BR.isLocationProviderEnabled)
        setIsPanicConfigured()
    }

    /**
     * Empty when no push users response has been set, so size checks elsewhere treat "not loaded"
     * as zero users.
     */
    val pushUsers: ArrayList<PushUsersResponse.User>
        get() = mPushUsersResponse?.users ?: arrayListOf()

    fun setPushUsers(value: PushUsersResponse) {
        mPushUsersResponse = value
        setIsPanicConfigured()
    }

    private fun sendPanic() {
        viewModelScope.launch(Dispatchers.IO) {
            // -1 stands for "no area with emergency panic enabled"; in that case no request is
            // sent and the sending indicator is hidden.
            val areaId = getPanicEnabledModuleArea()?.index() ?: -1
            val expectedPanicType = getPanicTypeToSend()
            if (areaId < 0) {
                hidePanicSendingToCentralLiveData.postValue(true)
            } else {
                showPanicSendingToCentralLiveData.postValue(true)
                // The result is null when the panel is not an IPanel or when neither callback
                // fires within 10000 ms. Both cases fall into the failure branch because only an
                // explicit true counts as sent.
                val panicSent = (getModule()?._panel as? IPanel)?.let { panel ->
                    withTimeoutOrNull(10000) {
                        suspendCancellableCoroutine<Boolean> { continuation ->
                            panel.sendPanicType(
                                expectedPanicType, areaId,
                                arrayOf(TAction<String> {
                                    // resumeIfActive is used by both callbacks, so if one resumes
                                    // the continuation, a later call from the other after a
                                    // timeout or cancellation does not resume it again.
                                    continuation.resumeIfActive(true)
                                }),
                                arrayOf(TAction<String> {
                                    continuation.resumeIfActive(false)
                                })
                            )
                        }
                    }
                }
                if (panicSent == true) {
                    showPanicSentSuccessLiveData.postValue(true)
                } else {
                    showPanicSentFailLiveData.postValue(true)
                }
            }
        }
    }

    fun sendPanicEnrich() {
        viewModelScope.launch(Dispatchers.IO) {
            // Enrichment needs at least one push user; with none, only the sending indicator is
            // hidden.
            if (pushUsers.size > 0) {
                when (isLocationProviderEnabled) {
                    false -> {
                        showPanicEnrichLocationRequiredLiveData.postValue(true)
                    }
                    true -> {
                        showPanicEnrichSendingLiveData.postValue(true)
                        val generalPanicInfo = GeneralSettingsManager.getInstance().generalPanicInfo
                        // Falls back to user id 1 when no panel is available, and the label and
                        // user type below are derived from that id.
                        val mUserId = getModule()?._panel?.userId ?: 1
                        val mUserLabel = getUserLabel(mUserId)
                        val mUserType: String?
                        if (InsightBaseActivity.isMasterUserBasedOnUserId(mUserId)) {
                            mUserType = "Master"
                        } else {
                            mUserType = TranslationManager.getString(R.string.user)
                        }
                        val basicResponse = SwanPanicEnrich(
                            siteConnectionWorker?.site?.panelSerialNo,
                            false,
                            getLastKnownLocation(),
                            generalPanicInfo?.getDisplayPhone(),
                            mUserId,
                            mUserLabel,
                            mUserType,
                            null
                        ).getResponse(context)
                        // The response body is parsed as PanicVerificationResponse; a parse result
                        // of null counts as failure, like any status other than 1.
                        val panicVerificationResponse: PanicVerificationResponse? = BasicConvertibleObject.fromJSON(
                            basicResponse.data,
                            PanicVerificationResponse::class.java
                        )
                        // status 1 means the enrichment was accepted
                        if (panicVerificationResponse?.status == 1) {
                            showPanicEnrichSentSuccessLiveData.postValue(true)
                            showPanicSendFinishLiveData.postValue(true)
                        } else {
                            showPanicEnrichSentFailLiveData.postValue(true)
                        }
                    }
                }
            } else {
                hidePanicEnrichSendingLiveData.postValue(true)
            }
        }
    }

    /**
     * Always the emergency type, so area lookup, panic sending and isPanicEnabled all check the
     * same type.
     */
    private fun getPanicTypeToSend(): PNPanel.PanelPanicType {
        return PNPanel.PanelPanicType.PanelPanicTypeEmergency
    }

    /**
     * Returns null if any link in the site, logged-in worker or connection result chain is
     * missing.
     */
    private fun getModule(): PNNeware? {
        return siteConnectionWorker?.moduleConnectionManager?.getLoggedInWorker()?.connectionResult?.pnModule
    }

    /**
     * Get current user label
     */
    private fun getUserLabel(mUserId: Int?): String {
        // Returns the label of the first panel user whose id matches. With no match, or no panel,
        // it falls back to a translated master or panel user label.
        getModule()?._panel?._users?.forEach { panelUsersModel ->
            panelUsersModel?.run {
                if (userId == mUserId) {
                    return userLabel
                }
            }
        }
        return TranslationManager.getString(if (InsightBaseActivity.isMasterUserInPanel() || InsightBaseActivity.isMasterUserInCamera()) R.string.master_user else R.string.panel_user)
    }

    /**
     * Tries GPS with fine permission, then the network provider with coarse permission, then the
     * last fix cached by onLocationChanged. An exception from either lookup is printed and falls
     * through to that cached fix.
     */
    @Suppress("MissingPermission")
    private fun getLastKnownLocation(): Location? {
        try {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                val lastKnownLocation: Location? = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                if (lastKnownLocation != null) {
                    return lastKnownLocation
                }
            }
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                val lastKnownLocation: Location? = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                if (lastKnownLocation != null) {
                    return lastKnownLocation
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return mLastKnowLocation
    }

    /**
     * Each type counts as present in either enum or string form. A null panicType means "any of
     * emergency, medical or fire", and a null list gives false.
     */
    private fun hasPanicEnabled(panicType: PNPanel.PanelPanicType? = null): Boolean {
        moduleEnabledPanicTypes?.run {
            val mHasEmergencyPanicType = contains(PNPanel.PanelPanicType.PanelPanicTypeEmergency) || contains(PNPanel.PanelPanicType.PanelPanicTypeEmergency.toString())
            val mHasMedicalPanicType = contains(PNPanel.PanelPanicType.PanelPanicTypeMedical) || contains(PNPanel.PanelPanicType.PanelPanicTypeMedical.toString())
            val mHasFirePanicType = contains(PNPanel.PanelPanicType.PanelPanicTypeFire) || contains(PNPanel.PanelPanicType.PanelPanicTypeFire.toString())
            return when (panicType) {
                PNPanel.PanelPanicType.PanelPanicTypeEmergency -> mHasEmergencyPanicType
                PNPanel.PanelPanicType.PanelPanicTypeMedical -> mHasMedicalPanicType
                PNPanel.PanelPanicType.PanelPanicTypeFire -> mHasFirePanicType
                else -> mHasEmergencyPanicType || mHasMedicalPanicType || mHasFirePanicType
            }
        }
        return false
    }

    /**
     * Caches the fix for getLastKnownLocation to use when the providers return no stored location.
     */
    override fun onLocationChanged(location: Location) {
        mLastKnowLocation = location
        setIsPanicFabVisible()
    }

    override fun onProviderDisabled(provider: String) {
        super.onProviderDisabled(provider)
        setIsSettingsBtnVisible()
    }

    override fun onProviderEnabled(provider: String) {
        super.onProviderEnabled(provider)
        setIsSettingsBtnVisible()
    }

    /**
     * Unregisters the listener added by initLocationListener so updates stop once the view model
     * is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        locationManager.removeUpdates(this)
    }

    /**
     * Registers for both GPS and network updates with zero minimum time and distance, so every fix
     * is delivered; either location permission is enough to register.
     */
    private fun initLocationListener() {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.toFloat(), this)
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0.toFloat(), this)
        }
    }

    /**
     * The settings button shows only while no panic flow is running and the fab is visible, and
     * only when location is unusable because permission is missing or GPS is off.
     */
    @get:Bindable
    @get:JvmName("getIsSettingsBtnVisible")
    val isSettingsBtnVisible: Boolean
        get() = fabBtnStatus == PanicFlowStatus.STATUS_NONE && isPanicFabVisible && (ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER).not())

    fun setIsSettingsBtnVisible() {
        callbacks.notifyChange(this, BR.isSettingsBtnVisible)
    }

    @get:Bindable
    @get:JvmName("getIsPanicEnabled")
    val isPanicEnabled: Boolean
        get() {
            // Reading this getter also sets showPanicTutorialLiveData to true when panic is
            // enabled and the tutorial value is not already true.
            val panicEnabled = hasPanicEnabled(getPanicTypeToSend())
            if (panicEnabled) {
                if (showPanicTutorialLiveData.value != panicEnabled) {
                    showPanicTutorialLiveData.value = true
                }
            }
            return panicEnabled
        }

    /**
     * Start of the notification chain: panic enabled, then fab visible, then panic configured,
     * then users configured.
     */
    fun setIsPanicEnabled() {
        callbacks.notifyChange(this, BR.isPanicEnabled)
        setIsPanicFabVisible()
    }

    /**
     * The fab is hidden while the tutorial is showing.
     */
    @get:Bindable
    @get:JvmName("getIsPanicFabVisible")
    val isPanicFabVisible: Boolean
        get() = isTutorialShowing.not()

    /**
     * isSettingsBtnVisible depends on isPanicFabVisible, so it is notified again here.
     */
    fun setIsPanicFabVisible() {
        callbacks.notifyChange(this, BR.isPanicFabVisible)
        callbacks.notifyChange(this, BR.isSettingsBtnVisible)
        setIsPanicConfigured()
    }

    @get:Bindable
    @get:JvmName("getIsPanicConfigured")
    val isPanicConfigured: Boolean
        get() {
            // Example: location is available, there is no central panic, and there is one push
            // user, so the value is false; two push users make it true.
            isPanicConfigureLiveData.value = isLocationProviderEnabled && (isCentralPanicConfigured || pushUsers.size > 1)
            return isPanicConfigureLiveData.value!!
        }

    /**
     * Continues the chain to usersConfigured, which also depends on central panic and push users.
     */
    fun setIsPanicConfigured() {
        callbacks.notifyChange(this, BR.isPanicConfigured)
        setUsersConfigured()
    }

    /**
     * True while no push users response exists, so the fab does not report "users not configured"
     * before loading finishes. Example: one loaded user and no central panic gives false.
     */
    @get:Bindable
    val usersConfigured: Boolean
        get() = isCentralPanicConfigured || mPushUsersResponse == null || pushUsers.size >= 2

    fun setUsersConfigured() {
        callbacks.notifyChange(this, BR.usersConfigured)
    }

    /**
     * Requires both panel panic support and the emergency type in moduleEnabledPanicTypes, because
     * isPanicEnabled checks only that type.
     */
    @get:JvmName("getIsCentralPanicConfigured")
    val isCentralPanicConfigured: Boolean
        get() = panelSupportsPanic(getModule()?._panel) && isPanicEnabled

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback)
    }
}
