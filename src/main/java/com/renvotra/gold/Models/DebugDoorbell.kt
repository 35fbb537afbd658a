/*
 * Pairs a panel serial with a doorbell serial; the no-argument constructor leaves both as empty
 * strings.
 */
package com.renvotra.gold.Models

import com.renvotra.neware.model.BasicConvertibleObject

class DebugDoorbell : BasicConvertibleObject {

    var panelSerial: String = ""
    var doorbellSerial: String = ""

    constructor()

    constructor(panelSerial: String, doorbellSerial: String) : this() {
        this.panelSerial = panelSerial
        this.doorbellSerial = doorbellSerial
    }

}
