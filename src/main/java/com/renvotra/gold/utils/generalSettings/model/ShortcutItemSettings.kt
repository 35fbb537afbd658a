package com.renvotra.gold.utils.generalSettings.model

import com.renvotra.neware.model.BasicConvertibleObject

/**
 * One shortcut of the security tab. A doorbell shortcut has its serial; an output or door has its
 * index. type is the ShortcutType ordinal, orderIndex its slot.
 */
class ShortcutItemSettings(
    var name: String? = null,
    var serial: String? = null,
    var index: Int? = null,
    var type: Int? = null,
    var orderIndex: Int = 0
) : BasicConvertibleObject()
