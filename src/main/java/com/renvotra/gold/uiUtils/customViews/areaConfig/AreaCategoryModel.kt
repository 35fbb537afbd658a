/*
 * Holds one area category's name, icon and device list, where a null or empty list means the empty
 * state.
 */
package com.renvotra.gold.uiUtils.customViews.areaConfig

import android.graphics.drawable.Drawable

data class AreaCategoryModel(val categoryName: String,
                             var devicesList: MutableList<DeviceItemModel>?,
                             val categoryIcon: Drawable?
)
