/*
 * One picker row: an id, a label, an optional player and a mutable selection flag.
 */
package com.renvotra.gold.ui.screens.ringtonePicker

import android.media.MediaPlayer

data class RingtoneItemModel(val id:String,val text:String,val ringtone: MediaPlayer?,
                             var isSelected:Boolean)
