/*
 * Records one purchase with a timestamp, an unlock code and a panel serial.
 */
package com.renvotra.gold.utils.generalSettings.model

import com.renvotra.neware.model.BasicConvertibleObject

class PurchaseHistorySettings : BasicConvertibleObject() {
    var timeStamp:Long = 0
    var unlockCode:String? = null
    var panelSN:String? = null
}
