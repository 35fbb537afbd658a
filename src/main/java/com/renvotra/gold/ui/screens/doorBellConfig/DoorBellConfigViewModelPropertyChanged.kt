/*
 * Passes the current doorbellStatus to toggleSaveBtn only for property id 287 and only when that
 * status is non-null; other ids are ignored.
 */
package com.renvotra.gold.ui.screens.doorBellConfig

internal suspend fun onPropertyChanged(
    propertyId: Int,
    model: DoorBellConfigViewModel
) {
    when (propertyId) {
        287 -> {
            model.doorbellStatus?.let {
                model.toggleSaveBtn(it)
            }
        }
    }
}
