/*
 * One pickable device, with the drawable resource id of its icon and a selection flag that the
 * adapter flips in place.
 */
package com.renvotra.gold.ui.screens.areaDashboard.devicesPicker

import android.os.Parcelable
import com.renvotra.gold.uiUtils.customViews.areaConfig.DeviceItemModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DevicePickerItemModel(
    val deviceItemModel: DeviceItemModel,
    val icon: Int,
    var isSelected: Boolean
) : Parcelable
