package com.renvotra.gold.volley;

import com.renvotra.neware.model.SwanInfo;

public class SwanVerifyInstallerEmail extends BasicRequest {

    public SwanVerifyInstallerEmail(String installerEmail, ResponseListener responseListener) {
        // Type 0 request; the email is appended to the query exactly as given.
        super(0, SwanInfo.getNewServerURL()+"/v1/verifyInstallerInfo?installeremail=" + installerEmail, null, responseListener);
    }
}
