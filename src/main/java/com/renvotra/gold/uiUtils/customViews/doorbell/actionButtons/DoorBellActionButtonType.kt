/*
 * Names which doorbell call action a button model stands for.
 */
package com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons

enum class DoorBellActionButtonType {
    SOUND_ALERT,
    OPEN_DOOR,
    MIC,
    SPEAKER,
    END_CALL,
    RECORD
}
