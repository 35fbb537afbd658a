/*
 * Value holder for a sound choice: a title, an optional ringtone, a mute flag and a notification
 * category type.
 */
package com.renvotra.gold.ui.screens.soundSelector

import com.renvotra.gold.Models.NotificationCategoryType
import com.renvotra.gold.Models.Ringtone

data class SoundSelectorModel(
    val title: String,
    val ringtone: Ringtone?,
    val hasMute:Boolean,
    val type: NotificationCategoryType
)
