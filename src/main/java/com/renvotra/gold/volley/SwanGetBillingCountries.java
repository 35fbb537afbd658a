/*
 * Builds a GET request for the billing country list from the V5 base URL.
 */
package com.renvotra.gold.volley;

import com.renvotra.neware.model.SwanInfo;

public class SwanGetBillingCountries extends BasicRequest
{
	public SwanGetBillingCountries(ResponseListener listener)
	{
		super(Method.GET, SwanInfo.getV5BaseUrl() + "billing/countries", null, listener);
	}
}
