/*
 * Parcelable set of a picker title, its device items and a category type, passed as the "model"
 * navigation argument.
 */
package com.renvotra.gold.ui.screens.areaDashboard.devicesPicker

import android.os.Parcelable
import com.renvotra.gold.uiUtils.customViews.areaConfig.CategoryType
import kotlinx.parcelize.Parcelize

@Parcelize
data class DevicePickerModel(val title: String, val itemList: List<DevicePickerItemModel>, val type: CategoryType) : Parcelable
