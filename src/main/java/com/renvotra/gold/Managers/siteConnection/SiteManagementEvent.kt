/*
 * Carries one site-management action or result as an event type plus optional payloads: camera,
 * module, connection result, area, zone, PGM, door, success flag, message and command status.
 * Every payload defaults to null and status defaults to true, so the sender fills only the fields
 * its type needs.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.model.Area
import com.renvotra.neware.model.CameraFromSwanModel
import com.renvotra.neware.model.ConnectionResult
import com.renvotra.neware.model.DoorModel
import com.renvotra.neware.model.Pgm
import com.renvotra.neware.model.V5Site
import com.renvotra.neware.model.Zone

data class SiteManagementEvent(val type: EventType,
                               val camera: CameraFromSwanModel? = null,
                               val module: V5Site.Module? = null,
                               val connectionResult: ConnectionResult? = null,
                               val area: Area? = null,
                               val zone: Zone? = null,
                               val pgm: Pgm? = null,
                               val door: DoorModel? = null,
                               val status: Boolean = true,
                               val message: String? = null,
                               val commandStatus: CommandStatus? = null) {

    /**
     * Nothing in the class ties a type to its payload, so a consumer must check the fields its
     * type is expected to carry before it uses them.
     */
    enum class EventType {
        SITE_PANEL_LOGIN,
        MODULE_PANEL_LOGIN,
        CAMERA_LOGIN,
        DISARM_ALL,
        DISARM_AREA,
        ARM_ALL,
        ARM_AREA,
        BYPASS_ZONE,
        PGM_STATE,
        PGM_UPDATE,
        DOOR_OPEN,
        DOOR_UNLOCK,
        DOOR_LOCK,
        MODULE_KEEP_ALIVE,
        REGISTER_FOR_PUSH
    }
}
