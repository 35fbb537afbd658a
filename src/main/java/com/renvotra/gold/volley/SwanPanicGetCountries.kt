/*
 * GET request with no body for the server's country list with codes.
 */
package com.renvotra.gold.volley

import com.renvotra.neware.model.SwanInfo

class SwanPanicGetCountries(listener: ResponseListener?) :
    BasicRequest(Method.GET, SwanInfo.getNewServerURL() + "/v5/util/country_list_with_code", null, listener)
