/*
 * Declares doorbell helpers: a version lookup through a BasicRequest listener, an update count for
 * a given doorbell list passed to a callback, and the call and live action buttons.
 */
package com.renvotra.Repository.doorBell

import com.renvotra.gold.Models.devices.doorBell.DoorBell
import com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel
import com.renvotra.gold.volley.BasicRequest

interface DoorBellRepo {
    fun getDoorBellVersions(listener: BasicRequest.ResponseListener)
    fun getUpdatesCounter(doorbellList: List<DoorBell>, listener: (Int) -> Unit)
    fun getDoorBellCallBtn(): List<DoorBellActionButtonModel>
    fun getDoorBellLiveBtn(): List<DoorBellActionButtonModel>
}
