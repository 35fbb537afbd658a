/*
 * Runs a timed device scan and lists the modules it finds. Creating the view model starts a scan
 * on the IO dispatcher. Each discovery result keeps only modules whose type starts with "ip1",
 * ignoring case, and is merged with the items already shown, matched by serial, before being
 * posted to valuesLiveData. Progress and header live data are set at the start and end of each
 * scan. Item clicks leave at most one item checked and publish that item's module as the
 * selection.
 */
package com.renvotra.gold.ui.screens.locateDevices

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat
import com.renvotra.gold.dataBinding.delegates.LocateDeviceListItemDelegate
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.locateDevice.LocateDeviceProcess
import com.renvotra.neware.model.V5Site
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class LocateDevicesViewModel(val navRepo: NavigationRepo) : ViewModel() {
    val valuesLiveData = MutableLiveData<ArrayList<LocateDeviceListItemDelegate>>()
    val hasProgressLiveData = MutableLiveData<Boolean>()
    val headerTextLiveData = MutableLiveData<String>()
    val selectedModuleLiveData = MutableLiveData<V5Site.Module?>()

    init {
        // The scan starts as soon as the view model is created; each later call launches another
        // independent scan.
        onRefreshClick()
    }

    /**
     * Holds the running list rebuild, so a newer discovery result can cancel and await it before
     * starting its own rebuild.
     */
    private var listUpdateJob: Job? = null
    fun onRefreshClick() {
        viewModelScope.launch(Dispatchers.IO) {

            hasProgressLiveData.postValue(true)
            headerTextLiveData.postValue(TranslationManager.getString(R.string.looking_for_devices))

            val locateDevicesProcess = LocateDeviceProcess()
            var foundCount = 0
            // Rebuild the list on every discovery result, keeping existing items matched by serial
            launch {
                locateDevicesProcess.deviceResultFlow.collectLatest { localList ->
                    listUpdateJob?.safeCancelAndJoin()
                    listUpdateJob = safeLaunch {
                        val currentList = valuesLiveData
                            .value
                            ?.toList()
                            .orEmpty()
                        val newList = localList
                            .filter { it.type?.startsWith("ip1", true)== true}

                            .map { module ->
                            module.serial?.let { serial ->
                                currentList.find { serial.equals(it.serialNumber, true) }
                            } ?: LocateDeviceListItemDelegate(module)
                        }

                        // This counts only the filtered "ip1" modules, not every discovered one.
                        foundCount = newList.size
                        valuesLiveData.postValue(ArrayList(newList))
                    }
                }
            }

            locateDevicesProcess.start(22000)
            listUpdateJob?.join()
            // Runs only after start returns and the last rebuild has finished; the count below is
            // the size of the list that rebuild posted.
            hasProgressLiveData.postValue(false)
            headerTextLiveData.postValue(
                stringFormat(
                    true, TranslationManager.getString(R.string.count_devices_found), foundCount
                )
            )
        }
    }

    val backIcon: Int
        get() = when (navRepo.navType) {
            // The when has no else branch, so every NavType needs an icon here.
            NavType.INSTALLER_ADD_DOOR_BELL, NavType.INSTALLER_CREATE_SITE -> R.drawable.ic_back3
            NavType.USER -> R.drawable.ic_back_nav
        }

    fun onItemClick(item: LocateDeviceListItemDelegate) {
        // Clicking a checked item unchecks it, and then no module is selected.
        item.isChecked = item.isChecked.not()

        valuesLiveData.value
            ?.toList()
            ?.forEach { currentItem ->
                if (currentItem != item) {
                    currentItem.isChecked = false
                }
            }
        updateSelectedModule()

    }

    private fun updateSelectedModule() {
        val currentSelectedValue=valuesLiveData
            .value
            ?.toList()
            ?.firstOrNull {
                it.isChecked
            }?.module
        // Posts null when no item is checked; postValue delivers the change asynchronously on the
        // main thread.
        selectedModuleLiveData.postValue(currentSelectedValue)
    }

}
