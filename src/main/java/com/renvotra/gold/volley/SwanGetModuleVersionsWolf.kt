/*
 * GET request for module versions that uses a fixed wolfboot query, with timeout set to 30000.
 */
package com.renvotra.gold.volley

class SwanGetModuleVersionsWolf(var serial: String?, var betaKey: String?, listener: ResponseListener?) :
    BasicRequest(Method.GET, "https://upgrade.example/versions/prod?wolfboot=t", null, listener) {

    init {
        timeout = 30000
    }
}
