/*
 * Data for one row of the alarm-in-memory dialog list.
 */
package com.renvotra.gold.ui.dialogs.alarmInMemoryDialog.model

data class AlarmInMemoryItem(
    val iconResId: Int,
    val title: String?,
    val description : String,
    val date : String?
)
