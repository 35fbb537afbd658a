package com.renvotra.gold.volley;

import android.net.Uri;

import com.renvotra.neware.model.SwanInfo;

public class SwanVerifyInstallerEmail extends BasicRequest {

    public SwanVerifyInstallerEmail(String installerEmail, ResponseListener responseListener) {
        // Type 0 request; the email is percent-encoded and appended to the query.
        super(0, SwanInfo.getNewServerURL()+"/v1/verifyInstallerInfo?installeremail=" + Uri.encode(installerEmail), null, responseListener);
    }
}
