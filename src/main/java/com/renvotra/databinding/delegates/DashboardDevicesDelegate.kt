/*
 * Holds dashboard state for one area: doorbell, output and access device categories, the current
 * device picker model, and a site image delegate with editing turned on. Each setter compares with
 * the stored value and notifies only its own property id when it changes, so unchanged assignments
 * cause no rebinding. The site itself lives in siteImageDelegate, and this class only forwards
 * reads and writes to it.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.gold.dataBinding.delegates.SiteImageDelegate
import com.renvotra.gold.ui.screens.areaDashboard.devicesPicker.DevicePickerModel
import com.renvotra.gold.uiUtils.customViews.areaConfig.AreaCategoryModel
import com.renvotra.neware.model.SitesFromDbModel

class DashboardDevicesDelegate : BaseObservable() {

    private var doorbellDevices: AreaCategoryModel? = null
    private var outputDevices: AreaCategoryModel? = null
    private var accessDevices: AreaCategoryModel? = null

    /**
     * The private setter means changes arrive only through the updateDevicePiker function, which
     * compares before notifying.
     */
    @get:Bindable
    var updateDevicePiker: DevicePickerModel? = null
        private set

    /**
     * Created once with both edit flags enabled. It is a val, so bound layouts always see the same
     * instance.
     */
    @get:Bindable
    val siteImageDelegate = SiteImageDelegate().apply {
        setEditEnabled(true)
        setEditAreaEnabled(true)
    }

    // region doorbell devices
    @Bindable
    fun getDoorbellDevices() = doorbellDevices
    fun setDoorbellDevices(newValue: AreaCategoryModel?) {
        // Equality comes from AreaCategoryModel's equals, so an equal replacement object is not
        // stored and does not notify.
        if (doorbellDevices != newValue) {
            doorbellDevices = newValue
            notifyPropertyChanged(117)
        }
    }
    // endregion

    // region output devices
    @Bindable
    fun getOutputDevices() = outputDevices
    fun setOutputDevices(newValue: AreaCategoryModel?) {
        if (outputDevices != newValue) {
            outputDevices = newValue
            notifyPropertyChanged(400)
        }
    }
    // endregion

    // region access devices
    @Bindable
    fun getAccessDevices() = accessDevices
    fun setAccessDevices(newValue: AreaCategoryModel?) {
        if (accessDevices != newValue) {
            accessDevices = newValue
            notifyPropertyChanged(1)
        }
    }
    // endregion

    fun updateDevicePiker(value: DevicePickerModel?) {
        // Shares its name with the property above. Kotlin allows this because one is a function
        // and the other a property accessor.
        if (updateDevicePiker != value) {
            updateDevicePiker = value
            notifyPropertyChanged(631)
        }
    }

    // region image edit
    @get:Bindable
    var haveImage: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(191)
            }
        }

    fun getSite(): SitesFromDbModel? {
        // There is no separate copy here; the site is whatever siteImageDelegate holds.
        return siteImageDelegate.site
    }

    fun setSite(value: SitesFromDbModel?) {
        // Sites are compared by id only. A new object with the same id is not passed on, so an
        // updated name for the same site is dropped. Null to null is also skipped.
        if (siteImageDelegate.site?.id != value?.id) {
            siteImageDelegate.setSite(value, true)
        }
    }

    // endregion
}
