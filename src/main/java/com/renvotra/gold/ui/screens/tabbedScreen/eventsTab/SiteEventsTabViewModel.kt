/*
 * Backs the events tab of one site. It loads the site's push notifications and doorbell recordings
 * from repositories into two in-memory lists, pushList and recordingsEventList. Tab switches,
 * filter results, deletions and reloads all call onFiltersChange, which emits the list for the
 * current tab into a shared flow. setupListenersBody collects that flow, filters the list, groups
 * it by day under headers and posts it to valuesLiveData. Selection is kept as item ids in
 * selectedItemList, which the click handlers, deleteEvents and the menu actions share. setSite has
 * to run first, because the reloads, tab updates and user labels all depend on the site and its
 * decoder.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab

import android.content.Context
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.R.string as stringResource
import com.renvotra.daterangepicker.isSameDay
import com.renvotra.daterangepicker.safeLaunch
import com.renvotra.gold.Databases.DoorbellRecordingRepository
import com.renvotra.gold.Databases.MoveToTrashFetch
import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.NotificationHelper
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.siteConnection.DoorbellRecordDownloadHelper
import com.renvotra.gold.Models.DeleteDoorbellRecordingResponse
import com.renvotra.gold.Models.DoorbellRecording
import com.renvotra.gold.Models.PushModel
import com.renvotra.gold.Models.PushModelHelper
import com.renvotra.gold.Models.PushType
import com.renvotra.gold.dataBinding.delegates.MainTabDelegate
import com.renvotra.gold.dataBinding.delegates.MainTabItemDelegate
import com.renvotra.gold.getDisplayDoorbellLabel
import com.renvotra.gold.getFormattedDate
import com.renvotra.gold.getTimestampFromDate
import com.renvotra.gold.getReadableFileSize
import com.renvotra.gold.stringFormat
import com.renvotra.gold.repository.users.RecordingBlockType
import com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.DataItem as FilterPickerDataItem
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.filters.FilterItem
import com.renvotra.gold.utils.extensions.changeTimeZone
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.neware.languageUtil.PNLanguageFactory
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import com.renvotra.neware.util.HexDump
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class SiteEventsTabViewModel(
    private val context: Context,
    private val sitesRepository: SitesRepository,
    internal val pushRepository: PushRepository,
    private val doorbellRecordDownloadHelper: DoorbellRecordDownloadHelper,
    internal val doorbellRecordingRepository: DoorbellRecordingRepository,
    private val apiV6Service: ApiV6Service,
    private val panelLanguageFactory: PNLanguageFactory,
    internal val notificationHelper: NotificationHelper,
) : ViewModel() {

    val siteLiveData = MutableLiveData<SitesFromDbModel>()
    val valuesLiveData = MutableLiveData<ArrayList<DataItem>>()
    val showPanicNotificationDialogLiveData = MutableLiveData<PushModel>()
    val selectionUpdatedLiveData = MutableLiveData<Boolean>()
    /**
     * Carries the recordings shown in the preview together with the index of the clicked recording
     * within them.
     */
    val showDoorbellRecordingsPreviewLiveData = LiveEvent<Pair<ArrayList<DoorbellRecording>, Int>>()

    /**
     * Panel-language decoder for the current site, set by setSite. getUserLabel dereferences it
     * with !!, so setSite must run before any push is turned into an item or filtered by user.
     */
    private var decoder: PNLanguageUtilNew? = null
    /**
     * Has no replay, so a list emitted while nothing collects is dropped. The next onFiltersChange
     * emits it again.
     */
    private val _pushListProviderFlow = MutableSharedFlow<ArrayList<DataItem.Event>>()
    internal val pushListProviderFlow = _pushListProviderFlow.asSharedFlow()
    /**
     * Swapped and edited only inside main-dispatcher blocks. It is also handed out by reference
     * through the flow, so filters must copy it rather than change it.
     */
    internal val pushList = arrayListOf<DataItem.Event>()
    /**
     * The tab that was active at the last tab click. onMainTabItemClick compares it with listType
     * to tell a repeat tap, which flips the sort, from a tab switch.
     */
    internal var currentListType: ListType = ListType.ALL
    internal var sortDescending: Boolean = true
    /**
     * Raw recordings from the last reloadRecordingList. deleteEvents also trims it by serial and
     * event id.
     */
    private var doorbellRecordList = arrayListOf<DoorbellRecording>()
    /**
     * Event items built from the recordings in doorbellRecordList that are videos and have an
     * event id. This list feeds the recordings tab.
     */
    private val recordingsEventList = arrayListOf<DataItem.Event>()

    private var mListenersJob: Job? = null
    private var mNotificationClickJob: Job? = null

    /**
     * Ids of the selected events. A non-empty list puts the tab in selection mode (see
     * selectionEnabled), and deleteEvents and the menu actions act on these ids.
     */
    val selectedItemList = arrayListOf<String>()

    val mainTabDelegate = MainTabDelegate()

    val filtersListLiveData = MutableLiveData<ArrayList<FilterItem>>()

    /**
     * The type, user, area and doorbell filter lists hold, in that order, display titles, user
     * labels, area names and device serials. An empty list means that filter lets everything
     * through.
     */
    val selectedTypeFilterList = arrayListOf<String>()
    val selectedUserFilterList = arrayListOf<String>()
    val selectedAreaFilterList = arrayListOf<String>()
    val showToastMsg = MutableLiveData<String>()
    val selectedDoorbellFilterList = arrayListOf<String>()

    /**
     * Date filter bounds in epoch milliseconds, compared with the push time. A value of 0 means
     * that bound is unset.
     */
    internal var mDateFilterStart: Long = 0
    internal var mDateFilterEnd: Long = 0

    val showDateFilterPickerLiveData = LiveEvent<Boolean>()
    val showTypeFilterPickerLiveData = LiveEvent<Boolean>()
    val showUserFilterPickerLiveData = LiveEvent<Boolean>()
    val showAreaFilterPickerLiveData = LiveEvent<Boolean>()
    val showDoorbellFilterPickerLiveData = LiveEvent<Boolean>()
    val showRecordingLoaderLiveData = LiveEvent<Boolean>()
    val invalidateOptionMenuLiveData = LiveEvent<Boolean>()

    val showLoadingDialogLiveData = LiveEvent<Boolean>()
    val hideLoadingDialogLiveData = LiveEvent<Boolean>()
    val loadingMessageLiveData = MutableLiveData<String>()
    val showDoorbellRecordingsDeleteTooltip = LiveEvent<List<DoorbellRecording>>()
    val showDoorbellRecordingsDeleteSnackbar = LiveEvent<List<DoorbellRecording>>()
    val scrollToTopLiveData = LiveEvent<Boolean>()

    val hasFiltersLiveData = MutableLiveData<Boolean>()

    private var reloadPushListJob: Job? = null

    /**
     * A push to open once the lists load. setOpenPush sets it, and onItemClick clears it once the
     * recordings preview is shown.
     */
    private var openPushModel: PushModel? = null

    val downloadDoorbellRecordingLiveData = LiveEvent<File>()
    val infoDoorbellRecordingLiveData = LiveEvent<DoorbellRecording>()
    val shareFileLiveData = LiveEvent<File>()
    val showRecordingShareFailedLiveData = LiveEvent<Boolean>()
    val showRecordingDownloadFailedLiveData = LiveEvent<Boolean>()
    var isAllSelected: Boolean = false
    private var isMaster = false
    val isRefreshingListLiveData = LiveEvent<Boolean>()
    val updateTabIconLiveData = MutableLiveData<Unit>()
    val showPremiumPromotionLiveData = LiveEvent<Boolean>()
    val showPromotionLiveData = LiveEvent<String>()

    val showRecordingsStorageInfoLiveData = MutableLiveData<Boolean>()
    val recordingsStorageInfoTextLiveData = MutableLiveData<String>()
    val showRecordingsStorageManagementLiveData = LiveEvent<Unit>()
    val showRecordingsStorageInfoDialogLiveData = LiveEvent<String>()
    /**
     * While paused, new notifications only set pushWhilePaused. setIsPause(false) then does a
     * single reload.
     */
    internal var isPaused: Boolean = false
    private var pushWhilePaused = false
    val isRecordingBlockLiveData = MutableLiveData<RecordingBlockType>()

    init {
        Timber.e("ON VM INIT")
        // The tab order must match listType: index 0 is all events, 1 is security and 2 is
        // recordings. Tabs 1 and 2 stay hidden until updateMainTab finds doorbells.
        mainTabDelegate.setTabList(
            *arrayOf(
                MainTabItemDelegate().apply {
                    label = TranslationManager.getString(stringResource.events_tab)
                },
                MainTabItemDelegate().apply {
                    label = TranslationManager.getString(stringResource.security_tab)
                    isVisible = false
                },
                MainTabItemDelegate().apply {
                    label = TranslationManager.getString(stringResource.recordings)
                    isVisible = false
                }
            ))
        // Selecting tab 0 first makes listType ALL. That way the sort icon goes on tab 0 and
        // updateFilterList builds the chip set for non-recording tabs.
        mainTabDelegate.setCurrentTab(
            0)
        updateSortIcon()
        updateFilterList()
        setupListeners()

        showRecordingsStorageInfoLiveData.value = GeneralSettingsManager.getInstance().showRecordingsListStorageInfo
    }

    fun getDateFilterStart() = mDateFilterStart

    fun getDateFilterEnd() = mDateFilterEnd

    /**
     * True while at least one item is selected. Clicks then toggle selection instead of opening
     * items, and onDownloadClick does nothing.
     */
    private val selectionEnabled get() = selectedItemList.isNotEmpty()

    val listType: ListType
        get() {
            return when (mainTabDelegate.currentTab) {
                1 -> ListType.SECURITY
                2 -> ListType.RECORDINGS
                else -> ListType.ALL
            }
        }
    /**
     * The source list for the current tab, before filters: the recording items on tab 2 and the
     * pushes on tabs 0 and 1.
     */
    private val listByType get() = if (listType == ListType.RECORDINGS) recordingsEventList else pushList

    /**
     * Reads the site and builds the decoder only when the id differs from the loaded site. The tab
     * labels and both lists are still refreshed on every call, so calling it again with the same
     * id works as a refresh.
     */
    fun setSite(id: Long) {
        if (siteLiveData.value == null || siteLiveData.value?.id != id) {
            val site = sitesRepository.getSiteBySiteId(id)
            siteLiveData.value = site
            decoder = panelLanguageFactory.getDecoder(
                GeneralSettingsManager.getInstance()
                    .getActualPanelLanguage(site).panelLanguageId
            )
        }
        updateMainTab()
        reloadPushList()
        reloadRecordingList()
        // The previous collector is cancelled and joined before a new one starts, so at most one
        // job reacts to notification clicks.
        viewModelScope.safeLaunch {
            mNotificationClickJob?.safeCancelAndJoin()
            mNotificationClickJob = safeLaunch { observeNotificationClicks() }
        }
    }

    /**
     * Never returns on its own, because collecting a SharedFlow only ends through cancellation.
     * The caller's job is what stops it.
     */
    internal suspend fun setSiteNotificationClick() {
        // Reload the lists whenever a new notification arrives
        pushRepository.pushAddedSharedFlow.collect {
            // While paused, incoming notifications only mark the lists stale; setIsPause(false)
            // reloads them when the tab resumes.
            if (!isPaused) {
                reloadPushList()
                reloadRecordingList()
            } else pushWhilePaused = true
        }
    }

    /**
     * Cancels and joins any earlier listener job before starting a new one, so only one filter
     * pipeline reacts to each emitted list.
     */
    private fun setupListeners() {
        viewModelScope.launch {
            mListenersJob?.safeCancelAndJoin()
            mListenersJob = launch { setupListenersBlock(this@SiteEventsTabViewModel) }
        }
    }

    /**
     * Reads listType and the filter fields when each list arrives, not when it was emitted.
     * filterListByDate always returns a new list, so the in-place sort in sortByDate never
     * reorders pushList or recordingsEventList.
     */
    internal suspend fun setupListenersBody() {
        // Apply the active filters and sort order to every emitted list
        pushListProviderFlow.collect { list ->
            var filteredList = filterListByListType(list, listType)
            filteredList = filterListByDate(filteredList, mDateFilterStart, mDateFilterEnd)
            filteredList = filterListByNotificationType(filteredList, selectedTypeFilterList)
            // On the recordings tab the doorbell filter replaces the user and area filters, which
            // match the chips built by updateFilterList.
            if (listType == ListType.RECORDINGS) {
                filteredList = filterByDoorbell(filteredList, selectedDoorbellFilterList)
            } else {
                filteredList = filterListByUser(filteredList, selectedUserFilterList)
                filteredList = filterListByArea(filteredList, selectedAreaFilterList)
            }
            valuesLiveData.postValue(sortByDate(filteredList, sortDescending))
        }
    }

    /**
     * Returns early and leaves the tabs unchanged when the site's swan data cannot be parsed.
     * Otherwise a site counts as having doorbells if any module is a doorbell module. If none is,
     * a one-row recordings query decides.
     */
    private fun updateMainTab() {
        viewModelScope.launch {
            val site = BasicConvertibleObject.fromJSON(siteLiveData.value?.siteSwanData, V5Site::class.java)
                ?: return@launch
            val hasDoorbells = if (site.moduleList?.find { it.isDoorbellModule() } == null) {
                doorbellRecordingRepository.getRecordingsForSite(site.siteToken ?: "", limitSize = 1).isNotEmpty()
            } else {
                true
            }
            // A site with doorbells gets the "All" label on tab 0 and shows the security and
            // recordings tabs. Without doorbells only the plain events tab remains.
            mainTabDelegate.tabList.getOrNull(0)?.label =
                if (hasDoorbells) {
                    TranslationManager.getString(stringResource.All)
                } else {
                    TranslationManager.getString(stringResource.events_tab)
                }
            mainTabDelegate.tabList.getOrNull(1)?.isVisible = hasDoorbells
            mainTabDelegate.tabList.getOrNull(2)?.isVisible = hasDoorbells
        }
    }

    /**
     * Acts only on selected ids that are in the displayed valuesLiveData, so selected items hidden
     * by filters are not deleted. Recordings of the matched items are always deleted.
     * Notifications are removed only when deleteNotifications is true. Example: two selected
     * items, A with a recording and B a plain push with id 7, and deleteNotifications true. A's
     * recording is deleted, push 7 and A's push are deleted, and both leave pushList.
     */
    fun deleteEvents(deleteNotifications: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoadingDialogLiveData.postValue(true)
            // get recordings
            val deleteDoorbellRecordings = arrayListOf<DoorbellRecording>()
            selectedItemList.forEach { selectedEventId ->
                valuesLiveData.value?.find { it.itemId == selectedEventId }?.apply {
                    doorbellRecording?.let { deleteDoorbellRecordings.add(it) }
                    if (deleteNotifications) {
                        (this as? DataItem.Event)?.pushModel?.takeIf { it.id > 0 }?.let { pushModel ->
                            pushRepository.deleteById(pushModel.id)
                        }
                        withContext(Dispatchers.Main) {
                            pushList.removeIf { it.itemId == selectedEventId }
                        }
                    }
                }
            }
            // remove recordings from db
            doorbellRecordingRepository.delete(deleteDoorbellRecordings)
            // remove recordings from list
            withContext(Dispatchers.Main) {
                // Recordings are matched by the pair of device serial and event id, not by object
                // identity. The copy attached to an item may be a different instance, for example
                // after checkExpireDate.
                recordingsEventList.removeIf { event ->
                    deleteDoorbellRecordings.any { dr ->
                        event.doorbellRecording?.deviceSerial == dr.deviceSerial &&
                            event.doorbellRecording?.eventId == dr.eventId
                    }
                }
                doorbellRecordList.removeIf { doorbellRecord ->
                    deleteDoorbellRecordings.any { dr ->
                        doorbellRecord.deviceSerial == dr.deviceSerial &&
                            doorbellRecord.eventId == dr.eventId
                    }
                }
            }

            // For master users the remote trash requests all finish before the tip or snackbar is
            // posted.
            if (isMaster) {
                moveDoorbellRecordingsToTrash(deleteDoorbellRecordings)
            }

            if (isMaster) {
                showRecordingDeletedTip(deleteDoorbellRecordings)
            }
            // Selection is cleared before the re-emit, so the refreshed list comes back out of
            // selection mode.
            selectedItemList.clear()
            selectionUpdatedLiveData.postValue(true)

            onFiltersChange()
            hideLoadingDialogLiveData.postValue(true)
        }
    }

    /**
     * Does nothing for an empty list. The tooltip appears only on the recordings tab and only
     * while the per-site flag is still set. The flag is turned off before the tooltip is posted,
     * so later deletions get the snackbar.
     */
    private fun showRecordingDeletedTip(deleteDoorbellRecordings: ArrayList<DoorbellRecording>) {
        if (deleteDoorbellRecordings.isNotEmpty()) {
            if (isMaster) {
                val site = siteLiveData.value ?: return
                val show = GeneralSettingsManager.getInstance().getShowRecordingDeleteToolTip(site)
                if (show && mainTabDelegate.currentTab == 2) {
                    GeneralSettingsManager.getInstance().setShowRecordingDeleteToolTip(site, false)
                    showDoorbellRecordingsDeleteTooltip.postValue(deleteDoorbellRecordings)
                } else {
                    showDoorbellRecordingsDeleteSnackbar.postValue(deleteDoorbellRecordings)
                }
            }
        }
    }

    /**
     * A new reload cancels and joins the previous one, so an older, slower query cannot overwrite
     * newer results. The database read runs on the IO dispatcher.
     */
    internal fun reloadPushList() {
        viewModelScope.launch {
            reloadPushListJob?.safeCancelAndJoin()
            reloadPushListJob = safeLaunch(Dispatchers.IO) {
                reloadPushListBody()
            }
        }
    }

    /**
     * Returns without changes when no site is set. Each push becomes an item through
     * getEventDataItem, which also looks up the local recording for doorbell-recording pushes.
     */
    private fun reloadPushListBody() {
        val site = siteLiveData.value ?: return
        val list = pushRepository.getPushForSite(site.siteUserId).map {
            getEventDataItem(it)
        }
        // The list is swapped on the main thread, where the filter collector and openPush read it.
        viewModelScope.launch(Dispatchers.Main) {
            pushList.clear()
            pushList.addAll(list)
            isRefreshingListLiveData.postValue(false)
            // The re-emit and openPush come after the swap, so both see the new list.
            onFiltersChange()
            openPush()
        }
    }

    /**
     * The security tab drops doorbell notifications. Other tabs get the same list instance back
     * without a copy.
     */
    internal fun filterListByListType(
        list: ArrayList<DataItem.Event>,
        listType: ListType,
    ): ArrayList<DataItem.Event> {
        return when (listType) {
            ListType.SECURITY ->
                list.filter { it.pushModel.customData?.isDoorbellNotification != true }.toCollection(
                    ArrayList()
                )
            else -> list
        }
    }

    /**
     * With both bounds set, an event passes if its time falls within start to end inclusive, or if
     * isSameDay matches it with end. The second test keeps events later on the end day when end is
     * earlier than them in that day. With only one bound set, only events for which isSameDay
     * matches that bound pass. With no bounds set, everything passes.
     */
    internal fun filterListByDate(
        list: java.util.ArrayList<DataItem.Event>,
        startDate: Long,
        endDate: Long,
    ): java.util.ArrayList<DataItem.Event> {
        return list.filter { item ->
            val time = item.pushModel.time.time
            when {
                startDate != 0L && endDate != 0L ->
                    time in startDate..endDate || isSameDay(time, endDate)
                startDate != 0L ->
                    isSameDay(time, startDate)
                endDate != 0L ->
                    isSameDay(time, endDate)
                else -> true
            }
        }.toCollection(ArrayList())
    }

    /**
     * Matches the exact display title. An empty type list lets every item through.
     */
    internal fun filterListByNotificationType(
        list: java.util.ArrayList<DataItem.Event>,
        typeList: ArrayList<String>,
    ): java.util.ArrayList<DataItem.Event> {
        return list.filter { item ->
            typeList.isEmpty() || typeList.contains(item.pushModel.displayTitle)
        }.toCollection(ArrayList())
    }

    /**
     * Compares the decoded user label, which is "" when none can be decoded, so unlabeled items
     * pass only when the filter is empty.
     */
    internal fun filterListByUser(
        list: java.util.ArrayList<DataItem.Event>,
        userList: ArrayList<String>,
    ): java.util.ArrayList<DataItem.Event> {
        return list.filter { item ->
            userList.isEmpty() || userList.contains(
                getUserLabel(
                    item.pushModel
                )
            )
        }.toCollection(ArrayList())
    }

    /**
     * An item whose area name is null never matches a non-empty area filter.
     */
    internal fun filterListByArea(
        list: java.util.ArrayList<DataItem.Event>,
        areaList: ArrayList<String>,
    ): java.util.ArrayList<DataItem.Event> {
        return list.filter { item ->
            areaList.isEmpty() || areaList.contains(
                item.areaName
            )
        }.toCollection(ArrayList())
    }

    /**
     * An item passes if either its recording's serial or its push's doorbell serial is among the
     * selected serials.
     */
    internal fun filterByDoorbell(
        list: java.util.ArrayList<DataItem.Event>,
        doorbellList: java.util.ArrayList<String>,
    ): java.util.ArrayList<DataItem.Event> {
        return list.filter { item ->
            doorbellList.isEmpty() ||
                doorbellList.contains(item.doorbellRecording?.deviceSerial) ||
                doorbellList.contains(item.pushModel.customData?.doorbellSerial)
        }.toCollection(ArrayList())
    }

    /**
     * Sorts the given list in place by push time, then groups it by day string. groupBy keeps the
     * order in which keys first appear, so the day groups follow the sort direction. Example,
     * descending, with events today at 10:00 and 08:00 and one yesterday: the result is the
     * "today" header, the two today events, then the header for yesterday's date with its event.
     */
    internal fun sortByDate(
        list: java.util.ArrayList<DataItem.Event>,
        descending: Boolean,
    ): java.util.ArrayList<DataItem> {
        val result = ArrayList<DataItem>()

        if (descending) list.sortByDescending { it.pushModel.time } else list.sortBy { it.pushModel.time }
        // Items whose date cannot be formatted share the "" key and end up under a single group
        // together.
        val sortedMap = list.groupBy {
            getFormattedDate(
                it.pushModel.time.time,
                "yyyy-MM-dd"
            ) ?: ""
        }
        sortedMap.keys.forEach { dateIndex ->
            if (dateIndex == getFormattedDate(Date().time, "yyyy-MM-dd")) {
                result.add(
                    DataItem.Header(
                        TranslationManager.getString(
                            stringResource.media_Files_today
                        )
                    )
                )
            } else {
                result.add(
                    DataItem.Header(
                        getFormattedDate(
                            getTimestampFromDate(
                                dateIndex,
                                "yyyy-MM-dd"
                            ),
                            "EEE dd MMM"
                        ) ?: ""
                    )
                )
            }
            result.addAll(sortedMap.getValue(dateIndex))
        }

        return result
    }

    private fun getDisplayLabel(item: PushModel): String {
        return item.displayTitle
    }

    /**
     * Doorbell notifications use the doorbell's display label, built from its stored status and
     * serial. Other pushes decode the hex area and zone bytes through the panel decoder, which
     * gives null when no decoder is set.
     */
    private fun getAreaName(
        pushModel: PushModel,
        decoder: PNLanguageUtilNew?,
    ): String? {
        val areaZoneDataBytes = HexDump.hexStringToByteArray(pushModel.areaZoneData)
        return if (pushModel.customData?.isDoorbellNotification == true) {
            val doorbellStatus = GeneralSettingsManager.getInstance()
                .getDoorbellStatus(pushModel.customData)
            val deviceSerial = pushModel.customData?.doorbellSerial
            getDisplayDoorbellLabel(doorbellStatus, deviceSerial)
        } else {
            decoder?.GetString(areaZoneDataBytes)
        }
    }

    /**
     * Requires the decoder from setSite. A label that cannot be decoded becomes an empty string.
     */
    private fun getUserLabel(pushModel: PushModel): String {
        return pushModel.userLabelFromRaw(decoder!!) ?: ""
    }

    /**
     * Emits the live source list for the current tab, and the collector in setupListenersBody does
     * the filtering. The emission runs in a launched coroutine, so valuesLiveData updates after
     * this call returns.
     */
    fun onFiltersChange() {
        viewModelScope.launch {
            when (listType) {
                ListType.RECORDINGS -> {
                    _pushListProviderFlow.emit(recordingsEventList)
                }
                else -> _pushListProviderFlow.emit(pushList)
            }
        }
    }

    /**
     * Any highlight left by opening a push is cleared first. In selection mode a click only
     * toggles the item. Otherwise a panic notification opens its dialog. Items with no image are
     * ignored unless a push is waiting to open. The preview is then built from every displayed
     * item that has a recording.
     */
    fun onItemClick(item: DataItem) {
        viewModelScope.launch {
            removeSelectedByPush()
            when (item) {
                is DataItem.Event -> {
                    if (selectionEnabled) {
                        item.isSelected = !item.isSelected
                        updateSelection(item.itemId)
                        selectionUpdatedLiveData.value = true
                    } else {
                        if (item.pushModel.shouldDisplayPanicNotificationDialog()) {
                            showPanicNotificationDialogLiveData.value = item.pushModel
                            return@launch
                        }

                        if (item.imageFile.isNullOrEmpty() && openPushModel == null) {
                            return@launch
                        }

                        // Swaps in the result of checkExpireDate before the preview is built, so
                        // the preview gets that value.
                        item.doorbellRecording?.let { doorbellRecording ->
                            item.doorbellRecording =
                                doorbellRecordingRepository.checkExpireDate(
                                    doorbellRecording
                                )
                        }
                        // Every recording in the preview takes the clicked item's auto-play flag
                        // and the site token. Clearing openPushModel stops openPush from reopening
                        // the same push after the next reload.
                        valuesLiveData.value?.mapNotNull { it.doorbellRecording }?.let { videos ->
                            openPushModel = null
                            videos.forEach {
                                it.isAutoPlaying = item.isAutoPlay
                                it.siteToken = siteLiveData.value?.siteToken
                            }
                            showDoorbellRecordingsPreviewLiveData.value =
                                ArrayList(videos) to videos.indexOf(item.doorbellRecording)
                        }
                    }
                }
            }
        }
    }

    /**
     * Always consumes the long press. In selection mode it acts like a normal click and toggles
     * the item. Otherwise it starts selection mode with this item.
     */
    fun onLongItemClick(item: DataItem): Boolean {
        if (selectionEnabled) {
            onItemClick(item)
        } else {
            removeSelectedByPush()
            item.isSelected = true
            updateSelection(item.itemId)
            selectionUpdatedLiveData.value = true
        }
        return true
    }

    /**
     * Toggles the id in selectedItemList. Removing an id ends the all-selected state. A null id
     * changes nothing, but the selection update is still posted.
     */
    private fun updateSelection(eventId: String?) {
        if (eventId != null && selectedItemList.contains(eventId)) {
            isAllSelected = false
            selectedItemList.remove(eventId)
        } else if (eventId != null) {
            selectedItemList.add(eventId)
        }

        selectionUpdatedLiveData.postValue(true)
    }

    /**
     * Selects only the event items currently displayed, so headers and items hidden by filters are
     * left out.
     */
    fun selectAll() {
        viewModelScope.launch {
            selectedItemList.clear()
            valuesLiveData.value?.forEach { item ->
                if (item is DataItem.Event) {
                    item.isSelected = true
                    item.itemId?.let { id -> selectedItemList.add(id) }
                }
            }
            isAllSelected = true
            selectionUpdatedLiveData.value = true
        }
    }

    /**
     * Resets the flag in both source lists and in the displayed list, so items hidden by the
     * current filters also lose their selection mark.
     */
    fun clearSelection() {
        viewModelScope.launch {
            selectedItemList.clear()
            pushList.forEach { item -> item.isSelected = false }
            recordingsEventList.forEach { item -> item.isSelected = false }
            valuesLiveData.value?.forEach { item -> item.isSelected = false }
            isAllSelected = false
            selectionUpdatedLiveData.value = true
        }
    }

    /**
     * Chip positions are fixed and onFilterClick relies on them. Slot 0 is date and slot 1 is
     * type. On the recordings tab slot 2 is doorbell. Other tabs use slot 2 for users and zones
     * and slot 3 for areas. A clear chip is added at the end, index 3 or 4, only when a filter is
     * active.
     */
    private fun updateFilterList() {
        val filterList = arrayListOf<FilterItem>()
        filterList.add(
            0,
            FilterItem().apply {
                label =
                    TranslationManager.getString(stringResource.date)
            }
        )
        filterList.add(
            1,
            FilterItem().apply {
                label =
                    TranslationManager.getString(stringResource.type)
            }
        )
        when (listType) {
            ListType.RECORDINGS -> {
                filterList.add(
                    2,
                    FilterItem().apply {
                        label =
                            TranslationManager.getString(stringResource.doorbell)
                    }
                )
            }
            else -> {
                filterList.add(
                    2,
                    FilterItem().apply {
                        label =
                            TranslationManager.getString(stringResource.users_zones)
                    }
                )
                filterList.add(
                    3,
                    FilterItem().apply {
                        label =
                            TranslationManager.getString(stringResource.areas)
                    }
                )
            }
        }

        // update string items
        if (mDateFilterStart != 0L || mDateFilterEnd != 0L) {
            // Unset bounds are dropped. A single bound shows one month-and-day label, and two
            // bounds show two labels joined by " - ".
            val formats = arrayListOf<String>()
            val format = SimpleDateFormat("LLL dd", Locale.getDefault())
            listOf(mDateFilterStart, mDateFilterEnd).filter { it != 0L }.forEach {
                formats.add(
                    format.format(Date(it))
                )
            }
            val date = formats.joinToString(separator = " - ")
            filterList[0].apply {
                label = date
                isHighlighted = true
            }
        }

        if (selectedTypeFilterList.isNotEmpty()) {
            selectedTypeFilterList.joinToString(", ").let { displayText ->
                if (displayText.isNotEmpty()) {
                    filterList[1].apply {
                        label = displayText
                        isHighlighted = true
                    }
                }
            }
        }

        when (listType) {
            ListType.RECORDINGS -> {
                if (selectedDoorbellFilterList.isNotEmpty()) {
                    // Shows display labels rather than serials. Selected serials that no longer
                    // match a doorbell module of the site are left out, and if none match, the
                    // chip is not highlighted.
                    getDoorbellFilterList().filter {
                        selectedDoorbellFilterList.contains(it.first)
                    }.mapNotNull { it.second }.joinToString(", ").let { displayText ->
                        if (displayText.isNotEmpty()) {
                            filterList[2].apply {
                                label = displayText
                                isHighlighted = true
                            }
                        }
                    }
                }
            }
            else -> {
                if (selectedUserFilterList.isNotEmpty()) {
                    selectedUserFilterList.joinToString(", ").let { displayText ->
                        if (displayText.isNotEmpty()) {
                            filterList[2].apply {
                                label = displayText
                                isHighlighted = true
                            }
                        }
                    }
                }
                if (selectedAreaFilterList.isNotEmpty()) {
                    selectedAreaFilterList.joinToString(", ").let { displayText ->
                        if (displayText.isNotEmpty()) {
                            filterList[3].apply {
                                label = displayText
                                isHighlighted = true
                            }
                        }
                    }
                }
            }
        }

        // Any highlighted chip counts as an active filter. That drives hasFiltersLiveData and
        // decides whether the clear chip is added.
        val hasFilters = filterList.any { it.isHighlighted }
        hasFiltersLiveData.postValue(hasFilters)

        if (hasFilters) {
            filterList.add(
                FilterItem().apply {
                    label =
                        TranslationManager.getString(stringResource.clear)
                    isClear = true
                }
            )
        }

        filtersListLiveData.postValue(filterList)
    }

    fun onClearFiltersClick() {
        hasFiltersLiveData.value = false
        clearFilters()
    }

    /**
     * Each position maps to the chip at that index in updateFilterList. The last position, which
     * clears the filters, only exists while hasFilters is true.
     */
    fun onFilterClick(position: Int) {
        Timber.e("ON FILTER ITEM CLICK = $position")
        when (listType) {
            ListType.RECORDINGS -> {
                when (position) {
                    0 -> showDateFilterPickerLiveData.value = true
                    1 -> showTypeFilterPickerLiveData.value = true
                    2 -> showDoorbellFilterPickerLiveData.value = true
                    3 -> onClearFiltersClick()
                }
            }
            else -> {
                when (position) {
                    0 -> showDateFilterPickerLiveData.value = true
                    1 -> showTypeFilterPickerLiveData.value = true
                    2 -> showUserFilterPickerLiveData.value = true
                    3 -> showAreaFilterPickerLiveData.value = true
                    4 -> onClearFiltersClick()
                }
            }
        }
    }

    /**
     * Clears all four selection lists and both date bounds, whichever tab is active, then rebuilds
     * the chips and re-emits the list.
     */
    private fun clearFilters() {
        mDateFilterStart = 0L
        mDateFilterEnd = 0L
        selectedTypeFilterList.clear()
        selectedUserFilterList.clear()
        selectedAreaFilterList.clear()
        selectedDoorbellFilterList.clear()

        updateFilterList()
        onFiltersChange()
    }

    /**
     * Offers the distinct non-empty titles from the current tab's source list before filtering, so
     * options do not disappear as filters narrow the view.
     */
    fun getTypeFilterList(): java.util.ArrayList<String> {
        return (if (listType == ListType.RECORDINGS) recordingsEventList else pushList)
            .map { it.pushModel.displayTitle }
            .filter { it.isNotEmpty() }
            .distinct()
            .toCollection(ArrayList())
    }

    /**
     * Always reads pushList, including on the recordings tab, and needs the decoder through
     * getUserLabel.
     */
    fun getUserFilterList(): java.util.ArrayList<String> {
        return pushList
            .map { getUserLabel(it.pushModel) }
            .filter { it.isNotEmpty() }
            .distinct()
            .toCollection(ArrayList())
    }

    fun getAreaFilterList(): java.util.ArrayList<String> {
        return pushList
            .map { it.areaName.toString() }
            .filter { it.isNotEmpty() }
            .distinct()
            .toCollection(ArrayList())
    }

    /**
     * Returns serial and display-label pairs for the site's doorbell modules. It returns an empty
     * list when no site is loaded or its swan data cannot be parsed.
     */
    fun getDoorbellFilterList(): java.util.ArrayList<Pair<String?, String>> {
        val site = BasicConvertibleObject.fromJSON(
            siteLiveData.value?.siteSwanData,
            V5Site::class.java
        )
        return site?.moduleList?.let {
            it.filter { module ->
                module.isDoorbellModule()
            }.map { module ->
                val doorbellStatus = GeneralSettingsManager.getInstance()
                    .getDoorbellStatus(site.siteToken, module.serial)
                Pair(
                    module.serial,
                    getDisplayDoorbellLabel(
                        doorbellStatus,
                        module.serial
                    )
                )
            }
        }?.toCollection(ArrayList()) ?: ArrayList()
    }

    /**
     * Each result handler replaces the stored selection, rebuilds the chip labels and re-emits the
     * current list. Picker items with a null label are dropped.
     */
    fun onDateFilterResult(
        start: Long,
        end: Long,
    ) {
        mDateFilterStart = start
        mDateFilterEnd = end
        updateFilterList()
        onFiltersChange()
    }

    fun onTypeFilterResult(list: List<FilterPickerDataItem>) {
        selectedTypeFilterList.clear()
        selectedTypeFilterList.addAll(list.mapNotNull { it.label })
        updateFilterList()
        onFiltersChange()
    }

    fun onUserFilterResult(list: List<FilterPickerDataItem>) {
        selectedUserFilterList.clear()
        selectedUserFilterList.addAll(list.mapNotNull { it.label })
        updateFilterList()
        onFiltersChange()
    }

    fun onAreaFilterResult(list: List<FilterPickerDataItem>) {
        selectedAreaFilterList.clear()
        selectedAreaFilterList.addAll(list.mapNotNull { it.label })
        updateFilterList()
        onFiltersChange()
    }

    fun onDoorbellFilterResult(list: List<String>) {
        selectedDoorbellFilterList.clear()
        selectedDoorbellFilterList.addAll(list)
        updateFilterList()
        onFiltersChange()
    }

    /**
     * listType is read from mainTabDelegate.currentTab, not from index. A repeat tap on a tab with
     * items flips the sort. Switching tabs resets the sort to descending and asks for the options
     * menu to be refreshed. Example: tab 0 descending, tap tab 0 gives ascending; then tap tab 2
     * gives descending. Filter selections carry over between tabs, and the chips are rebuilt for
     * the new tab.
     */
    fun onMainTabItemClick(index: Int) {
        Timber.e("ON TAB ITEM CLICK $index")
        if (currentListType == listType && listByType.isNotEmpty()) {
            sortDescending = !sortDescending
        } else {
            currentListType = listType
            sortDescending = true
            invalidateOptionMenuLiveData.value = true
        }
        updateFilterList()
        updateSortIcon()
        onFiltersChange()
    }

    /**
     * Only the current tab shows a sort-direction icon. Every other tab's icon is cleared.
     */
    private fun updateSortIcon() {
        mainTabDelegate.tabList.forEachIndexed { index, itemDelegate ->
            if (mainTabDelegate.currentTab == index) {
                itemDelegate.tabIcon = if (sortDescending) {
                    ContextCompat.getDrawable(context, R.drawable.ic_sort_desc2)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_sort_asc2)
                }
            } else {
                itemDelegate.tabIcon = null
            }
        }
    }

    /**
     * Null arguments become text through toString before the request is sent. The value returned
     * is the data field of the fetch result.
     */
    private suspend fun moveDoorbellRecordingToTrash(
        deviceSerial: String?,
        eventId: String?,
        siteToken: String?,
    ): DeleteDoorbellRecordingResponse? {
        return MoveToTrashFetch(
            apiV6Service.moveDoorbellRecordingToTrash(
                deviceSerial.toString(),
                eventId.toString(),
                siteToken.toString()
            )
        ).fetch().data
    }

    /**
     * Starts one request per recording in viewModelScope and waits for all of them. The responses
     * are not used. An empty list finishes at once.
     */
    private suspend fun moveDoorbellRecordingsToTrash(
        deleteDoorbellRecordings: ArrayList<DoorbellRecording>,
    ) {
        if (!isMaster) return
        val requests = mutableListOf<Deferred<DeleteDoorbellRecordingResponse?>>()
        deleteDoorbellRecordings.forEach { doorbellRecording ->
            requests.add(
                viewModelScope.async {
                    moveDoorbellRecordingToTrash(
                        deviceSerial = doorbellRecording.deviceSerial,
                        eventId = doorbellRecording.eventId,
                        siteToken = doorbellRecording.siteToken,
                    )
                }
            )
        }

        requests.awaitAll()
    }

    /**
     * Master users only. Restores the recordings in the repository but does not reload
     * recordingsEventList here.
     */
    fun restoreRecordings(deleteDoorbellRecordings: List<DoorbellRecording>) {
        if (!isMaster) return
        viewModelScope.launch(Dispatchers.IO) {
            showLoadingDialogLiveData.postValue(true)
            // restore recordings in db
            doorbellRecordingRepository.restoreRecordings(
                siteLiveData.value?.siteToken ?: "",
                deleteDoorbellRecordings
            )
            hideLoadingDialogLiveData.postValue(true)
        }
    }

    /**
     * selectedItemList is cleared before the downloads start because onDownloadClick returns at
     * once while selection mode is on. clearSelection then resets the item flags.
     */
    fun onDownloadMenuOptionClick() {
        val selectedEvents = recordingsEventList.filter { selectedItemList.contains(it.itemId) }
        selectedItemList.clear()
        selectedEvents.forEach {
            onDownloadClick(it)
        }
        clearSelection()
    }

    fun onInfoMenuOptionClick() {
        getSelectedDoorbellRecording()?.let { recording ->
            infoDoorbellRecordingLiveData.postValue(recording)
        }
        clearSelection()
    }

    fun onShareMenuOptionClick() {
        getSelectedDoorbellRecording()?.let { recording ->
            shareRecording(recording)
        }
        clearSelection()
    }

    /**
     * Returns the first selected recording in recordingsEventList order, not in the order items
     * were selected.
     */
    private fun getSelectedDoorbellRecording(): DoorbellRecording? {
        return recordingsEventList.filter { selectedItemList.contains(it.itemId) }
            .mapNotNull { it.doorbellRecording }.firstOrNull()
    }

    /**
     * Progress text from the download helper is passed on as the loading message. A missing file
     * or one that does not exist on disk reports a share failure. The message is reset afterwards.
     */
    fun shareRecording(recording: DoorbellRecording) {
        viewModelScope.launch {
            showLoadingDialogLiveData.postValue(true)
            val file = doorbellRecordDownloadHelper.getSharableVideoFile(
                recording,
                { message: String -> loadingMessageLiveData.postValue(message) }
            )
            if (file != null && file.exists()) {
                shareFileLiveData.postValue(file)
            } else {
                showRecordingShareFailedLiveData.postValue(true)
            }
            loadingMessageLiveData.postValue("")
            hideLoadingDialogLiveData.postValue(false)
        }
    }

    /**
     * Keeps the push only when its thumbnail field is a valid URL. openPush then uses it after the
     * next list reload.
     */
    fun setOpenPush(pushId: Long) {
        val pushModel = pushRepository.getPushById(pushId)
        if (URLUtil.isValidUrl(pushModel?.customData?.eventThumbnail.orEmpty())) {
            openPushModel = pushRepository.getPushById(pushId)
        }
    }

    /**
     * Runs after every reload and looks for the waiting push, by event id, in the current tab's
     * source list. It stays pending if no item matches yet. For a doorbell notification, the
     * freshly fetched recording is attached before the click so the preview has it. The item is
     * then marked isSelectedByPush so it stays highlighted until the next click.
     */
    private fun openPush() {
        viewModelScope.launch(Dispatchers.Main) {
            openPushModel ?: return@launch

            val event =
                listByType.find { it.itemId == openPushModel?.customData?.eventId }
                    ?: return@launch

            val isDoorbellNotification = openPushModel?.customData?.isDoorbellNotification == true
            if (!isDoorbellNotification) {
                onItemClick(event)
                event.isSelectedByPush = true
                return@launch
            }

            val recording = doorbellRecordingRepository.fetchRecording(
                openPushModel?.customData?.siteToken ?: "",
                openPushModel?.customData?.eventId ?: ""
            )
            recording?.let {
                event.doorbellRecording = it
            }

            onItemClick(event)
            event.isSelectedByPush = true
        }
    }

    /**
     * Clears only the first highlighted item found among the displayed items.
     */
    private fun removeSelectedByPush() {
        valuesLiveData.value?.find { it.isSelectedByPush }?.isSelectedByPush = false
    }

    /**
     * Saves the id of the first push returned for the site as the last seen one, then signals that
     * the tab icon should refresh.
     */
    fun updateLastSeenPush() {
        siteLiveData.value?.let { site ->
            pushRepository.getPushForSite(site.siteUserId, limitEnd = 1).firstOrNull()?.let { model ->
                GeneralSettingsManager.getInstance().setLastSeenPushId(site, model.id)
            }
        }

        updateTabIconLiveData.postValue(Unit)
    }

    /**
     * The premium promotion is evaluated again each time this is set. That needs a site, because
     * updatePremiumPromotion returns early without one.
     */
    fun setIsMaster(isUserMaster: Boolean) {
        isMaster = isUserMaster
        updatePremiumPromotion()
    }

    fun getIsMaster(): Boolean = isMaster

    /**
     * Restores isSelected from selectedItemList, so selections survive a reload.
     * Doorbell-recording notifications with an event id also get their local recording and a
     * gallery worker that tracks downloads.
     */
    internal fun getEventDataItem(item: PushModel): DataItem.Event {
        return DataItem.Event(
            pushModel = item,
            label = getDisplayLabel(item),
            areaName = getAreaName(
                item,
                decoder
            ),
            typeName = item.displayTitle,
            userName = getUserLabel(item),
            isSelected = false,
        ).apply {
            isSelected = (selectedItemList.contains(itemId))
            showDivider = true
            if (item.pushType?.isDoorbellRecordingNotification == true) {
                item.customData?.eventId?.let { eventId ->
                    val recording = doorbellRecordingRepository.getRecordingByEventId(eventId)
                    doorbellRecording = recording
                    doorbellRecordingGalleryWorker =
                        doorbellRecordDownloadHelper.getDoorbellRecordingGalleryWorker(eventId, recording)
                }
            }
        }
    }

    /**
     * Wraps a recording in a synthetic PushModel so the push filters and sorting can treat it like
     * an event. The recording's file size goes in the userName slot.
     */
    private fun getRecordingEventDataItem(item: DoorbellRecording): DataItem.Event {
        val doorbellStatus = GeneralSettingsManager.getInstance()
            .getDoorbellStatus(siteLiveData.value?.siteToken, item.deviceSerial)
        val timeZone = doorbellStatus?.data?.status?.system?.timezone
        val time = item.createDate?.let {
            // The creation date is parsed as UTC, then moved into the doorbell's time zone when
            // its status provides one. If that conversion returns null, the UTC timestamp is kept.
            // A missing date falls back to the current time.
            PushModelHelper.parsePushDate(it, timeZone = "UTC")?.let { timestamp ->
                timeZone?.let { zone -> timestamp.changeTimeZone(zone) ?: timestamp }
                    ?: timestamp
            }
        }
        return DataItem.Event(
            pushModel = PushModel().apply {
                itemID = item.eventId
                type = item.eventCode.toString()
                pushType = PushType.valueOf(item.eventCode)
                this.time = time ?: Date()
            },
            label = PushModelHelper.getDisplayTitle(item.eventCode),
            areaName = getDisplayDoorbellLabel(doorbellStatus, item.deviceSerial),
            typeName = PushModelHelper.getDisplayTitle(item.eventCode),
            userName = item.videoFileSize,
            isSelected = false,
        ).apply {
            isSelected = (selectedItemList.contains(itemId))
            doorbellRecording = item
            doorbellRecordingGalleryWorker =
                doorbellRecordDownloadHelper.getDoorbellRecordingGalleryWorker(item.eventId ?: "", item)
            showDivider = true
        }
    }

    /**
     * Ignored in selection mode. Also skipped when the worker reports the recording already in the
     * gallery or a download in progress, so taps cannot start duplicate downloads.
     */
    fun onDownloadClick(item: DataItem) {
        if (selectionEnabled) return
        item.doorbellRecordingGalleryWorker?.let { worker ->
            if (worker.existsInGallery || worker.hasProgress) return
            worker.startDownload()
        }
    }

    /**
     * A resume reloads both lists only if a notification arrived while paused. The storage info
     * text is refreshed on every call.
     */
    fun setIsPause(isPause: Boolean) {
        isPaused = isPause
        if (!isPause && pushWhilePaused) {
            pushWhilePaused = false
            reloadPushList()
            reloadRecordingList()
        }
        updateRecordingsStorageInfo()
    }

    /**
     * The loader is shown only while no recordings are listed yet, so later reloads refresh
     * without it. The list is swapped on the main thread, like the push list. Then the list is
     * re-emitted and any waiting push is opened.
     */
    fun reloadRecordingList() {
        viewModelScope.launch(Dispatchers.IO) {
            showRecordingLoaderLiveData.postValue(recordingsEventList.isEmpty())
            // get recordings
            doorbellRecordList = doorbellRecordingRepository.getRecordingsForSite(
                siteLiveData.value?.siteToken ?: ""
            )
            val newRecordingList = doorbellRecordList.filter { doorbellRecording ->
                !doorbellRecording.eventId.isNullOrEmpty() && doorbellRecording.isVideo
            }.map {
                getRecordingEventDataItem(it)
            }
            withContext(Dispatchers.Main) {
                recordingsEventList.clear()
                recordingsEventList.addAll(newRecordingList)
            }
            showRecordingLoaderLiveData.postValue(false)
            onFiltersChange()
            openPush()
        }
    }

    /**
     * On the recordings tab this asks the repository to fetch the latest recordings and then stops
     * the refresh indicator. It does not rebuild recordingsEventList itself. Other tabs reload the
     * push list, which stops the indicator when done.
     */
    fun onPullToRefresh() {
        when (listType) {
            ListType.RECORDINGS ->
                viewModelScope.launch(Dispatchers.IO) {
                    // get recordings
                    doorbellRecordingRepository.fetchLatest(
                        siteLiveData.value?.siteToken ?: ""
                    )
                    isRefreshingListLiveData.postValue(false)
                }
            else -> {
                reloadPushList()
            }
        }
    }

    /**
     * Shown only while the per-site setting allows it and the site has no paid doorbells. A
     * missing subscription counts as zero, so with the setting on, a site without subscription
     * data shows the promotion.
     */
    private fun updatePremiumPromotion() {
        val site = siteLiveData.value ?: return
        var showPremiumPromo = GeneralSettingsManager.getInstance()
            .getShowRecordingPremiumPromotion(site)
        val siteV5 =
            BasicConvertibleObject.fromJSON(site.siteSwanData, V5Site::class.java)
        showPremiumPromo = showPremiumPromo &&
            (siteV5?.doorbellSubscription?.numPaidDoorbells ?: 0) <= 0
        showPremiumPromotionLiveData.postValue(showPremiumPromo)
    }

    /**
     * Turns the promotion off for this site, so later updatePremiumPromotion calls keep it hidden.
     */
    fun onClosePromotion() {
        val site = siteLiveData.value ?: return
        GeneralSettingsManager.getInstance().setShowRecordingPremiumPromotion(site, false)
        showPremiumPromotionLiveData.postValue(false)
    }

    fun onPromotionDiscoverClick() {
        siteLiveData.value?.let { site ->
            showPromotionLiveData.postValue(site.siteToken)
        }
    }

    fun setIsRecordingBlock(type: RecordingBlockType) {
        isRecordingBlockLiveData.value = type
    }

    /**
     * Hides the banner and saves that choice in the general settings, which init reads to decide
     * whether to show it.
     */
    fun onCloseRecordingsStorageInfoClick() {
        showRecordingsStorageInfoLiveData.value = false
        GeneralSettingsManager.getInstance().showRecordingsListStorageInfo = false
    }

    fun onRecordingsManageStorageClick() {
        showRecordingsStorageManagementLiveData.value = Unit
    }

    /**
     * The long text and the short text in updateRecordingsStorageInfo take the same two arguments:
     * the fixed "60" and the configured maximum storage size as readable text.
     */
    fun onRecordingsStorageReadMoreClick() {
        showRecordingsStorageInfoDialogLiveData.value = stringFormat(
            TranslationManager.getString(stringResource.recordings_list_storage_info_long),
            "60",
            getReadableFileSize(GeneralSettingsManager.getInstance().recordingsStorageMaxSize)
        )
    }

    private fun updateRecordingsStorageInfo() {
        recordingsStorageInfoTextLiveData.postValue(
            stringFormat(
                TranslationManager.getString(stringResource.recordings_list_storage_info_short),
                "60",
                getReadableFileSize(GeneralSettingsManager.getInstance().recordingsStorageMaxSize)
            )
        )
    }
}
