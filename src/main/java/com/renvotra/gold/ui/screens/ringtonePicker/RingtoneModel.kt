/*
 * Pairs the rows of the ringtone picker with a title.
 */
package com.renvotra.gold.ui.screens.ringtonePicker

data class RingtoneModel(val ringtoneList: List<RingtoneItemModel>, val title:String)
