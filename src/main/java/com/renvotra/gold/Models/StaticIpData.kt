/*
 * Holds a local and a public IP endpoint; the data counts as valid when at least one endpoint has
 * a non-empty address and a port accepted by isValidPort.
 */
package com.renvotra.gold.Models

import android.text.TextUtils
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.util.isValidPort

class StaticIpData: BasicConvertibleObject {
    @JvmField
    var localIp = ""
    @JvmField
    var publicIp = ""
    @JvmField
    var localPort = 0
    @JvmField
    var publicPort = 0

    constructor() : super()

    constructor(localIp: String, localPort: Int, publicIp: String, publicPort: Int) : super() {
        this.localIp = localIp
        this.localPort = localPort
        this.publicIp = publicIp
        this.publicPort = publicPort
    }

    fun isValid(): Boolean {
        return hasLocal() || hasPublic()
    }

    fun hasPublic(): Boolean {
        return isValidPort(publicPort) && !TextUtils.isEmpty(publicIp)
    }

    private fun hasLocal(): Boolean {
        return !TextUtils.isEmpty(localIp) && isValidPort(localPort)
    }
}
