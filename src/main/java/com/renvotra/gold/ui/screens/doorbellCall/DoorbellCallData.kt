/*
 * Holds the state of one doorbell call notification, and reads serials, site id and token from its
 * optional custom data.
 */
package com.renvotra.gold.ui.screens.doorbellCall

import com.renvotra.gold.Models.NotificationCustomData
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.DoorBellStatus

data class DoorbellCallData(
    val customData: NotificationCustomData?,
    val doorbellName: String? = null,
    val notificationId: Int = -1,
    val notificationTag: String? = null,
    val answer: Boolean = false,
    val doorbellStatus: DoorBellStatus? = null
) {
    /**
     * These getters re-read customData on each access and return null whenever customData is null.
     */
    val panelSerial: String? get() = customData?.actualPanelSerial
    val doorbellSerial: String? get() = customData?.doorbellSerial
    val siteId: String? get() = customData?.siteId
    val siteToken: String? get() = customData?.siteToken
}
