/*
 * Holds the state for a site list and for one logged-in alarm site, and passes login, connection,
 * image and update results to the UI through LiveData holders and one-shot LiveEvents. startLogin
 * gets a connection worker, restarts the event collector and starts the login on the IO
 * dispatcher. Each collected event reaches onLoginItemCollected, which saves panel data on success
 * and, on failure, reports an auth error, retries, or shows a time-out. Network changes from
 * NetworkReceiver go through checkNetworkConnection, which shares the hadConnection and
 * lastConnectionType flags with the login path and can also trigger retryLogin. initSiteLogin
 * swaps in fresh per-login LiveData holders, so observers must attach after it runs.
 */
package com.renvotra.gold.ui.navigationHome

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.SystemClock
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.ApplicationController
import com.renvotra.BuildConfig
import com.renvotra.R
import com.renvotra.Repository.doorBell.IpUpgradeRepo
import com.renvotra.Repository.doorBell.UsersRepo
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.Repository.snapShot.SiteImageRepo
import com.renvotra.databinding.delegates.ConnectionBarDelegate
import com.renvotra.databinding.delegates.ConnectionErrorDelegate
import com.renvotra.databinding.delegates.InstallerDetailsDelegate
import com.renvotra.gold.Databases.DoorbellRecordingRepository
import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.BiometricLoginHelper
import com.renvotra.gold.Managers.NetworkReceiver
import com.renvotra.gold.Managers.NotificationHelper
import com.renvotra.gold.Managers.ParadoxLogManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.ZipManager
import com.renvotra.gold.Managers.siteConnection.DoorbellRecordDownloadHelper
import com.renvotra.gold.Managers.siteConnection.SiteConnectionManager
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.Managers.siteConnection.SiteManagementEvent
import com.renvotra.gold.Models.AppVersionResponse
import com.renvotra.gold.Models.AreaArmingBypassSelection
import com.renvotra.gold.Models.DownloadedDoorbellRecord
import com.renvotra.gold.Models.NotificationCustomData
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.Preferences
import com.renvotra.gold.checkCrossfire
import com.renvotra.gold.deleteFile
import com.renvotra.gold.Widget.WidgetArea
import com.renvotra.gold.modelv2.AreaWrapper
import com.renvotra.gold.modelv2.ArmState
import com.renvotra.gold.modelv2.Trouble
import com.renvotra.gold.repository.notifications.NotificationRepo
import com.renvotra.gold.repository.users.RecordingBlockType
import com.renvotra.gold.ui.screens.forceIp.ForceIpModel
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.utils.extensions.move
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.network.apiDefault.service.ApiDefaultService
import com.renvotra.gold.utils.network.apiv6.model.GenericMessageResponse
import com.renvotra.gold.utils.network.apiv6.processes.V6SiteUpdateProcess
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.neware.config.Config_PGM
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.neware.model.Area
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.DoorModel
import com.renvotra.neware.model.PanelUsersModel
import com.renvotra.neware.model.Pgm
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import com.renvotra.neware.model.Zone
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.collectLatest
import retrofit2.awaitResponse
import timber.log.Timber

/**
 * The Context passed in is kept for the whole life of the view model and is used for permission
 * checks, connectivity queries, resources and file paths.
 */
class SiteManagementActivityViewModel constructor(
    @SuppressLint("StaticFieldLeak") private val context: Context,
    private val siteConnectionManager: SiteConnectionManager,
    internal val doorBellFactory: DoorBellFactory,
    val sitesRepository: SitesRepository,
    val navigationRepo: NavigationRepo,
    private val pushRepository: PushRepository,
    private val doorbellRecordDownloadHelper: DoorbellRecordDownloadHelper,
    internal val siteImageRepo: SiteImageRepo,
    private val defaultApiService: ApiDefaultService,
    private val apiV6Service: ApiV6Service,
    private val biometricLoginHelper: BiometricLoginHelper,
    private val doorbellRecordingRepository: DoorbellRecordingRepository,
    private val ipUpgradeRepo: IpUpgradeRepo,
    private val notificationHelper: NotificationHelper,
    private val usersRepo: UsersRepo,
    private val notificationRepo: NotificationRepo,
) : ViewModel() {

    /**
     * MIN_LOGIN_ATTEMPT_COUNT is the attempt count below which a failed login retries on its own:
     * with 3, counts 0, 1 and 2 retry and 3 shows a time-out. AFTER_NETWORK_LOST_DELAY is the 100
     * ms wait inside retryLogin.
     */
    companion object {
        private const val MIN_LOGIN_ATTEMPT_COUNT = 3
        private const val AFTER_NETWORK_LOST_DELAY = 100L
    }

    /**
     * Both holders are only ever set to true, so an observer reacts to each emission rather than
     * to the value; showing and hiding use separate holders.
     */
    private val _showBar = MutableLiveData<Boolean>()
    private val _hideBar = MutableLiveData<Boolean>()

    // LiveData holders of an area list received from the panel.
    var moduleAreaListLiveData: MutableLiveData<CopyOnWriteArrayList<Area>?> =
        MutableLiveData()

    // LiveData holders of a zone list received from the panel.
    var moduleZoneListLiveData: MutableLiveData<CopyOnWriteArrayList<Zone>?> =
        MutableLiveData()

    // LiveData holders of a user list received from the panel.
    var moduleUserListLiveData: MutableLiveData<CopyOnWriteArrayList<PanelUsersModel>?> =
        MutableLiveData()

    // LiveData holders of a PGM list received from the panel.
    var pgmListLiveData: MutableLiveData<CopyOnWriteArrayList<Pgm>?> =
        MutableLiveData()

    // LiveData holders of a IP Module PGM list received from the panel.
    var ipModulePgmListLiveData: MutableLiveData<CopyOnWriteArrayList<Pgm>?> =
        MutableLiveData()

    // LiveData holders of a PGM configuration list received from the panel.
    var configPgmListLiveData: MutableLiveData<Array<Config_PGM>?> =
        MutableLiveData()

    // LiveData holders of a door list received from the panel.
    var doorListLiveData: MutableLiveData<CopyOnWriteArrayList<DoorModel>?> =
        MutableLiveData()

    // LiveData holders of a doorbell list.
    var doorbellListLiveData: MutableLiveData<ArrayList<V5Site.Module>?> = MutableLiveData()

    // LiveData holders of a troubles list received from the panel.
    var troubleListLiveData: MutableLiveData<ArrayList<Trouble>?> =
        MutableLiveData()

    // LiveData holders of doorbell notification click
    val showDoorbellCallLiveData: MutableLiveData<NotificationCustomData?> = MutableLiveData()

    /**
     * Posted by onMandatoryUpdateResult for any result code other than 5001.
     */
    val closeAppLiveData: LiveEvent<Unit> = LiveEvent()

    // LiveData holders of the drawer close event.
    val closeDrawerLiveData: MutableLiveData<Boolean> = MutableLiveData()

    // LiveData holders of Authentication failed event.
    var authFailedLiveData: MutableLiveData<String?> = MutableLiveData()

    // LiveData holders of Authentication failed event.
    var showAuthFailedDialogLiveData: MutableLiveData<String?> =
        MutableLiveData()

    // LiveData holders of Crossfire detected event.
    var showCrossfireDialogLiveData: MutableLiveData<String?> =
        MutableLiveData()

    // LiveData holders of logout event.
    var logoutLiveData: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * Set by startLogin and read by resetUserCode; it stays 0 until the first login.
     */
    var siteId: Long = 0

    /**
     * The collector for the current worker's login events. It is cancelled and joined before a new
     * one starts, and again on logout.
     */
    private var siteConnectionCollectJob: Job? = null

    /**
     * startLogin sets the site name here, and login and connection events set the PCS flag and
     * whether the bar is shown.
     */
    val connectionBarDelegate = ConnectionBarDelegate()

    /**
     * Its enable flag gates checkNetworkConnection. The retry button runs
     * onErrorConnectionRetryClick.
     */
    val errorConnectionDelegate = ConnectionErrorDelegate().apply {
        setRetryClickListener {
            onErrorConnectionRetryClick()
        }
    }

    var hasCameras: Boolean = false
        private set

    var hasDoorbell: Boolean = true
        private set

    /**
     * The worker for the site being logged in. Almost every login and connection path does nothing
     * while it is null, and logout sets it back to null.
     */
    var siteConnectionWorker: SiteConnectionWorker? = null
    var tabPosition: Int = 0

    val siteListLiveData: MutableLiveData<ArrayList<SitesFromDbModel?>?> =
        MutableLiveData()
    val addSiteLiveData: MutableLiveData<Long> = MutableLiveData()
    val showLoadingDialogLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val hideLoadingDialogLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val showFailedLogsDialogLiveData: MutableLiveData<Unit> = MutableLiveData()
    val sendLogsLiveData: MutableLiveData<File> = MutableLiveData()
    val requestPermissionForSendingLogsLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val setActionBarLiveData: MutableLiveData<Int> = MutableLiveData()
    val actionBarIconLiveData: MutableLiveData<Int?> = MutableLiveData()
    val fullScreenMode: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Set to true by initSiteLogin and the retry button, and back to false after a successful
     * panel login.
     */
    var showShimmer: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * True while the connection error is shown. The fallback branch of onLoginItemCollected
     * compares against its current value before it posts.
     */
    val lostConnection: MutableLiveData<Boolean> = MutableLiveData()
    val subTitleLiveData: MutableLiveData<String?> = MutableLiveData()

    /**
     * Cached by getAppGenericMessage. It is read when a login times out so the connectivity
     * message can be shown; while the fetch is still pending this is null and no message appears.
     */
    private var genericMsgResponse: GenericMessageResponse? = null
    var userLabelLiveData: MutableLiveData<String?> = MutableLiveData()

    val showSiteImagePickerLiveData: LiveEvent<Pair<SitesFromDbModel, Boolean>> = LiveEvent()
    val showSiteImagePreviewLiveData: LiveEvent<String> = LiveEvent()
    val deleteSiteImageConfirmationLiveData: LiveEvent<SitesFromDbModel> = LiveEvent()
    val uploadSiteImageFailedLiveData: LiveEvent<Pair<SitesFromDbModel, String>> = LiveEvent()
    val deleteSiteImageFailedLiveData: LiveEvent<SitesFromDbModel> = LiveEvent()
    val showAreaImagePickerLiveData: LiveEvent<Triple<SitesFromDbModel, Int, Boolean>> =
        LiveEvent()
    val deleteAreaImageConfirmationLiveData: LiveEvent<Pair<SitesFromDbModel, Int>> = LiveEvent()
    val uploadAreaImageFailedLiveData: LiveEvent<Triple<SitesFromDbModel, Int, String>> =
        LiveEvent()
    val deleteAreaImageFailedLiveData: LiveEvent<Pair<SitesFromDbModel, Int>> = LiveEvent()

    /**
     * Becomes true after a successful panel login. Later failures show a lost-connection error
     * only while it is true. logout, initSiteLogin, a network type change and the retry button
     * reset it.
     */
    private var hadConnection: Boolean = false
    /**
     * The last network type seen. It is null until initSiteLogin or a successful login sets it. A
     * later change to a different type makes checkNetworkConnection start a new login.
     */
    private var lastConnectionType: NetworkReceiver.ConnectionType? = null
    /**
     * Read-only views of the private bar holders, written only by toggleActionBarVisibility.
     */
    val showBar: LiveData<Boolean>
        get() {
            return _showBar
        }

    val hideBar: LiveData<Boolean>
        get() {
            return _hideBar
        }

    var installerDetailsLiveData: MutableLiveData<InstallerDetailsDelegate> = MutableLiveData()
    var isMasterLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val openEventConfirmationLiveData: LiveEvent<Unit> = LiveEvent()
    val showSwanIconLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val showCrownIconLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val showBillingPlansLiveData: LiveEvent<Unit> = LiveEvent()
    var forceIPLiveData: MutableLiveData<ForceIpModel?> = MutableLiveData()
    var isUserRecordingBlockLiveData: MutableLiveData<RecordingBlockType?> = MutableLiveData()

    val appBarLongClickLiveData: LiveEvent<Unit> = LiveEvent()

    val showForceArmingDialogLiveData: LiveEvent<Triple<ArrayList<AreaWrapper>, ArmState, Boolean>> = LiveEvent()
    val onForceArmingSelectedLiveData: LiveEvent<AreaArmingBypassSelection> = LiveEvent()

    val showMandatoryUpdateLiveData: LiveEvent<AppVersionResponse> = LiveEvent()
    val showAppGenericMessageLiveData: LiveEvent<GenericMessageResponse.MessageContents?> = LiveEvent()

    /**
     * Uses postValue, so it can be called from any thread, including the flow collector in init.
     */
    fun onUserRecordingBlock(state: RecordingBlockType) {
        isUserRecordingBlockLiveData.postValue(state)
    }

    /**
     * With post false the value is set at once, which LiveData allows only on the main thread.
     * With post true it is posted and reaches observers later, so callers on background threads
     * should pass true.
     */
    fun toggleActionBarVisibility(show: Boolean, post: Boolean = false) {
        if (!post) {
            if (show) {
                _showBar.value = true
            } else {
                _hideBar.value = true
            }
        } else {
            if (show) {
                _showBar.postValue(true)
            } else {
                _hideBar.postValue(true)
            }
        }
    }

    /**
     * Loads the site list at once and then reloads it on every site added or deleted. The
     * collectors below last as long as viewModelScope. collectLatest cancels a handler still
     * running when the next item arrives.
     */
    init {
        reloadSiteList()

        viewModelScope.launch {
            sitesRepository.siteAddedSharedFlow.collectLatest {
                reloadSiteList()
            }
        }
        viewModelScope.launch {
            sitesRepository.siteDeletedSharedFlow.collectLatest {
                reloadSiteList()
            }
        }
        viewModelScope.launch {
            // Every connectivity change runs the same check as initSiteLogin, so a network drop or
            // a network type switch can start a retry even when no screen asks for one.
            NetworkReceiver.connectionStateFlow.collectLatest { item ->
                checkNetworkConnection(item)
            }
        }
        viewModelScope.launch {
            notificationHelper.notificationClickFlow.collectLatest { item ->
                OpenEventConfirmationAction(this@SiteManagementActivityViewModel)(item)
            }
        }
        viewModelScope.launch {
            ipUpgradeRepo.forceIpFlow.collectLatest { item ->
                onForceIpUpgrade(item)
            }
        }
        viewModelScope.launch {
            // A non-null block state is forwarded to isUserRecordingBlockLiveData. This flow is
            // fed by checkIsUserRecordingBlock after the REGISTER_FOR_PUSH event.
            usersRepo.isUserRecordingBlockFlow.collectLatest { item ->
                // Null means no block state is published (initial, or after clearFlow).
                item?.let { onUserRecordingBlock(it) }
            }
        }

        // Both requests run at the same time on the IO dispatcher. Their results arrive on their
        // own and do not block construction.
        checkMandatoryUpdate()
        getAppGenericMessage()
    }

    /**
     * Order matters: the user code goes onto the passed site, siteId is stored, and the stored
     * block state is posted before any coroutine starts. In the coroutine the old collector is
     * cancelled and joined first, so no event from the previous worker is handled after this
     * point. Only then are the new collector and the IO login launched, in that order.
     */
    fun startLogin(
        site: SitesFromDbModel,
        userCode: String,
        installerMode: Boolean,
        encrypted: Boolean
    ) {
        val siteWorker = siteConnectionManager.getWorker(site)
        site.userCode = userCode
        siteId = site.id
        siteWorker.site.siteLabel = site.siteLabel
        connectionBarDelegate.siteName = site.siteLabel
        onUserRecordingBlock(usersRepo.getUserBlockState(site))
        viewModelScope.launch {
            siteConnectionCollectJob?.safeCancelAndJoin()
            siteConnectionCollectJob = safeLaunch {
                startLoginCollectors(siteWorker, this@SiteManagementActivityViewModel)
            }
            safeLaunch(Dispatchers.IO) {
                siteWorker.resetAndStartLogin(userCode, installerMode, encrypted)
            }
        }
        // Assigned right after the launch. The collected events read this field rather than the
        // local siteWorker.
        siteConnectionWorker = siteWorker

        // With biometric login enabled the doorbell list is requested straight away, without
        // waiting for the login event. On success the login event requests it again without
        // forcing a refresh.
        if (biometricLoginHelper.isBiometricLoginEnabled(site.id)) {
            fetchDoorbellListForLoggedInSite(forceRefresh = false)
        }

    }

    /**
     * The collector cancel runs in a coroutine, while all the other resets happen right away.
     * logoutLiveData is set directly, so this must run on the main thread. Clearing
     * siteConnectionWorker makes late events fall through the null checks.
     */
    fun logout() {
        viewModelScope.launch {
            siteConnectionCollectJob?.safeCancelAndJoin()
        }
        doorbellRecordDownloadHelper.clearDoorbellRecordingGalleryWorkerMap()
        siteConnectionWorker?.logout()
        logoutLiveData.value = true
        lostConnection.postValue(false)
        hadConnection = false
        errorConnectionDelegate.enable = false
        connectionBarDelegate.showConnectionBar = false
        connectionBarDelegate.setIsPcs(null)
        siteConnectionWorker = null
        troubleListLiveData.postValue(ArrayList())
        isMasterLiveData.postValue(false)
    }

    /**
     * Clears the stored code both in the database row for siteId and on the worker's site object,
     * so neither a reload nor a retry reuses it.
     */
    fun resetUserCode() {
        sitesRepository.updateUserCode("", siteId)
        siteConnectionWorker?.site?.userCode = ""
    }

    /**
     * The only handler for events from the login collector. It branches on the event type and
     * reads and updates hadConnection, lostConnection and the delegates.
     */
    internal fun onLoginItemCollected(item: SiteManagementEvent) {
        Timber.e("COLLECTED * ${item.type} = ${item.connectionResult?.module?.displayType} [${item.status}]")
        Timber.e("COLLECTED Panel serials: * ${item.connectionResult?.module?.panelSerial} = ${item.connectionResult?._productIdSerialNumber}")
        when (item.type) {
            SiteManagementEvent.EventType.SITE_PANEL_LOGIN -> {
                // On a successful login the attempt counters are reset, so a later failure starts
                // its automatic retries from zero again. The user code and the whole site are
                // saved before recordings are fetched and push registration starts.
                if (item.status) {
                    siteConnectionWorker?.resetModuleLoginAttemptCounters()
                    fetchDoorbellListForLoggedInSite(forceRefresh = false)
                    siteConnectionWorker?.site?.let {
                        sitesRepository.updateUserCode(
                            it.userCode,
                            it.id
                        )
                    }
                    siteConnectionWorker?.site?.let {
                        sitesRepository.saveSite(
                            it
                        )
                    }
                    siteConnectionWorker?.site?.let { loadDoorbellRecordings(it.siteToken) }

                    siteConnectionWorker?.registerForPushNotification()

                    isMasterLiveData.postValue(
                        siteConnectionWorker?.isMasterUserInPanel() ?: false
                    )

                    // Panel details come only from the logged-in module worker; without one, none
                    // of the steps below run.
                    siteConnectionWorker?.moduleConnectionManager?.getLoggedInWorker()?.let { loggedInWorker ->
                        val panelSerialNumber =
                            loggedInWorker.connectionResult.pnModule?._panel?._serialNo?.replace(
                                " ",
                                ""
                            ) ?: ""
                        val panelVersion =
                            loggedInWorker.connectionResult.pnModule?._panel?.panelVersion?.replace(
                                " ",
                                ""
                            ) ?: ""
                        val loggedInUserId =
                            loggedInWorker.connectionResult.pnModule?._panel?.userId

                        // The label of the user whose id equals the panel's userId. It is null
                        // when the panel gives no user id or no user matches.
                        val userLabel =
                            loggedInWorker.connectionResult.pnModule?._panel?._users?.find {
                                loggedInUserId != null && it.userId == loggedInUserId
                            }?._cfgUser?.label

                        // The settings manager and the worker's site object get the same cleaned
                        // serial and version.
                        GeneralSettingsManager.getInstance().setPanelInfo(
                            loggedInWorker.site,
                            panelVersion,
                            panelSerialNumber
                        )

                        loggedInWorker.site.panelSerialNo = panelSerialNumber
                        loggedInWorker.site.panelVersion = panelVersion
                        // The site's row keeps them too: the widget reads the panel type from it
                        sitesRepository.updateSitePanelSerial(loggedInWorker.site.id, panelSerialNumber)
                        sitesRepository.updateSitePanelVersion(loggedInWorker.site.id, panelVersion)

                        // The installer email comes from the site's swan JSON; if the JSON does
                        // not parse, an empty email is sent.
                        val v5Site = BasicConvertibleObject.fromJSON(
                            loggedInWorker.site.siteSwanData,
                            V5Site::class.java
                        )
                        loadInstallerData(v5Site?.installerEmail ?: "")

                        ipUpgradeRepo.checkUpdateIpModule(
                            loggedInWorker.site,
                            siteConnectionWorker?.isMasterUserInPanel() ?: false,
                            userLabel
                        )

                        showShimmer.postValue(false)

                        userLabelLiveData.postValue(
                            userLabel
                        )

                        // From here on, failures count as a lost connection. The current network
                        // type is kept so that checkNetworkConnection can spot a switch.
                        hadConnection = true
                        lastConnectionType = NetworkReceiver.getConnectivityStatus(context)
                        val ipModuleModel = loggedInWorker.connectionResult.ipModuleModel
                        connectionBarDelegate.setIsPcs(ipModuleModel?.isPcs)
                    }
                } else {
                    // A failure event is ignored while the worker still reports itself logged in.
                    if (siteConnectionWorker?.isLoggedIn() == true) {
                        return
                    }
                    // These login status resources end the attempt with no retry. The event's
                    // message goes to both the auth-failed holder and its dialog.
                    when (siteConnectionWorker?.getLoginStatus()) {
                        in listOf(
                            R.string.InvalidusercodeCOLON,
                            R.string.error_this_user_has_been_blocked_due_to_too_many_incorrect_login_attempts,
                            R.string.InvalidinstallercodeCOLON,
                            R.string.PanelalreadyconnectedCOLON,
                            R.string.ConnectiohasbennabortedCOLON
                        ) -> {
                            authFailedLiveData.postValue(item.message)
                            showAuthFailedDialogLiveData.postValue(item.message)
                        }

                        else -> {
                            // While online and under the attempt limit the login is retried, and
                            // the error is shown only if this session had connected before. For
                            // example, a null worker counts as 0 attempts and retries, while a
                            // count of 3 falls to the time-out branch. Offline failures do nothing
                            // here, because checkNetworkConnection has already shown the network
                            // error.
                            if (NetworkReceiver.isConnected(context)
                                && (siteConnectionWorker?.loginAttemptCount ?: 0) < MIN_LOGIN_ATTEMPT_COUNT
                            ) {
                                if (hadConnection) {
                                    lostConnection.postValue(true)
                                    errorConnectionDelegate.setErrorText(ConnectionErrorDelegate.ConnectionErrorType.LOG_IN)
                                    connectionBarDelegate.showConnectionBar = false
                                }
                                retryLogin()
                            } else if (NetworkReceiver.isConnected(context)) {
                                lostConnection.postValue(true)
                                errorConnectionDelegate.setErrorText(ConnectionErrorDelegate.ConnectionErrorType.TIME_OUT)
                                connectionBarDelegate.showConnectionBar = false
                                // The cached connectivity message is shown only when its feature
                                // flag is true and it has content.
                                genericMsgResponse?.let { response ->
                                    response.connectivityMsg?.let {
                                        if (it.enableFeature == true && it.messageContent != null) {
                                            showAppGenericMessageLiveData.postValue(it.messageContent)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Starts the recording-block check for the logged-in panel user; the result arrives
            // later through the usersRepo flow collected in init.
            SiteManagementEvent.EventType.REGISTER_FOR_PUSH -> {
                siteConnectionWorker?.moduleConnectionManager?.getLoggedInWorker()?.let { it ->
                    val userId =
                        it.connectionResult.pnModule?._panel?.userId
                    checkIsUserRecordingBlock(it.site, userId)
                }
            }

            SiteManagementEvent.EventType.MODULE_PANEL_LOGIN -> {
                // Crossfire is only checked for sites that are not static IP only.
                val isCrossFire = siteConnectionWorker?.site?.isStaticIpOnlySite == false && checkCrossfire(
                    item.connectionResult?.module?.panelSerial,
                    item.connectionResult?._productIdSerialNumber
                )
                if (isCrossFire) {
                    val message: String = TranslationManager.getString(R.string.crossfire_alert_message)
                    // The cross-fire log line is written only on API level 26 and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ParadoxLogManager.log("DETECTED ON IP MODULE CROSS FIRE!!!")
                    }
                    // A crossfire is reported like an auth failure and also gets its own dialog.
                    // The status of the event is then not looked at.
                    authFailedLiveData.postValue(message)
                    showCrossfireDialogLiveData.postValue(message)
                } else if (!item.status) {

                    // A failed module login shows the time-out error only if this session had
                    // connected before and the device is online.
                    if (hadConnection && NetworkReceiver.isConnected(context)) {
                        lostConnection.postValue(true)
                        errorConnectionDelegate.setErrorText(ConnectionErrorDelegate.ConnectionErrorType.TIME_OUT)
                        connectionBarDelegate.showConnectionBar = false
                    }
                }
            }

            else -> {
                // Any other event type recomputes the error state as "neither logged in nor
                // connected" and acts only when that differs from the current lostConnection
                // value. A null value counts as different. The connection bar is shown exactly
                // when there is no error.
                siteConnectionWorker?.moduleConnectionManager?.getLoggedInWorker()?.let { it ->
                    val isError = !(it.isLoggedIn || it.isConnected)
                    if (isError != lostConnection.value) {
                        if (hadConnection && NetworkReceiver.isConnected(context)) {
                            lostConnection.postValue(isError)
                            errorConnectionDelegate.setErrorText(ConnectionErrorDelegate.ConnectionErrorType.LOG_IN)
                            connectionBarDelegate.showConnectionBar = !isError
                            val ipModuleModel = it.connectionResult.ipModuleModel
                            connectionBarDelegate.setIsPcs(ipModuleModel?.isPcs)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns without doing anything when there is no worker or the worker has no site, so it is
     * only useful after startLogin.
     */
    private fun fetchDoorbellListForLoggedInSite(forceRefresh: Boolean = false) {
        // Ensure the connection worker exist.
        siteConnectionWorker?.site ?: return
        // Reads the site's doorbell modules, posts them, and asks each doorbell for its status
        // (name, paid plan, time zone) on the view model scope.
        FetchDoorbellListForLoggedInSite(forceRefresh, this).run(viewModelScope)
    }

    /**
     * Rebuilds the widget area list from the panel's areas while keeping the earlier choices. The
     * area that was added to the widget keeps that flag if an area with the same index still
     * exists. The "All" flag moves to the first new entry. For example, if area 2 was added and
     * "All" was set, the rebuilt list marks area 2 as added and its first entry as all-selected.
     * With no area list, the widget list becomes empty.
     */
    internal fun saveSiteAreas() {
        // Ensure the connection worker exists.
        val connectionWorker = siteConnectionWorker ?: return
        val siteSettings = GeneralSettingsManager.getInstance().getSiteSettings(
            connectionWorker.site
        )

        // Update the 'succeeded ever' flag.
        siteSettings.successfulLoggedIn = true

        // Create the Panel Language util to correctly generate labels
        val panelLang = GeneralSettingsManager.getInstance().getActualPanelLanguage(connectionWorker.site)
        val pnLanguageUtil = PNLanguageUtilNew(panelLang.panelLanguageId)

        // Find the area already added to the widget.
        val existingArea: WidgetArea? =
            siteSettings.widgetAreas?.firstOrNull { additionalWidgetArea ->
                additionalWidgetArea.isAddedToWidget
            }
        // -1 when no area was added to the widget before.
        val existingAreaIndex = existingArea?.areaIndex ?: -1

        // Whether the '*All' option was selected.
        val isAllAreasSelected =
            siteSettings.widgetAreas?.getOrNull(0)?.allSelected ?: false

        // Add each area to the temporary list to populate the site settings with multiple areas.
        val newWidgetAreas = ArrayList<WidgetArea>()
        connectionWorker.moduleAreaList?.forEach { panelArea ->
            val newWidgetArea = WidgetArea()
            newWidgetArea.enabled = panelArea.enabled()
            newWidgetArea.areaLabel = pnLanguageUtil.GetString(panelArea.labelRaw)
            newWidgetArea.areaIndex = panelArea.index()
            newWidgetArea.exitDelayTimer = panelArea.exitDelay()
            newWidgetArea.isAddedToWidget =
                panelArea.index() == existingAreaIndex
            // True only for the first area added, and only if the first old entry had "All"
            // selected.
            newWidgetArea.allSelected = newWidgetAreas.size == 0 && isAllAreasSelected
            newWidgetAreas.add(newWidgetArea)
        }
        siteSettings.widgetAreas = newWidgetAreas


        // Set the logged in user Id
        siteSettings.lastLoginUserId =
            if (connectionWorker.moduleAreaList?.getOrNull(0)?.panel?.userId != null)
                connectionWorker.moduleAreaList?.getOrNull(0)?.panel?.userId!!
            else
                -1

        // Both capability flags come from the first area's panel. They are false when there is no
        // first area or its panel is not an IPanel.
        val panel = connectionWorker.moduleAreaList?.getOrNull(0)?.panel as? IPanel
        siteSettings.supportActionCommands = panel?.supportsActionCommands() ?: false

        val panelWithSupportWidget =
            connectionWorker.moduleAreaList?.getOrNull(0)?.panel as? IPanel
        siteSettings.supportPanelWidget = panelWithSupportWidget?.supportZoneAssignment() ?: false


        siteSettings.lastLoginIsMaster = connectionWorker.isMasterUserInPanel()

        // Save the new site settings.
        GeneralSettingsManager.getInstance().setSiteSettings(siteSettings)

        // Initiate a site images data update.
        siteImageRepo.onSiteLoginSuccess(connectionWorker.site)
    }

    // Updates the site data and logs in to the current site again after a short delay.
    private fun retryLogin() {
        // The worker is read after the 100 ms delay, so a logout during the wait stops the retry.
        // The site data is updated first; if the swan JSON then fails to parse, no login starts.
        viewModelScope.launch(Dispatchers.IO) {
            delay(AFTER_NETWORK_LOST_DELAY)
            // Ensure a connection worker exists.
            val connectionWorker = siteConnectionWorker ?: return@launch
            val site = connectionWorker.site ?: return@launch
            // Update the site data.
            val siteUpdater = V6SiteUpdateProcess()
            siteUpdater.update(site)
            val v5Site: V5Site? =
                BasicConvertibleObject.fromJSON(site.siteSwanData, V5Site::class.java)
            if (v5Site != null) {
                siteConnectionWorker?.startLogin(v5Site)
            }

        }
    }

    /**
     * Runs on the main-thread scope and sets the value directly. Each site with no panel serial is
     * filled first from its swan JSON and, if still empty, from its saved settings; both the
     * serial and the version are copied. A new ArrayList is posted each time, so observers always
     * get a fresh list object.
     */
    fun reloadSiteList() {
        viewModelScope.launch {
            val sitesFromDb = sitesRepository.getAllSites()
            // Fill in a missing panel serial and version from the swan data or the site settings.
            val safeSites = arrayListOf<SitesFromDbModel>()
            sitesFromDb.forEach { site ->
                if (site.panelSerialNo.isNullOrEmpty()) {
                    val v5Site = BasicConvertibleObject.fromJSON(site.siteSwanData, V5Site::class.java)
                    if (v5Site != null) {
                        site.panelSerialNo = v5Site.readPanelSerial()
                        site.panelVersion = v5Site.panelVersion
                    }
                }
                if (site.panelSerialNo.isNullOrEmpty()) {
                    val gsm = GeneralSettingsManager.getInstance()
                    val siteSettings = gsm.getSiteSettings(site)
                    site.panelSerialNo = siteSettings.panelSerial
                    site.panelVersion = siteSettings.panelVersion
                }
                safeSites.add(site)
            }
            siteListLiveData.value = ArrayList(safeSites)
        }
    }

    /**
     * Sites are deleted one after another in a single coroutine, in the order given.
     */
    fun deleteSites(list: List<SitesFromDbModel>) {
        viewModelScope.launch {
            list.forEach { site ->
                deleteSite(site)
            }
        }
    }

    /**
     * Removes everything kept for the site: settings, push records, the database row, doorbell
     * recordings, images, the image refresh time and the download folder. A null token is treated
     * as an empty string. The server push unregistration runs afterwards on IO, and only for sites
     * that are not static-IP-only.
     */
    internal fun deleteSite(site: SitesFromDbModel) {
        val siteToken = site.siteToken ?: ""
        GeneralSettingsManager.getInstance().deleteSiteSettings(site)
        pushRepository.deletePushBySiteId(site.siteUserId)
        sitesRepository.deleteSiteById(site.id)
        doorbellRecordingRepository.deleteBySiteToken(siteToken)
        siteImageRepo.deleteAllSiteImages(siteToken)
        siteImageRepo.clearImageRefreshTimestamp(siteToken)
        deleteFile(
            DownloadedDoorbellRecord.getExternalFilesDir(
                context, siteToken
            )
        )
        if (!site.isStaticIpOnlySite) {
            viewModelScope.launch(Dispatchers.IO) {
                notificationRepo.unregisterPush(site)
            }
        }
    }

    /**
     * Does nothing if the list has not loaded yet. After the move, every non-null entry's
     * siteIndex is set to its list position and saved. Null entries are skipped but still take up
     * a position. Setting the same list again notifies observers.
     */
    fun moveSite(fromPosition: Int, toPosition: Int) {
        siteListLiveData.value?.let {
            it.move(fromPosition, toPosition)

            for (position in it.indices) {
                it[position]?.let { site ->
                    site.siteIndex = position
                    sitesRepository.updateSiteIndex(
                        site.siteIndex,
                        site.id
                    )
                    Timber.e("SITE POSITION ${site.siteUserId} = ${site.siteIndex}")
                }
            }

            siteListLiveData.value = it
        }

    }

    /**
     * The default id of -1 is posted as it is.
     */
    fun addSite(id: Long = -1) {
        addSiteLiveData.postValue(id)
    }

    /**
     * Without the CHANGE_WIFI_STATE permission it only asks for it and stops; the caller must run
     * sendLogs again after permission is granted. The loading dialog brackets the zip creation. A
     * null zip shows the failure dialog instead of sending a file.
     */
    fun sendLogs() {
        viewModelScope.launch {
            if (ContextCompat.checkSelfPermission(
                    context, android.Manifest.permission.CHANGE_WIFI_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissionForSendingLogsLiveData.postValue(true)
                return@launch
            }
            showLoadingDialogLiveData.value = true
            val zip = ZipManager.getInstance().getZipLogs(context)
            hideLoadingDialogLiveData.value = true
            if (zip == null) {
                showFailedLogsDialogLiveData.postValue(Unit)
            } else {
                sendLogsLiveData.postValue(zip.file)
            }
        }
    }

    fun onSiteAdded(id: Long) {
        Timber.e("NEW SITE ADDED ID = $id")
    }

    /**
     * Replaces every per-login holder with a new instance, so nothing from the previous site
     * reaches observers attached afterwards. The repository flows are cleared too, so an old
     * force-IP or block state is not sent again. It ends by running the network check with the
     * current type, which shows the offline error at once if needed. Because lastConnectionType is
     * set to that same type first, the check does not start a retry.
     */
    fun initSiteLogin() {
        authFailedLiveData = MutableLiveData()
        logoutLiveData = MutableLiveData()
        moduleAreaListLiveData = MutableLiveData()
        moduleZoneListLiveData = MutableLiveData()
        moduleUserListLiveData = MutableLiveData()
        pgmListLiveData = MutableLiveData()
        ipModulePgmListLiveData = MutableLiveData()
        configPgmListLiveData = MutableLiveData()
        doorListLiveData = MutableLiveData()
        doorbellListLiveData = MutableLiveData()
        installerDetailsLiveData = MutableLiveData()
        forceIPLiveData = MutableLiveData()
        isMasterLiveData = MutableLiveData()
        userLabelLiveData = MutableLiveData()
        isUserRecordingBlockLiveData = MutableLiveData()
        showShimmer.postValue(true)
        errorConnectionDelegate.enable = true
        errorConnectionDelegate.hideError = false
        hadConnection = false
        connectionBarDelegate.showConnectionBar = true
        ipUpgradeRepo.clearFlow()
        usersRepo.clearFlow()
        val connectionType = NetworkReceiver.getConnectivityStatus(context)
        lastConnectionType = connectionType
        checkNetworkConnection(connectionType)
    }

    /**
     * Sets the value only when the type changes, so the same type is never emitted twice in a row.
     * It uses setValue, so the main thread is required.
     */
    fun setActionBarType(type: Int) {
        if (setActionBarLiveData.value == null || setActionBarLiveData.value != type) {
            setActionBarLiveData.value = type
        }
    }

    fun setSubTitle(
        title: String?
    ) {
        subTitleLiveData.postValue(title)

    }

    fun setActionBarIcon(icon: Int?) {
        actionBarIconLiveData.postValue(icon)
    }

    /**
     * 0 when no type has been set yet.
     */
    fun getActionBarType(): Int {
        return setActionBarLiveData.value ?: 0
    }


    /**
     * Shows the stored image when one exists. Otherwise it opens the picker, but only if editing
     * is allowed; with editing off and no image, nothing happens.
     */
    fun onSiteImageClick(
        site: SitesFromDbModel,
        enableEdit: Boolean
    ) {
        viewModelScope.launch {
            val byteArray = siteImageRepo.getSiteImage(site.siteToken)
            if (!byteArray.isNullOrEmpty()) {
                showSiteImagePreviewLiveData.postValue(byteArray)
            } else if (enableEdit) {
                editSiteImage(site)
            }
        }
    }

    /**
     * The Boolean in the event tells the picker whether the site already has an image.
     */
    fun editSiteImage(site: SitesFromDbModel) {
        viewModelScope.launch {
            val siteImage = siteImageRepo.getSiteImage(site.siteToken)
            showSiteImagePickerLiveData.postValue(Pair(site, !siteImage.isNullOrEmpty()))
        }
    }

    /**
     * A null or empty result means the user chose to remove the image, so a confirmation is asked
     * for first.
     */
    fun onSiteImagePickerResult(site: SitesFromDbModel, uri: String?) {
        if (uri.isNullOrEmpty()) {
            // Show a delete site image confirmation dialog.
            deleteSiteImageConfirmationLiveData.postValue(site)
        } else {
            setSiteImage(site, uri)
        }
    }

    /**
     * The loading dialog is posted from the IO dispatcher. The failure event carries the site so
     * the UI can offer the action again.
     */
    fun deleteSiteImage(site: SitesFromDbModel) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoadingDialogLiveData.postValue(true)
            val isDeleted = siteImageRepo.deleteSiteImage(site.siteToken, site.isStaticIpOnlySite)
            if (!isDeleted) {
                deleteSiteImageFailedLiveData.postValue(site)
            }
            hideLoadingDialogLiveData.postValue(true)

        }
    }

    /**
     * Static-IP-only sites go through setSiteImage, whose result is not checked. Other sites
     * upload the image, and a failed upload posts the site together with the path so the upload
     * can be retried.
     */
    private fun setSiteImage(site: SitesFromDbModel, path: String) {
        viewModelScope.safeLaunch(Dispatchers.IO) {
            showLoadingDialogLiveData.postValue(true)
            if (site.isStaticIpOnlySite) {
                siteImageRepo.setSiteImage(site.siteToken, path)
            } else {
                val isUploaded = siteImageRepo.uploadSiteImage(site.siteToken, path)
                if (!isUploaded) {
                    uploadSiteImageFailedLiveData.postValue(Pair(site, path))
                }
            }
            hideLoadingDialogLiveData.postValue(true)
        }
    }


    /**
     * The same flow as onSiteImageClick, keyed by area index; a preview uses the same event as
     * site images.
     */
    fun onAreaImageClick(
        site: SitesFromDbModel,
        areaIndex: Int,
        enableEdit: Boolean
    ) {
        viewModelScope.launch {
            val byteArray = siteImageRepo.getAreaImage(site.siteToken, areaIndex)
            if (!byteArray.isNullOrEmpty()) {
                showSiteImagePreviewLiveData.postValue(byteArray)
            } else if (enableEdit) {
                editAreaImage(site, areaIndex)
            }
        }
    }

    /**
     * The Triple carries the site, the area index and whether that area already has an image.
     */
    fun editAreaImage(site: SitesFromDbModel, areaIndex: Int) {
        viewModelScope.launch {
            val areaImage = siteImageRepo.getAreaImage(site.siteToken, areaIndex)
            showAreaImagePickerLiveData.postValue(Triple(site, areaIndex, !areaImage.isNullOrEmpty()))
        }
    }

    /**
     * A null or empty result means the area image should be removed, so a confirmation is asked
     * for first.
     */
    fun onAreaImagePickerResult(site: SitesFromDbModel, areaIndex: Int, uri: String?) {
        if (uri.isNullOrEmpty()) {
            // Show a delete area image confirmation dialog.
            deleteAreaImageConfirmationLiveData.postValue(Pair(site, areaIndex))
        } else {
            setAreaImage(site, areaIndex, uri)
        }
    }

    /**
     * Same sequence as deleteSiteImage, with the area index added to the call and to the failure
     * event.
     */
    fun deleteAreaImage(site: SitesFromDbModel, areaIndex: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoadingDialogLiveData.postValue(true)
            val isDeleted =
                siteImageRepo.deleteAreaImage(site.siteToken, areaIndex, site.isStaticIpOnlySite)
            if (!isDeleted) {
                deleteAreaImageFailedLiveData.postValue(Pair(site, areaIndex))
            }
            hideLoadingDialogLiveData.postValue(true)
        }
    }

    /**
     * Same split as setSiteImage: static-IP-only sites call setAreaImage with no result check, and
     * other sites upload and report a failure with the index and path.
     */
    private fun setAreaImage(site: SitesFromDbModel, areaIndex: Int, path: String) {
        viewModelScope.safeLaunch(Dispatchers.IO) {
            showLoadingDialogLiveData.postValue(true)
            if (site.isStaticIpOnlySite) {
                siteImageRepo.setAreaImage(site.siteToken, areaIndex, path)
            } else {
                val isUploaded = siteImageRepo.uploadAreaImage(site.siteToken, areaIndex, path)
                if (!isUploaded) {
                    uploadAreaImageFailedLiveData.postValue(Triple(site, areaIndex, path))
                }
            }
            hideLoadingDialogLiveData.postValue(true)
        }
    }

    fun clearClickedNotification() {
        notificationHelper.clearClickedNotification()
    }

    /**
     * With the error delegate disabled it only clears the error. When offline it stores NONE,
     * shows the network error and resets the attempt counters. When online and the type differs
     * from a known earlier type, it treats this as a reconnect and starts a login. For example,
     * WIFI followed by MOBILE retries, and so does going offline and then back to WIFI, since
     * going offline stored NONE.
     */
    internal fun checkNetworkConnection(newState: NetworkReceiver.ConnectionType?) {
        if (!errorConnectionDelegate.enable) {
            lostConnection.postValue(false)
            return
        }
        if (!NetworkReceiver.isConnected(context)) {
            lastConnectionType = NetworkReceiver.ConnectionType.NONE
            errorConnectionDelegate.setErrorText(ConnectionErrorDelegate.ConnectionErrorType.NETWORK)
            connectionBarDelegate.showConnectionBar = false
            lostConnection.postValue(true)
            siteConnectionWorker?.resetModuleLoginAttemptCounters()

        } else {
            // A null lastConnectionType only records the new type, so the first report after
            // construction never starts a retry.
            if (lastConnectionType != null && lastConnectionType != newState) {
                lastConnectionType = newState
                errorConnectionDelegate.setErrorText(ConnectionErrorDelegate.ConnectionErrorType.LOG_IN)
                lostConnection.postValue(true)
                hadConnection = false
                siteConnectionWorker?.resetModuleLoginAttemptCounters()
                retryLogin()
            } else {
                lastConnectionType = newState
            }
        }
    }


    /**
     * Waits up to 30 seconds. On a time-out or a null fetch result nothing is posted and the
     * previous installer details stay. The image is wrapped in a BitmapDrawable only when the
     * response has one.
     */
    private fun loadInstallerData(email: String) {
        viewModelScope.launch {
            var image: BitmapDrawable? = null
            val call = defaultApiService.getInstallerInfo(email)

            // Call the API in to fetch the installer data.
            val response = withTimeoutOrNull(30000L) {
                InstallerFetch(call).fetch()
            } ?: return@launch

            installerDetailsLiveData.postValue(
                InstallerDetailsDelegate()
                    .apply {
                        this.email = response.data?.info?.email
                        service = response.data?.info?.phone
                        centralStation = response.data?.info?.monitorPhone
                        name = response.data?.info?.name

                        response.data?.getImage()?.let {
                            image = BitmapDrawable(context.resources, it)
                        }
                        this.image = image
                    }
            )
        }
    }

    fun hideConnectionErrorMsg(hide: Boolean) {
        errorConnectionDelegate.hideError = hide
    }

    /**
     * Runs on the IO dispatcher and gets the latest recordings for the site token; nothing is
     * posted from here.
     */
    private fun loadDoorbellRecordings(siteToken: String) {
        viewModelScope.safeLaunch(Dispatchers.IO) {
            doorbellRecordingRepository.fetchLatest(siteToken)
        }
    }

    /**
     * The time is taken only when biometric login is enabled. It comes from elapsedRealtime, which
     * counts from boot and keeps running while the device sleeps.
     */
    fun onDestroy() {
        if (GeneralSettingsManager.getInstance().biometricLoginEnabled == true) {
            GeneralSettingsManager.getInstance()
                .lastBiometricLoginTimestamp = SystemClock.elapsedRealtime()
        }
    }

    fun setShowSwanIcon(show: Boolean) {
        showSwanIconLiveData.postValue(show)
    }

    fun setIsFullScreen(isFullScreen: Boolean) {
        fullScreenMode.postValue(isFullScreen)
    }

    internal fun onForceIpUpgrade(ipModel: ForceIpModel?) {
        forceIPLiveData.postValue(ipModel)
    }

    /**
     * Returns true so the long click counts as handled.
     */
    fun onAppBarLongClick(): Boolean {
        appBarLongClickLiveData.postValue(Unit)
        return true
    }

    /**
     * Clears the error, marks the session as not yet connected and resets the attempt counters, so
     * the automatic retries start over after this retry.
     */
    private fun onErrorConnectionRetryClick() {
        lostConnection.postValue(false)
        hadConnection = false
        showShimmer.postValue(true)
        siteConnectionWorker?.resetModuleLoginAttemptCounters()
        retryLogin()
    }

    /**
     * One of the factors in determining if crown icon should be displayed is master status
     */
    fun setShowCrown(showCrown: Boolean) {
        // The crown is shown only if the caller asks for it and the worker reports a master user;
        // with no worker it is false.
        val isRegistered: Boolean = showCrown && siteConnectionWorker?.isMasterUserInPanel() == true
        showCrownIconLiveData.postValue(isRegistered)
    }

    /**
     * Reads and writes go straight through to the connection bar delegate, and no value is stored
     * here.
     */
    var showSiteNameSubtitle: Boolean
        get() = connectionBarDelegate.showSiteName
        set(value) {
            connectionBarDelegate.showSiteName = value
        }

    /**
     * No check is made when the panel gives no user id, so the recording-block state is left
     * unchanged.
     */
    private fun checkIsUserRecordingBlock(site: SitesFromDbModel, userId: Int?) {
        if (userId != null) {
            usersRepo.checkIsUserRecordingBlock(
                site,
                userId
            )
        }
    }

    /**
     * Waits up to 30 seconds. The dialog is shown when mustUpgrade is true, or when an upgrade is
     * available and ApplicationController allows the dialog. Each time it is shown, the current
     * time is saved as the dialog's display date.
     */
    private fun checkMandatoryUpdate() {
        viewModelScope.launch(Dispatchers.IO) {
            val call = apiV6Service.getMandatoryUpdate(BuildConfig.VERSION_NAME)
            val response = withTimeoutOrNull(30000L) {
                MandatoryUpdateFetchAction(call)(this)
            } ?: return@launch
            response.data?.let {
                if (((it.upgradeAvailable && ApplicationController.getInstance()
                        .shouldDisplayMandatoryUpdateDialog()) ) || it.mustUpgrade
                ) {
                    Preferences.getInstance().setMandatoryUpdateDialogDisplayDate(System.currentTimeMillis())
                    showMandatoryUpdateLiveData.postValue(it)
                }
            }

        }
    }

    /**
     * Any result code other than 5001 closes the app.
     */
    fun onMandatoryUpdateResult(result: Int) {
        if (result != 5001) {
            closeAppLiveData.postValue(Unit)
        }
    }

    /**
     * The whole response is cached for later connectivity messages. Only the global message is
     * shown right away, and only when it is enabled and has content. On a time-out nothing is
     * cached.
     */
    private fun getAppGenericMessage() {
        viewModelScope.launch(Dispatchers.IO) {
            val call = defaultApiService.getGenericMessage(System.currentTimeMillis())
            val response = withTimeoutOrNull(30000L) {
                GenericMessageFetch(call).fetch()
            } ?: return@launch
            response.data?.let {
                genericMsgResponse = it
                it.globalMsg?.let {
                    if (it.enableFeature == true && it.messageContent != null) {
                        showAppGenericMessageLiveData.postValue(it.messageContent)
                    }
                }
            }
        }
    }
}
