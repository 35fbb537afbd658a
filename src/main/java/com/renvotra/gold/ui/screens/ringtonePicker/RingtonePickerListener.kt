/*
 * A callback that receives the ringtone row the user picked.
 */
package com.renvotra.gold.ui.screens.ringtonePicker

interface RingtonePickerListener{
    fun onSelectedRingtone(rengtoneModel: RingtoneItemModel)
}
