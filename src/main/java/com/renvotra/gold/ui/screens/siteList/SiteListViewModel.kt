/*
 * Backs a site list screen by turning stored sites into row delegates, keeping selection and
 * drag-reorder state, and sending row clicks out as LiveData events for the screen to observe.
 * setSiteList rebuilds the delegates and copies UI state over from matching old rows. It then
 * restarts the site-data refresh job and the Swan connection update. refreshSiteData(delegate)
 * loads stored areas, unread pushes and V5 data, and for logged-in sites asks for live area status
 * under a timeout. A push notification that opened the app waits in mStartPushNotification until a
 * matching row exists; then a tab is posted and that row is clicked as if by the user.
 */
package com.renvotra.gold.ui.screens.siteList

import android.Manifest
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.Repository.snapShot.SiteImageRepo
import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Managers.NetworkReceiver
import com.renvotra.gold.Managers.NotificationHelper
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.siteConnection.SiteConnectionManager
import com.renvotra.gold.Models.PushModel
import com.renvotra.gold.Models.PushType
import com.renvotra.gold.dataBinding.delegates.SiteListItemDelegate
import com.renvotra.gold.isFingerprintConfigured
import com.renvotra.gold.isFingerprintScannerReady
import com.renvotra.gold.modelv2.AreaWrapper
import com.renvotra.gold.utils.extensions.move
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.network.apiv6.processes.V6SiteUpdateProcess
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.neware.model.Area
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

/**
 * Internal members such as context, apiV6Service, areaListMap, isSwanConnected and mIsPaused are
 * there for the package-level helpers updateAreaList and updateSwanConnection, which receive this
 * view model as a parameter.
 */
class SiteListViewModel(internal val context: Context, private val pushRepository: PushRepository, private val siteConnectionManager: SiteConnectionManager, private val navigationRepo: NavigationRepo, internal val apiV6Service: ApiV6Service, siteImageRepo: SiteImageRepo, private val notificationHelper: NotificationHelper) : ViewModel() {

    /**
     * Holds a copy of the list given to setSiteList. onClearView reorders it in place together
     * with delegateListLiveData, so the two stay aligned by index.
     */
    val siteListLiveData = MutableLiveData<ArrayList<SitesFromDbModel>>()
    val delegateListLiveData = MutableLiveData<ArrayList<SiteListItemDelegate>>()
    /**
     * While true, onItemClick toggles a row's selection instead of opening the site.
     */
    val selectionEnabledLiveData = MutableLiveData<Boolean>()
    val appBarIconConnection = MutableLiveData<Int>()
    val tabPositionLiveData = MutableLiveData<Int>()
    /**
     * Emits the id of the site to open when a row is clicked outside selection mode and no
     * blocking state applies.
     */
    val siteLoginLiveData = MutableLiveData<Long>()
    val deleteSitesLiveData = MutableLiveData<List<SitesFromDbModel>>()
    /**
     * Emits one (from, to) pair per finished drag, not one per intermediate step.
     */
    val moveSiteLiveData = MutableLiveData<Pair<Int, Int>>()
    val addSiteLiveData = MutableLiveData<Boolean>()
    val showChangePanelLiveData = MutableLiveData<SiteListItemDelegate>()
    val showSubscriptionExpiredLiveData = MutableLiveData<SiteListItemDelegate>()
    val showSiteDeletedLiveData = MutableLiveData<SiteListItemDelegate>()
    val showSiteNoModulesLiveData = MutableLiveData<SiteListItemDelegate>()
    val showPanicNotificationLiveData = MutableLiveData<PushModel>()

    val showBiometricLoginLiveData = MutableLiveData<Boolean>()
    val requestPermission = MutableLiveData<String>()

    /**
     * Set by onItemSelected and cleared by onClearView. While it is true, setSiteList ignores
     * incoming lists, so a list refresh cannot replace rows in the middle of a drag.
     */
    private var isDragging = false
    /**
     * Keeps the first source position of a drag, while moveToPosition keeps the latest target.
     * Steps 1→2 then 2→3 therefore end as one move from 1 to 3.
     */
    private var moveFromPosition: Int? = null
    private var moveToPosition: Int? = null

    private var refreshSiteListDataJob: Job? = null
    private var swanConnectivityCheckJob: Job? = null
    private var updateSwanConnectionJob: Job? = null

    private var v6SiteUpdateProcess = V6SiteUpdateProcess()

    /**
     * Area lists keyed by site id, filled by refreshSiteData after a successful live status check.
     */
    internal val areaListMap = HashMap<Long, ArrayList<Area>>()

    internal var isSwanConnected = true

    internal var mIsPaused: Boolean = false
    /**
     * Push that opened the screen, held until a matching row is handled or a panic dialog is
     * posted.
     */
    private var mStartPushNotification: PushModel? = null

    /**
     * The outer coroutine first cancels and waits for any previous check, so two checks never run
     * at once. It then starts the new check on IO as its own child and passes that child's scope
     * to checkSwanConnectivity.
     */
    internal fun startSwanConnectivityCheck() {
        viewModelScope.launch {
            swanConnectivityCheckJob?.let {
                it.safeCancelAndJoin()
            }

            swanConnectivityCheckJob = launch(Dispatchers.IO) {
                checkSwanConnectivity(this@SiteListViewModel, this)
            }
        }
    }

    /**
     * Only cancels the job. The stale reference is replaced the next time
     * startSwanConnectivityCheck runs.
     */
    private fun stopSwanConnectivityCheck() {
        viewModelScope.launch {
            swanConnectivityCheckJob?.let {
                it.safeCancelAndJoin()
            }
        }
    }

    /**
     * The lookup result is stored even when it is null, which drops any earlier pending push. If
     * the rows are not built yet, setSiteList repeats the case-insensitive siteId to siteUserId
     * match later.
     */
    internal fun setPushNotification(id: Long) {
        val site = pushRepository.getPushById(id)
        mStartPushNotification = site

        site?.siteId?.lowercase()?.let { siteId ->
            val delegate = delegateListLiveData.value?.firstOrNull {
                it.site.siteUserId?.lowercase() == siteId
            }

            delegate?.let {
                checkStartNotification(it)
            }
        }
    }

    /**
     * Both collectors use collectLatest, so a new connection state or notification click cancels
     * the handling of the previous one if it is still running.
     */
    init {
        checkBiometricLoginSetup()

        siteImageRepo.clearAllImageRefreshTimestamp()

        viewModelScope.launch {
            NetworkReceiver.connectionStateFlow.collectLatest {
                handleConnectionChange(it)
            }
        }

        viewModelScope.launch {
            notificationHelper.notificationClickFlow.collectLatest {
                handlePushNotificationBundle(it)
            }
        }
    }

    /**
     * Runs on the main dispatcher, so the LiveData values below are set synchronously and
     * observers see them in this order.
     */
    fun setSiteList(list: ArrayList<SitesFromDbModel>) {
        viewModelScope.launch {
            if (!isDragging) {
                siteListLiveData.value = ArrayList(list)

                // New delegates get click lambdas bound to this view model and to the delegate
                // itself.
                val delegates = list.map {
                    SiteListItemDelegate(it).apply {
                        setOnRenewClickListener(RenewClickLambda(this@SiteListViewModel, this))
                        setOnVerificationTryClickListener(VerificationTryClickLambda(this@SiteListViewModel, this))
                        setOnAreaItemClickListener(ItemClickLambda(this@SiteListViewModel))
                    }
                }

                //map details from previous delegates for smooth UI update
                delegates.forEach {
                    // Rows are matched by site id. A row with no earlier match keeps its default
                    // state, so a newly added site starts unselected and without V5 or area data.
                    val existingDelegate = delegateListLiveData.value?.firstOrNull { e-> e.site.id == it.site.id }
                    if (existingDelegate != null) {
                        it.moveEnabled = existingDelegate.moveEnabled
                        it.selectionEnabled = existingDelegate.selectionEnabled
                        it.selected = existingDelegate.selected
                        it.successfulLogin = existingDelegate.successfulLogin
                        it.v5Site = existingDelegate.v5Site
                        it.areaList = existingDelegate.areaList
                    }
                }

                // The replaced rows' image delegates are discarded with them
                delegateListLiveData.value?.forEach { it.siteImageDelegate.clear() }
                // The delegates' own list is copied before it is published as the new value.
                delegateListLiveData.value = ArrayList(delegates)

                // Reassigns the same value only to notify observers again, so the freshly built
                // rows are redrawn in the current selection mode.
                selectionEnabledLiveData.value = selectionEnabledLiveData.value

                refreshSiteData()
                updateSwanConnection()

                // Retries the pending push now that rows exist. setPushNotification may have run
                // before any list arrived.
                mStartPushNotification?.siteId?.lowercase()?.let { siteId ->
                    val delegate = delegateListLiveData.value?.firstOrNull {
                        it.site.siteUserId?.lowercase() == siteId
                    }

                    delegate?.let {
                        checkStartNotification(it)
                    }
                }
            }
        }
    }

    /**
     * Cancels and joins the previous refresh job before starting a new one, so only one refresh
     * job is tracked at a time.
     */
    private fun refreshSiteData() {
        viewModelScope.launch {
            refreshSiteListDataJob?.let {
                it.safeCancelAndJoin()
            }
            refreshSiteListDataJob = safeLaunch {
                runSiteDataRefreshLoop(this)
            }
        }
    }

    /**
     * Steps run in this order: stored areas are shown first, then unread pushes, login flag and V5
     * data are loaded, and the live area query comes last.
     */
    internal suspend fun refreshSiteData(delegate: SiteListItemDelegate) {
        val list = GeneralSettingsManager.instance.getAreaWrapperList(delegate.site)
        if (list != null) {
            updateAreaList(delegate, list)
        }

        val lastSeenPushId = GeneralSettingsManager.instance.getLastSeenPushId(delegate.site)
        // Passes one past the last seen push id, so the stored last-seen push is excluded.
        val pushList = pushRepository.getPushForSite(delegate.site.siteUserId, lastSeenPushId + 1)

        delegate.setNotificationList(ArrayList(pushList))
        delegate.successfulLogin = GeneralSettingsManager.instance.getSiteSuccessfulLoggedIn(delegate.site)

        // Static-IP-only sites skip both the V6 update and the V5 parse.
        if (!delegate.site.isStaticIpOnlySite) {
            v6SiteUpdateProcess.update(delegate.site)

            // When the JSON does not parse, v5Site keeps the value copied over from the previous
            // delegate.
            val site = BasicConvertibleObject.fromJSON(delegate.site.siteSwanData, V5Site::class.java)
            if (site != null) {
                delegate.v5Site = site

                // Only a worker that already exists is updated here, and a null result skips the
                // update.
                val worker = siteConnectionManager.getExistingWorker(delegate.site)
                worker?.updateConnections(site)
            }
        }

        // True means this row was just opened through onItemClick. The live area check is then
        // skipped.
        val displayedNotification = checkStartNotification(delegate)

        val siteSettings = GeneralSettingsManager.instance.getSiteSettings(delegate.site)
        val supportsActionCommand = V5Site.Module.supportsActionCommand(delegate.site, siteSettings.panelType)
        if (delegate.successfulLogin && supportsActionCommand && !displayedNotification) {
            val worker = siteConnectionManager.getWorker(delegate.site)
            // If areaStatusCheck does not finish within 10000 ms the result is null, and neither
            // areaListMap nor the rows change.
            val areaList = withTimeoutOrNull(10000) {
                areaStatusCheck(worker)
            }

            Timber.e("RELOAD AREA STATUS = ${areaList?.size}")

            if (areaList != null) {
                // The live result goes into areaListMap, and updateAreaList is called again with
                // the stored list read at the start, which may be null. The helper receives this
                // view model and so can read the map.
                areaListMap[delegate.site.id] = ArrayList(areaList)
                updateAreaList(delegate, list)
            }
        }
    }

    /**
     * Launching on viewModelScope runs the package-level helper on the main dispatcher, whatever
     * thread called this.
     */
    private fun updateAreaList(delegate: SiteListItemDelegate, areaList: ArrayList<AreaWrapper>?) {
        viewModelScope.launch {
            com.renvotra.gold.ui.screens.siteList.updateAreaList(areaList, this@SiteListViewModel, delegate)
        }
    }

    fun onAddSiteClick() {
        addSiteLiveData.postValue(true)
    }

    /**
     * The checks are ordered: deleted, then connection lost, then subscription expired, then no
     * modules, and the first match wins. A row showing a changed Swan id ignores clicks outside
     * selection mode.
     */
    fun onItemClick(item: SiteListItemDelegate) {
        if (selectionEnabledLiveData.value == true) {
            item.selected = !item.selected
            updateSelectionState()
        } else if (!item.showSwanChangedId) {
            if (item.siteDeleted) {
                showSiteDeletedLiveData.postValue(item)
            } else if (item.siteConnectionLost) {
                showChangePanelLiveData.postValue(item)
            } else if (item.siteSubscriptionExpired) {
                showSubscriptionExpiredLiveData.postValue(item)
            } else if (item.siteNoModules){
                showSiteNoModulesLiveData.postValue(item)
            } else {
                siteLoginLiveData.postValue(item.site.id)
            }
        }
    }

    fun onItemLongClick(item: SiteListItemDelegate) {
        Timber.e("ON ITEM LONG CLICK ${item.site.id}")
        // Gives -1 for a delegate that is no longer in the current list, for example one replaced
        // by setSiteList, and then nothing happens.
        val position = delegateListLiveData.value?.indexOf(item) ?: -1
        if (position == -1)
            return
        onItemSelected(position)
    }

    /**
     * Only the first source is kept, and every later call overwrites the target.
     */
    fun onItemMoved(fromPosition: Int, toPosition: Int) {
        Timber.e("ON ITEM MOVE $fromPosition to $toPosition")

        if (moveFromPosition == null) {
            moveFromPosition = fromPosition
        }
        moveToPosition = toPosition
    }

    /**
     * Starts a drag and resets the move positions. If selection mode was off it is switched on
     * first, so the following onItemClick toggles that row to selected instead of opening it.
     */
    fun onItemSelected(position: Int) {
        Timber.e("ON ITEM SELECTED $position")
        isDragging = true

        moveFromPosition = null
        moveToPosition = null

        if (selectionEnabledLiveData.value != true) {
            selectionEnabledLiveData.value = true
            val delegate = delegateListLiveData.value?.getOrNull(position)
            delegate?.let {
                onItemClick(it)
            }
        }
    }

    /**
     * Does nothing beyond logging, because swipe dismissal has no effect here.
     */
    fun onItemDismiss(position: Int) {
        Timber.e("ON ITEM DISMISS $position")
    }

    fun onClearView(position: Int) {
        Timber.e("ON CLEAR VIEW $position")

        // A drag that returns to its start, for example 4 to 4, or that never moved, emits
        // nothing.
        if (moveFromPosition != null && moveToPosition != null && moveFromPosition != moveToPosition) {
            Timber.e("MOVING ITEM $moveFromPosition to $moveToPosition")
            // The move pair is emitted before the local lists are reordered.
            moveSiteLiveData.value = Pair(moveFromPosition!!, moveToPosition!!)

            // Both lists are reordered in place without setting a new value, so their observers
            // are not notified by this step.
            siteListLiveData.value?.let {
                it.move(moveFromPosition!!, moveToPosition!!)
            }

            delegateListLiveData.value?.let { delegates ->
                delegates.move(moveFromPosition!!, moveToPosition!!)
            }
        }

        // The reset happens whether or not a move happened, which lets setSiteList update the list
        // again.
        isDragging = false
        moveFromPosition = null
        moveToPosition = null
    }

    /**
     * With nothing selected, selection mode is left completely. Otherwise selection and move
     * handles are enabled on every row.
     */
    fun updateSelectionState() {
        val anySelected = delegateListLiveData.value?.firstOrNull { it.selected } != null
        if (!anySelected)
            clearSelections()
        else {
            selectionEnabledLiveData.value = true

            delegateListLiveData.value?.forEach {
                it.selectionEnabled = true
                it.moveEnabled = true
            }
        }
    }

    /**
     * Returns an empty list when there are no delegates or none are selected.
     */
    fun getSelectedSites(): ArrayList<SitesFromDbModel> {
        return delegateListLiveData.value?.filter { it.selected }?.map { it.site }?.let { ArrayList(it) } ?: ArrayList()
    }

    /**
     * getSelectedSites builds a new list before clearSelections resets the flags, so the posted
     * list keeps the selected sites.
     */
    fun deleteSelectedSites() {
        deleteSitesLiveData.postValue(getSelectedSites())
        clearSelections()
    }

    fun clearSelections() {
        delegateListLiveData.value?.forEach {
            it.selected = false
            it.selectionEnabled = false
            it.moveEnabled = false
        }
        selectionEnabledLiveData.value = false
    }

    fun onChangePanelResult(delegate: SiteListItemDelegate, success: Boolean) {
        if (success) {
            viewModelScope.launch {
                refreshSiteData(delegate)
            }
        }
    }

    /**
     * Reassigning the icon value makes observers redraw it for the new pause state.
     */
    fun setIsPaused(value: Boolean) {
        mIsPaused = value

        appBarIconConnection.value = appBarIconConnection.value

        if (mIsPaused) {
            stopSwanConnectivityCheck()
        } else {
            startSwanConnectivityCheck()
        }
    }

    fun shouldDisplayActionMenuInfo(): Boolean {
        val sites = getSelectedSites()
        val uniqueSite = sites.size == 1
        // sites[0] is only read when exactly one site is selected, because && stops early.
        val siteLoggedIn = uniqueSite && GeneralSettingsManager.instance.getSiteSuccessfulLoggedIn(sites[0])

        return uniqueSite && siteLoggedIn
    }

    internal fun onRenewClick(delegate: SiteListItemDelegate) {
        showSubscriptionExpiredLiveData.postValue(delegate)
    }

    internal fun onVerificationTryClick(delegate: SiteListItemDelegate) {
        Timber.e("ON VERIFICATION TRY CLICK $delegate")
    }

    /**
     * A panic-type push is posted whether or not a row is given, which is the only case when
     * delegate is null. Otherwise it fires only for a matching row. The pending push is cleared in
     * both of those cases and kept in every other case. Returns true only for a row match.
     */
    private fun checkStartNotification(delegate: SiteListItemDelegate? = null): Boolean {
        var displayedNotification = false

        mStartPushNotification?.let {
            if (it.shouldDisplayPanicNotificationDialog()) {
                showPanicNotificationLiveData.postValue(it)
                mStartPushNotification = null
            } else if (delegate != null) {
                val pushId = it.siteId?.lowercase()
                val siteUserId = delegate.site.siteUserId?.lowercase()

                if (pushId == siteUserId) {
                    displayedNotification = true

                    postTabPosition(it)

                    onItemClick(delegate)

                    mStartPushNotification = null
                }
            }
        }

        return displayedNotification
    }

    // Doorbell notifications open tab 3, all others tab 0
    private fun postTabPosition(notification: PushModel) {
        val delayedCommandResponse = when(notification.pushType) {
            PushType.DOORBELL_MISSED_CALL, PushType.DOORBELL_MOVE, PushType.DOORBELL_USER_ALARM, PushType.DOORBELL_USER_RECORDING -> true
            else -> false
        }

        if (delayedCommandResponse) {
            tabPositionLiveData.postValue(3)
        } else {
            tabPositionLiveData.postValue(0)
        }
    }

    /**
     * Offers the biometric prompt only when the scanner is ready, a fingerprint is enrolled and
     * the user has never chosen, meaning the setting is null.
     */
    private fun checkBiometricLoginSetup() {
        viewModelScope.launch {
            if (isFingerprintScannerReady(context) && isFingerprintConfigured(context)){
                if (GeneralSettingsManager.instance.biometricLoginEnabled == null){
                    showBiometricLoginLiveData.postValue(true)
                }
            }
        }
    }

    fun setBiometricLogin(value: Boolean) {
        GeneralSettingsManager.instance.biometricLoginEnabled = value
    }

    fun refreshNavType() {
        navigationRepo.navType = NavType.USER
    }

    /**
     * Only an actual change of state restarts the connection update.
     */
    fun onSwanConnectionChanged(value: Boolean) {
        if (isSwanConnected != value) {
            isSwanConnected = value

            updateSwanConnection()
        }
    }

    /**
     * Same cancel-and-join-then-replace pattern as refreshSiteData, so only one connection update
     * is tracked at a time.
     */
    private fun updateSwanConnection() {
        viewModelScope.launch {
            updateSwanConnectionJob?.let {
                it.safeCancelAndJoin()
            }

            updateSwanConnectionJob = launch {
                com.renvotra.gold.ui.screens.siteList.updateSwanConnection(this@SiteListViewModel)
            }
        }
    }

    /**
     * Returns an empty string for any permission other than storage or camera.
     */
    fun getRationalDialogMsg(permission: String): String {
        return when (permission) {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE -> {
                TranslationManager.getString(R.string.rationale_storage_permission)
            }

            Manifest.permission.CAMERA -> {
                TranslationManager.getString(R.string.rationale_camera_permission)
            }

            else -> ""
        }
    }

    /**
     * Releases the image delegates of the rows shown last, the same cleanup setSiteList does when
     * it replaces rows.
     */
    override fun onCleared() {
        super.onCleared()
        delegateListLiveData.value?.forEach { it.siteImageDelegate.clear() }
    }
}
