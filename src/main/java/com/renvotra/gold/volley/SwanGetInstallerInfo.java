package com.renvotra.gold.volley;

import android.net.Uri;

import com.renvotra.neware.model.SwanInfo;

public class SwanGetInstallerInfo extends BasicRequest
{
	public SwanGetInstallerInfo(String installerEmail, ResponseListener listener)
	{
		// The installer email is URL encoded and appended to the query.
		super(Method.GET, SwanInfo.getNewServerURL() + "/v1/installerInfo?installeremail=" + Uri.encode(installerEmail), null, listener);
	}
}
