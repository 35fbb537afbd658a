/*
 * Backs a dialog for bypassing one zone: a DataProvider supplies the zone, its troubles and a
 * connection worker, and the view model mirrors them into LiveData and a list-item delegate. Once
 * the provider is set, callBack is registered on the delegate and on the zone, so each property
 * change reruns updateUi. Saving sends a bypass request only when the checkbox differs from the
 * zone's current state. onDestroy detaches callBack and cancels the pending update job.
 */
package com.renvotra.gold.ui.dialogs.zoneBypassDialog

import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.gold.dataBinding.delegates.ZoneBypassListItemDelegate
import com.renvotra.gold.modelv2.Trouble
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ZoneBypassDialogViewModel : ViewModel(), Observable {

    var mDataProvider: DataProvider? = null
    val zonesLiveData: MutableLiveData<ZoneListItem> = MutableLiveData()
    val zoneTroubleListLiveData: MutableLiveData<List<Trouble>> = MutableLiveData()
    val zoneBypassListItemDelegate = ZoneBypassListItemDelegate()
    private var updateJob: Job? = null
    val dismissDialogLiveData = MutableLiveData<Boolean>()


    /**
     * Only stores the provider when it or its zone is null. Otherwise it seeds the delegate, the
     * trouble list (empty when the provider returns null) and the zone item, then starts listening
     * for changes.
     */
    fun setDataProvider(dataProvider: DataProvider?) {
        mDataProvider = dataProvider
        dataProvider?.let {
            it.getZone()?.let { zone ->
                zoneBypassListItemDelegate.refreshItem(zone)
                zoneTroubleListLiveData.postValue(mDataProvider?.getTrouble() ?: listOf())
                val item = ZoneListItem(
                    zone.moduleArea,
                    zone.moduleZone,
                    zone.label,
                    zone.index,
                    zone.panelLanguageId
                )
                updateUi()
                zonesLiveData.postValue(item)
                zoneBypassListItemDelegate.addOnPropertyChangedCallback(callBack)
                zone.addOnPropertyChangedCallback(callBack)

            }
        }
    }

    private fun updateUi() {
        updateZone()
        updateDelegate()
    }

    private val callBack: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateUi()
            }
        }

    fun onCloseBtnClick() {
        dismissDialogLiveData.value = true
    }

    fun onSaveBtnClick() {
        onBypassChange()
        dismissDialogLiveData.value = true
    }

    private fun onBypassChange() {
        viewModelScope.launch {
            // Runs only when the provider, its connection worker and the zone's moduleZone are all
            // non-null; otherwise saving sends nothing.
            mDataProvider?.getSiteConnectionWorker()?.let { connectionWorker ->
                mDataProvider?.getZone()?.moduleZone?.let { moduleZone ->
                    if (zoneBypassListItemDelegate.isBypassChecked != moduleZone.bypassed()) {
                        // This branch runs only when the checkbox and the zone's state differ, so
                        // isActive always equals the checkbox: bypassed false with checked true
                        // gives true, and bypassed true with checked false gives false.
                        val isActive: Boolean =
                            !moduleZone.bypassed() && zoneBypassListItemDelegate.isBypassChecked
                        connectionWorker.bypassZone(
                            moduleZone,
                            isActive
                        )
                    }
                }
            }
        }
    }


    /**
     * Synchronized so two callers can't read the same previous job. Each new job waits for the
     * prior one to be cancelled and finished before notifying the zone item, so notifications
     * don't overlap.
     */
    @Synchronized
    private fun updateZone() {
        val previousJob = updateJob
        updateJob = viewModelScope.safeLaunch(Dispatchers.IO) {
            previousJob?.safeCancelAndJoin()

            zonesLiveData.value?.notifyChange()
        }

    }

    private fun updateDelegate() {
        viewModelScope.launch {
            zoneBypassListItemDelegate.refreshItem(mDataProvider?.getZone())
        }
    }

    /**
     * Detaches callBack from the delegate, the zone item and the zone, then cancels any pending
     * updateZone job.
     */
    fun onDestroy() {
        removeOnPropertyChangedCallback(callBack)
        viewModelScope.launch {
            updateJob?.safeCancelAndJoin()
        }
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        zoneBypassListItemDelegate.removeOnPropertyChangedCallback(callBack)
        zonesLiveData.value?.removeOnPropertyChangedCallback(callBack)
        mDataProvider?.getZone()?.removeOnPropertyChangedCallback(callBack)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        zoneBypassListItemDelegate.addOnPropertyChangedCallback(callBack)
        zonesLiveData.value?.addOnPropertyChangedCallback(callBack)
        mDataProvider?.getZone()?.addOnPropertyChangedCallback(callBack)
    }

}
