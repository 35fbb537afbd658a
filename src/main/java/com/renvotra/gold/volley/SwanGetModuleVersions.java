/*
 * Builds a GET request for module firmware versions, with the list chosen by beta key.
 */
package com.renvotra.gold.volley;

import android.text.TextUtils;

public class SwanGetModuleVersions extends BasicRequest
{
	public SwanGetModuleVersions(ResponseListener listener)
	{
		this(listener, null);
	}

	public SwanGetModuleVersions(ResponseListener listener, String betaKey)
	{
		// A null or empty beta key selects the prod list.
		super(Method.GET, "https://firmware.service.example/versions/" + (TextUtils.isEmpty(betaKey) ? "prod" : betaKey), null, listener);
	}
}
