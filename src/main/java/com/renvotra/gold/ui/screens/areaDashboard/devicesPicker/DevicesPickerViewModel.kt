package com.renvotra.gold.ui.screens.areaDashboard.devicesPicker

import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.databinding.delegates.DashboardDevicesDelegate
import com.renvotra.gold.uiUtils.customViews.areaConfig.CategoryType
import com.renvotra.gold.uiUtils.customViews.areaConfig.DeviceItemModel

/**
 * Picks the devices of one category of an area dashboard. The choice goes straight into the
 * dashboard's shared delegate, whose area configuration saves it.
 */
class DevicesPickerViewModel(private val dashboardDevicesDelegate: DashboardDevicesDelegate) : ViewModel() {
    val pickerModelLiveData = MutableLiveData<DevicePickerModel>()

    // Property id of the delegate's updateDevicePiker: the area configuration rebuilt the open
    // picker's list (new labels or icons). The selection made here is kept.
    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (propertyId != 631) return
            val updated = dashboardDevicesDelegate.updateDevicePiker ?: return
            val current = pickerModelLiveData.value ?: return
            if (updated.type != current.type) return
            val selected = current.itemList.filter { it.isSelected }.map { it.deviceItemModel.serial }
            updated.itemList.forEach { it.isSelected = selected.contains(it.deviceItemModel.serial) }
            pickerModelLiveData.postValue(updated)
        }
    }

    init {
        dashboardDevicesDelegate.addOnPropertyChangedCallback(callback)
    }

    fun setModel(model: DevicePickerModel) {
        if (pickerModelLiveData.value == null) pickerModelLiveData.value = model
    }

    fun onSelectedDevicesChange(selectedDevices: List<DeviceItemModel>?) {
        val model = pickerModelLiveData.value ?: return
        val devices = selectedDevices?.toMutableList() ?: mutableListOf()
        with(dashboardDevicesDelegate) {
            when (model.type) {
                CategoryType.DOORBELLS -> setDoorbellDevices(getDoorbellDevices()?.copy(devicesList = devices))
                CategoryType.OUTPUTS -> setOutputDevices(getOutputDevices()?.copy(devicesList = devices))
                CategoryType.ACCESS -> setAccessDevices(getAccessDevices()?.copy(devicesList = devices))
            }
        }
    }

    override fun onCleared() {
        dashboardDevicesDelegate.removeOnPropertyChangedCallback(callback)
        super.onCleared()
    }
}
