/*
 * Shows a site's trashed doorbell recordings grouped by day, lets the user select them, and
 * deletes or restores the selection. setSite stores the site and calls loadList. loadList fetches
 * the trash of every doorbell module in parallel, turns each recording into a DataItem.Event and
 * emits the rows on a shared flow. A collector started in init sorts those rows, groups them by
 * day and publishes them to valuesLiveData. Selection is kept as item ids in selectedItemList,
 * which loadList, deleteEvents and restoreEvents all read. A push for the same site that carries a
 * doorbell serial triggers a reload five seconds later.
 */
package com.renvotra.gold.ui.screens.doorbellRecordingsTrash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.gold.Databases.DoorbellRecordingRepository
import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.DeleteDoorbellRecordingResponse
import com.renvotra.gold.Models.DoorbellRecording
import com.renvotra.gold.Models.GetDoorbellRecordingsResponse
import com.renvotra.gold.Models.PushModel
import com.renvotra.gold.Models.PushModelHelper
import com.renvotra.gold.Models.PushType
import com.renvotra.gold.getDisplayDoorbellLabel
import com.renvotra.gold.getFormattedDate
import com.renvotra.gold.getTimestampFromDate
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.DataItem
import com.renvotra.gold.utils.extensions.changeTimeZone
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

/**
 * Reads sites from sitesRepository, trash listings and restores from doorbellRecordingRepository,
 * and sends deletes straight through apiV6Service.
 */
class DoorbellRecordingsTrashViewModel(
    private val sitesRepository: SitesRepository,
    val pushRepository: PushRepository,
    private val apiV6Service: ApiV6Service,
    private val doorbellRecordingRepository: DoorbellRecordingRepository
) : ViewModel() {
    /**
     * Holds the fetch that is running now, so that loadList can stop it before it starts a new
     * one.
     */
    private var fetchDoorbellRecordingsJob: Job? = null

    /**
     * Set by setSite. Its siteToken is sent with fetches and restores, and its siteUserId is
     * compared with incoming pushes.
     */
    val siteLiveData = MutableLiveData<SitesFromDbModel>()
    /**
     * The rows the screen shows: day headers, each followed by its events in sorted order.
     */
    val valuesLiveData = MutableLiveData<ArrayList<DataItem>>()
    /**
     * Posted as true after every change to the selection, so the UI can redraw the checkmarks and
     * controls.
     */
    val selectionUpdatedLiveData = MutableLiveData<Boolean>()

    /**
     * Carries the size of the selection at the moment the deletes finish, not the number of
     * deletes the server accepted.
     */
    val showDeletedItemsLiveData: LiveEvent<Int?> = LiveEvent()
    val showRestoredItemsLiveData: LiveEvent<Int?> = LiveEvent()
    val showLoadingLiveData: LiveEvent<Boolean?> = LiveEvent()
    val hideLoadingLiveData: LiveEvent<Boolean?> = LiveEvent()
    /**
     * Only asks the UI for confirmation. doEmptyTrash is what actually deletes.
     */
    val emptyTrashLiveData: LiveEvent<Boolean?> = LiveEvent()

    /**
     * Has no replay, so a row list reaches only the collector that is subscribed when it is
     * emitted. That collector is the one started in init.
     */
    private val _pushListProviderFlow = MutableSharedFlow<ArrayList<DataItem.Event>>()
    private val pushListProviderFlow: SharedFlow<ArrayList<DataItem.Event>> = _pushListProviderFlow.asSharedFlow()

    /**
     * Gathers the recordings of all doorbells. It is cleared only when at least one fetch returns
     * a response, so if every fetch fails, the earlier recordings are shown again.
     */
    private val doorbellRecordList = ArrayList<DoorbellRecording>()
    /**
     * Rebuilt from doorbellRecordList on each load. The same instance is emitted, then sorted in
     * place by sortByDate.
     */
    private val recordingsEventList = arrayListOf<DataItem.Event>()
    val selectedItemList = ArrayList<String>()

    init {
        viewModelScope.launch {
            pushListProviderFlow.collectLatest { list ->
                val sortedList = list.sortByDate(true)
                // The collector runs on viewModelScope, which uses the main dispatcher, so the
                // value is set directly instead of posted.
                valuesLiveData.value = sortedList
            }
        }

        viewModelScope.launch {
            pushRepository.pushAddedSharedFlow.collectLatest { pushModel ->
                pushModel?.customData?.doorbellSerial?.let {
                    // Reloads only when the push's siteId matches the current site's siteUserId,
                    // compared ignoring case and surrounding whitespace.
                    if (it.isNotEmpty()
                        && siteLiveData.value != null
                        && siteLiveData.value?.siteUserId?.trim()
                            ?.equals(pushModel?.siteId?.trim(), true) == true
                    ) {
                        // after we get a push, we wait 5 seconds and then reload list
                        delay(5000)
                        // collectLatest cancels a wait that is still pending when a new push
                        // arrives, so a burst of pushes within five seconds produces a single
                        // reload.
                        loadList()
                    }
                }
            }
        }
    }

    fun setSite(siteId: Long) {
        // loadList reads siteLiveData right away, so the site has to be stored first.
        siteLiveData.value = sitesRepository.getSiteBySiteId(siteId)
        loadList()
    }

    private suspend fun fetchTrashRecordings(doorbellSerial: String): GetDoorbellRecordingsResponse? {
        // Without a site, the request is sent with an empty token.
        return doorbellRecordingRepository.getTrashRecordings(siteLiveData.value?.siteToken ?: "", doorbellSerial)
    }

    private fun loadList() {
        viewModelScope.launch {
            fetchDoorbellRecordingsJob?.safeCancelAndJoin()
            fetchDoorbellRecordingsJob = launch {
                // If the site has no stored data or no module list, nothing is fetched, and the
                // rows are rebuilt from the recordings already held.
                val site = siteLiveData.value?.siteSwanData?.let {
                    BasicConvertibleObject.fromJSON(it, V5Site::class.java)
                }

                site?.moduleList?.let { modules ->
                    val doorbellModules = modules.filter { module -> module.isDoorbellModule() }
                    // Starts one concurrent fetch for each doorbell module that has a serial.
                    // awaitAll waits for all of them. With 3 doorbells and one null response, the
                    // list is rebuilt from the other 2.
                    val tasks = doorbellModules.mapNotNull { module ->
                        module.serial?.let { serial -> async { fetchTrashRecordings(serial) } }
                    }
                    val responses = tasks.awaitAll().filterNotNull()
                    if (responses.isNotEmpty()) {
                        doorbellRecordList.clear()
                        responses.mapNotNull { it.dataList }.forEach { doorbellRecordList.addAll(it) }
                    }
                }

                recordingsEventList.clear()
                recordingsEventList.addAll(doorbellRecordList.map { doorbellRecording ->
                    val timezone =
                        GeneralSettingsManager.getInstance()
                            .getDoorbellStatus(siteLiveData.value?.siteToken, doorbellRecording.deviceSerial)
                            ?.data?.status?.system?.timezone
                    // The create date is read as UTC and then shifted to the doorbell's own time
                    // zone. If the shift gives null, the UTC date is kept.
                    var parsedDate = doorbellRecording.createDate?.let {
                        PushModelHelper.parsePushDate(it, timeZone = "UTC")
                    }
                    if (parsedDate != null && timezone != null) {
                        parsedDate = parsedDate.changeTimeZone(timezone) ?: parsedDate
                    }
                    val pushModel = PushModel().apply {
                        itemID = doorbellRecording.eventId
                        type = doorbellRecording.eventCode.toString()
                        pushType = PushType.valueOf(doorbellRecording.eventCode)
                        // A recording with no readable date is stamped with the current time, so
                        // it sorts under today.
                        time = parsedDate ?: Date()
                    }
                    DataItem.Event(
                        pushModel = pushModel,
                        label = PushModelHelper.getDisplayTitle(doorbellRecording.eventCode),
                        areaName = getDisplayDoorbellLabel(
                            GeneralSettingsManager.getInstance()
                                .getDoorbellStatus(siteLiveData.value?.siteToken, doorbellRecording.deviceSerial),
                            doorbellRecording.deviceSerial
                        ),
                        typeName = PushModelHelper.getDisplayTitle(doorbellRecording.eventCode),
                        userName = doorbellRecording.videoFileSize,
                        isSelected = false
                    ).apply {
                        // Marks the row as selected again if the user picked it before this
                        // reload.
                        isSelected = selectedItemList.contains(itemId)
                        this.doorbellRecording = doorbellRecording
                        this.showDivider = true
                    }
                })
                // Emits the shared list instance. The collector then sorts it in place.
                _pushListProviderFlow.emit(recordingsEventList)
            }
        }
    }

    fun deleteEvents() {
        viewModelScope.launch {
            showLoadingLiveData.postValue(true)

            // Sends one concurrent delete for each selected recording. awaitAll waits for every
            // delete, and their results are not read.
            val tasks = recordingsEventList
                .filter { it.itemId in selectedItemList }
                .mapNotNull { it.doorbellRecording }
                .map { doorbellRecording ->
                    async {
                        deleteTrashRecording(doorbellRecording.deviceSerial, doorbellRecording.eventId, doorbellRecording.siteToken)
                    }
                }

            tasks.awaitAll()
            showDeletedItemsLiveData.postValue(selectedItemList.size)
            selectedItemList.clear()
            selectionUpdatedLiveData.postValue(true)
            // loadList only starts a new job, so hideLoading is posted before the reload has
            // finished.
            loadList()
            hideLoadingLiveData.postValue(true)
        }
    }

    fun onEmptyTrashClick() {
        emptyTrashLiveData.postValue(true)
    }

    fun doEmptyTrash() {
        // Selects every loaded event by id, then reuses the normal delete path.
        selectedItemList.apply { clear() }.addAll(recordingsEventList.mapNotNull { it.itemId })
        deleteEvents()
    }

    /**
     * Turns the callback call into a suspend function. It returns the parsed body, or null on
     * timeout or network failure.
     */
    private suspend fun deleteTrashRecording(sn: String?, eventId: String?, siteToken: String?): DeleteDoorbellRecordingResponse? {
        val call = apiV6Service.deleteDoorbellTrashRecording(
            sn.toString(),
            eventId.toString(),
            siteToken.toString()
        )

        // After 30 seconds without a callback, withTimeoutOrNull gives null, and the function
        // returns null.
        return withTimeoutOrNull(30000L) {
            suspendCancellableCoroutine<Response<DeleteDoorbellRecordingResponse>> { continuation ->
                call.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: retrofit2.Response<ResponseBody>,
                    ) {
                        // Error bodies are parsed as the same response type, so a failed call can
                        // still return data.
                        val responseBody = if (response.isSuccessful) response.body() else response.errorBody()
                        val apiResponse = Response(
                            response.code(),
                            response.headers(),
                            BasicConvertibleObject.fromJSON(
                                responseBody?.string(),
                                DeleteDoorbellRecordingResponse::class.java
                            ),
                            null
                        )
                        continuation.resumeIfActive(apiResponse)
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        // A failure is wrapped with code 0 and no data, so the caller receives
                        // null.
                        continuation.resumeIfActive(
                            Response(0, null, null, t.localizedMessage)
                        )
                    }
                })
            }
        }?.data
    }

    fun restoreEvents() {
        viewModelScope.launch {
            showLoadingLiveData.postValue(true)
            val restoreList = recordingsEventList
                .filter { it.itemId in selectedItemList }
                .mapNotNull { it.doorbellRecording }
            // All selected recordings are restored in one repository call, run on the IO
            // dispatcher.
            withContext(Dispatchers.IO) {
                doorbellRecordingRepository.restoreRecordings(
                    siteToken = siteLiveData.value?.siteToken ?: "",
                    list = restoreList
                )
            }
            // The count is taken before the selection is cleared on the next line.
            showRestoredItemsLiveData.postValue(selectedItemList.size)
            selectedItemList.clear()
            selectionUpdatedLiveData.postValue(true)
            loadList()
            hideLoadingLiveData.postValue(true)
        }
    }

    /**
     * Sorts the receiver in place by time, then groups it by calendar day. groupBy keeps the order
     * of first appearance, so the groups follow the sort. Example: today 10:00, today 08:00,
     * yesterday 21:00 becomes the today header, two events, then a header for yesterday in the
     * "EEE dd MMM" format, then one event.
     */
    private fun ArrayList<DataItem.Event>.sortByDate(descending: Boolean): ArrayList<DataItem> {
        if (descending) {
            sortByDescending { it.pushModel.time }
        } else {
            sortBy { it.pushModel.time }
        }
        val list = ArrayList<DataItem>()

        this.groupBy { event ->
            getFormattedDate(event.pushModel.time.time, "yyyy-MM-dd")
        }.forEach { (key, events) ->
            list.add(
                if (key == getFormattedDate(Date().time, "yyyy-MM-dd")) {
                    DataItem.Header(TranslationManager.getString(R.string.media_Files_today))
                } else {
                    // The day key is turned back into a timestamp and formatted again. If
                    // formatting returns null, the header is empty.
                    DataItem.Header(getFormattedDate(getTimestampFromDate(key, "yyyy-MM-dd"), "EEE dd MMM") ?: "")
                }
            )

            list.addAll(events)
        }

        return list
    }

    fun onItemClick(item: DataItem) {
        toggleSelection(item)
    }

    fun onLongItemClick(item: DataItem): Boolean {
        toggleSelection(item)
        // Returns true, so the long press counts as handled.
        return true
    }

    private fun toggleSelection(item: DataItem) {
        // Header rows cannot be selected, so they are ignored.
        if (item is DataItem.Event) {
            item.isSelected = !item.isSelected
            updateSelection(item.itemId)
            selectionUpdatedLiveData.value = true
        }
    }

    /**
     * Toggles the id: it is removed if present and added if absent. A null id changes nothing.
     */
    private fun updateSelection(itemId: String?) {
        itemId?.let {
            if (it in selectedItemList) {
                selectedItemList.remove(it)
            } else {
                selectedItemList.add(it)
            }
        }
    }

    fun selectAll() {
        // Acts as a toggle: when everything is already selected, it clears the selection instead.
        if (isAllSelected()) {
            clearSelection()
        } else {
            viewModelScope.launch {
                selectedItemList.clear()
                // The displayed rows are the same Event objects as recordingsEventList, so marking
                // them here also marks the source list.
                valuesLiveData.value?.forEach {
                    if (it is DataItem.Event) {
                        it.isSelected = true
                        it.itemId?.let { itemId -> selectedItemList.add(itemId) }
                    }
                }
                selectionUpdatedLiveData.value = true
            }
        }
    }

    fun clearSelection() {
        viewModelScope.launch {
            selectedItemList.clear()
            // Resets the flags through recordingsEventList, which holds the same objects that are
            // displayed.
            recordingsEventList.forEach { it.isSelected = false }
            selectionUpdatedLiveData.value = true
        }
    }

    fun isAllSelected(): Boolean {
        // Compares the number of selected rows with the number of event rows. With no rows at all,
        // both sides are equal, so the result is true.
        return valuesLiveData.value?.count { it.isSelected } == valuesLiveData.value?.count { it is DataItem.Event }
    }
}
