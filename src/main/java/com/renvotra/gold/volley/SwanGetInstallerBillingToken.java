package com.renvotra.gold.volley;

import com.renvotra.neware.model.SwanInfo;

/**
 * The payment client token for an installer's own purchases; unlike SwanGetBillingClientToken it
 * names no site.
 */
public class SwanGetInstallerBillingToken extends BasicRequest
{
	public SwanGetInstallerBillingToken(ResponseListener listener)
	{
		super(Method.GET, SwanInfo.getV5BaseUrl() + "billing/client_token", null, listener);
	}
}
