/*
 * Type 1 request to the v5 module path. getModuleList switches it to type 0 and appends the panel
 * serial, unencoded, as a query parameter.
 */
package com.renvotra.gold.volley;

import com.renvotra.neware.model.SwanInfo;

public class SwanV5Module extends BasicRequest {

    public SwanV5Module(ResponseListener responseListener) {
        super(1, SwanInfo.getNewServerURL() + "/v5/module", null, responseListener);
    }

    public SwanV5Module getModuleList(String panelSerialNumber) {
        mRequestType = 0;
        mUrl += "?panelSerialNumber=" + panelSerialNumber;
        return this;
    }

}
