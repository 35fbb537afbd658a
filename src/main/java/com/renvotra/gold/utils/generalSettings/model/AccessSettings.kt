package com.renvotra.gold.utils.generalSettings.model

import com.renvotra.neware.model.BasicConvertibleObject

/**
 * How one access-control door shows in the Control tab or an area dashboard: its label, whether
 * it is hidden (inactive list), and its place in the list.
 */
class AccessSettings : BasicConvertibleObject() {

    var index: Int = 0
    var name: String? = null
    var isHidden: Boolean = false
    var orderIndex: Int = 0
}
