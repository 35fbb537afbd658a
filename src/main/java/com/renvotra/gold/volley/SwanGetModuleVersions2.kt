/*
 * GET request for one serial's module versions, with timeout set to 30000; a null serial is sent
 * as the text "null".
 */
package com.renvotra.gold.volley

class SwanGetModuleVersions2(var serial: String?, var betaKey: String?, listener: ResponseListener?) :
    BasicRequest(Method.GET, "https://upgrade.example/versions/prod?serial=" + serial, null, listener) {

    init {
        timeout = 30000
    }
}
