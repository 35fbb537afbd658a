package com.renvotra.gold.volley;

import com.renvotra.neware.model.SwanInfo;

public class SwanGetInstallerInfo extends BasicRequest
{
	public SwanGetInstallerInfo(String installerEmail, ResponseListener listener)
	{
		// The installer email is appended to the query as given, without URL encoding.
		super(Method.GET, SwanInfo.getNewServerURL() + "/v1/installerInfo?installeremail=" + installerEmail, null, listener);
	}
}
