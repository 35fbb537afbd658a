/*
 * Builds a GET request for the price of the panel_unlock billing plan.
 */
package com.renvotra.gold.volley;

import com.renvotra.neware.model.SwanInfo;

public class SwanGetUnlockPanelPrice extends BasicRequest
{
	public SwanGetUnlockPanelPrice(ResponseListener listener)
	{
		super(Method.GET, SwanInfo.getV5BaseUrl() + "billing/plans?plan=panel_unlock", null, listener);
	}
}
