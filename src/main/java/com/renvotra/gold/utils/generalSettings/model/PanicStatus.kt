/*
 * Holds a site's panic state: the camera areas response, a selected area index starting at 0, and
 * enabled panic types.
 */
package com.renvotra.gold.utils.generalSettings.model

import com.renvotra.gold.Models.GetAreasResponse
import com.renvotra.neware.model.BasicConvertibleObject

class PanicStatus : BasicConvertibleObject() {
   var cameraAreasResponse: GetAreasResponse? = null
   var areaIndex = 0
   var enabledPanicTypes: ArrayList<Any>? = null
}
