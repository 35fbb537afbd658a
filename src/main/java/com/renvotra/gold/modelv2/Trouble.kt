/*
 * Describes one panel trouble, with optional labels for the module, area and zone, and maps its
 * type to a red icon drawable. All fields are nullable and mutable and default to null, and the
 * class extends BasicConvertibleObject.
 */
package com.renvotra.gold.modelv2

import com.renvotra.R
import com.renvotra.neware.model.BasicConvertibleObject

class Trouble (var type: Type? = null,
               var label : String? = null,
               var index : Int? = null,
               var moduleLabel : String? = null,
               var areaLabel : String? = null,
               var zoneLabel : String? = null) : BasicConvertibleObject() {


    /**
     * Tamper, low battery, supervision or communication loss, and module AC fault get dedicated
     * icons. A null type and every other type, including control panel AC fault and jamming, fall
     * back to the generic trouble icon.
     */
    val iconResId : Int get(){
        return when(type){
            Type.TROUBLE_TYPE_CONTROL_PANEL_TAMPERED,
            Type.TROUBLE_TYPE_ZONE_TAMPERED -> R.drawable.ic_tamper_open_red
            Type.TROUBLE_TYPE_ZONE_WIRELESS_LOW_BATTERY,
            Type.TROUBLE_TYPE_MODULE_LOW_BATTERY,
            Type.TROUBLE_TYPE_CONTROL_PANEL_BATTERY_FAILURE -> R.drawable.ic_low_battery_red
            Type.TROUBLE_TYPE_ZONE_SUPERVISION_LOST,
            Type.TROUBLE_TYPE_IP_MODULE_SUPERVISION_LOST,
            Type.TROUBLE_TYPE_PCS_SUPERVISION_LOST,
            Type.TROUBLE_TYPE_RECEIVER_FAILED_TO_COMMUNICATE -> R.drawable.ic_connection_lost_red
            Type.TROUBLE_TYPE_MODULE_AC_FAULT -> R.drawable.ic_missing_module_red

            else -> R.drawable.ic_trouble_red
        }
    }

    /**
     * Only some of these constants have a dedicated icon in iconResId; a constant added without a
     * branch there gets the generic icon.
     */
    enum class Type {
        TROUBLE_TYPE_CONTROL_PANEL_TAMPERED,
        TROUBLE_TYPE_ZONE_TAMPERED,
        TROUBLE_TYPE_ZONE_WIRELESS_LOW_BATTERY,
        TROUBLE_TYPE_MODULE_LOW_BATTERY,
        TROUBLE_TYPE_CONTROL_PANEL_BATTERY_FAILURE,
        TROUBLE_TYPE_ZONE_SUPERVISION_LOST,
        TROUBLE_TYPE_IP_MODULE_SUPERVISION_LOST,
        TROUBLE_TYPE_PCS_SUPERVISION_LOST,
        TROUBLE_TYPE_RECEIVER_FAILED_TO_COMMUNICATE,
        TROUBLE_TYPE_CONTROL_PANEL_AC_FAULT,
        TROUBLE_TYPE_MODULE_AC_FAULT,
        TROUBLE_TYPE_BUS_VOLTAGE_TROUBLE,
        TROUBLE_TYPE_RF_JAMMING,
        TROUBLE_TYPE_GSM_RF_JAMMING,
        TROUBLE_TYPE_GSM_NO_SERVICE,
        TROUBLE_TYPE_PHONE_LINE_FAILURE
    }
}
