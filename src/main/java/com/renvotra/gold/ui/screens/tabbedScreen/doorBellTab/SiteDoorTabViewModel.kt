/*
 * Runs the doorbell tab: loadWorkerList takes the streaming workers and either emits one doorbell
 * for a full-size stream or builds a list of item delegates, all published through LiveData the
 * screen observes. The worker list and delegate list are shared by the reconnect, refresh and
 * recording-block paths. A block stops every worker and marks it offline, while NOT_BLOCK brings
 * back the single view and reconnects workers. Names come from the cached settings status first,
 * with a query to the doorbell as fallback.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.doorBellTab

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvotra.databinding.delegates.DoorbellListItemDelegate
import com.renvotra.databinding.delegates.GridViewDelegate
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Models.devices.doorBell.DoorBell
import com.renvotra.gold.repository.users.RecordingBlockType
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.streaming.DoorbellStreamingWorker

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SiteDoorTabViewModel(
    private val context: Context,
    private val sitesRepository: SitesRepository
) : ViewModel() {

    val delegateListLiveData = MutableLiveData<ArrayList<DoorbellListItemDelegate>>()
    var delegate = GridViewDelegate()
    val showSingleStreamingLiveData: MutableLiveData<DoorBell> = MutableLiveData()
    val hideSingleStreamingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val showSwipeRefreshLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val isRecordingBlockLiveData: MutableLiveData<RecordingBlockType> = MutableLiveData()

    /**
     * Replaced wholesale by loadWorkerList; setIsRecordingBlock iterates this list, whereas
     * reconnect searches the delegate list instead.
     */
    private var workerList = ArrayList<DoorbellStreamingWorker>()
    /**
     * Compared by equality with the single worker's doorbell and cleared when the list view is
     * shown, so showing the list resets the guard.
     */
    private var shownSingleDoorbell: DoorBell? = null

    fun loadWorkerList(list: ArrayList<DoorbellStreamingWorker>) {
        workerList = list
        if(workerList.size == 1){
            // Single-worker mode empties the delegates, so checkDoorbellName and reconnect find
            // nothing to act on in this mode.
            delegateListLiveData.value = arrayListOf()
            // The single stream is emitted once per doorbell until hidden, so repeated loads don't restart it.
            if(shownSingleDoorbell != workerList.first().doorbell) {
                shownSingleDoorbell = workerList.first().doorbell
                showSingleStreamingLiveData.value = workerList.first().doorbell
            }
        } else {
            hideSingleStreamingLiveData.value = true
            shownSingleDoorbell = null
            // Rebuild the delegates only when the workers changed
            if(delegateListLiveData.value?.map { it.worker } != workerList) {
                delegateListLiveData.value = arrayListOf<DoorbellListItemDelegate>().apply {
                    for (worker in workerList) {
                        val delegate = DoorbellListItemDelegate().apply {
                            doorbellName = getDoorbellName(worker)
                            this.worker = worker
                        }
                        this.add(delegate)
                    }
                }
            }
        }
        checkDoorbellName()
    }

    /**
     * Names are written onto the existing delegate objects without setting the LiveData again, so
     * observers see no new list.
     */
    fun checkDoorbellName() {
        viewModelScope.launch {
            delegateListLiveData.value?.forEach {
                var name = it.worker?.let { worker -> getDoorbellName(worker) }
                // Fall back to querying the doorbell when no cached name is available
                if(name.isNullOrEmpty())
                    name = it.worker?.doorbell?.getStatus()?.data?.status?.system?.name
                it.doorbellName = name
            } ?: return@launch
        }
    }

    /**
     * A site whose label is null yields an empty string.
     */
    fun getSiteName(siteId: Long): String {
        return sitesRepository.getSiteBySiteId(siteId).siteLabel ?: ""
    }

    fun onGridViewChanged() {
        delegate.isGridView = !delegate.isGridView
    }

    /**
     * Only an offline worker is restarted, and it is stopped before its flag is cleared and it
     * starts again. After 2000 ms the refresh indicator is hidden whether or not the stream came
     * back.
     */
    fun reconnect(serial: String) {
        delegateListLiveData.value?.find { it.worker?.doorbell?.doorbellSerial == serial }?.also {
            if (it.worker?.isOffline == true) {
                it.worker?.stop()
                it.worker?.isOffline = false
                it.worker?.start()
                viewModelScope.launch {
                    delay(2000)
                    postSwipeRefresh(false)
                }
            }
        }
    }

    fun refreshDoorbell() {
        val currentDelegates = delegateListLiveData.value?.filter { it.worker?.isOffline == true }
        // The indicator shows only if at least one delegate is offline; with none, false is posted
        // at once.
        postSwipeRefresh(!currentDelegates.isNullOrEmpty())
        currentDelegates?.forEach {
            it.worker?.apply {
                doorbell?.doorbellSerial?.also {
                    reconnect(it)
                }
            }
        }
    }

    /**
     * postValue lets this run from a coroutine as well as the main thread.
     */
    private fun postSwipeRefresh(state: Boolean) {
        showSwipeRefreshLiveData.postValue(state)
    }

    private fun getDoorbellName(worker: DoorbellStreamingWorker): String? {
        return GeneralSettingsManager.getInstance().getDoorbellStatus(worker.doorbell)
            ?.data?.status?.system?.name
    }

    fun setIsRecordingBlock(type: RecordingBlockType) {

        when (type) {
            // UNKNOWN is handled the same as BLOCK.
            RecordingBlockType.UNKNOWN, RecordingBlockType.BLOCK -> {
                hideSingleStreamingLiveData.value = true
                workerList.forEach {
                    it.stop()
                    it.isOffline = true
                }
            }
            RecordingBlockType.NOT_BLOCK -> {
                // Two workers give true; one worker gives false and re-emits its doorbell
                // directly, bypassing the shownSingleDoorbell guard.
                hideSingleStreamingLiveData.value = workerList.size > 1
                if (workerList.size == 1) {
                    workerList.firstOrNull()?.doorbell?.also {
                        showSingleStreamingLiveData.value = it
                    }
                }

                workerList.forEach {
                    reconnect(it.doorbell.doorbellSerial)
                }
            }
            else -> {
            }
        }

        // Posted last, after worker state has already been changed.
        isRecordingBlockLiveData.postValue(type)
    }
}
